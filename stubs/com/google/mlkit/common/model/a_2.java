// Stand-in for an ML Kit model class: only the type this app names.
package com.google.mlkit.common.model;

public class a_2 {
}
