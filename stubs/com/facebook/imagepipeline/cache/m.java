// Stand-in for a Fresco cache tracker class: only the type this app names.
package com.facebook.imagepipeline.cache;

public class m {
}
