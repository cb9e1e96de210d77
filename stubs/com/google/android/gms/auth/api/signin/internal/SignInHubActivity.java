// Stand-in for Google Sign-In's hub activity: only the type this app names.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity extends androidx.fragment.app.e0 {
}
