// Stand-in for ExoPlayer's ID3 frame predicate: only the type this app names.
package com.google.android.exoplayer2;

public interface t {
}
