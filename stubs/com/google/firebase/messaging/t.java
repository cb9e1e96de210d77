// Stand-in for a Firebase Messaging internal holder.
package com.google.firebase.messaging;

public class t {

    public Object e;
}
