// Stand-in for an ExoPlayer DASH class: only the type this app names.
package com.google.android.exoplayer2.source.dash;

public class i {
}
