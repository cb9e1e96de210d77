// Stand-in for Firebase Installations' local installation record: only the type this app names.
package com.google.firebase.installations.local;

public class d {
}
