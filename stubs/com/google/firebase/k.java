// Stand-in for Firebase's base exception: only the type this app names.
package com.google.firebase;

public class k extends Exception {
}
