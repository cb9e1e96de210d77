// Stand-in for ExoPlayer's metadata record: only the type this app names.
package com.google.android.exoplayer2.metadata;

public final class b {
}
