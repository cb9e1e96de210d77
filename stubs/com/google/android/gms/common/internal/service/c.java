// Stand-in for Play services' common service client: only the type this app names.
package com.google.android.gms.common.internal.service;

public class c extends com.google.android.gms.common.internal.g {
}
