// Stand-in for Firebase Auth's token refresh holder.
package com.google.firebase.auth.internal;

public class j {

    public h b;
}
