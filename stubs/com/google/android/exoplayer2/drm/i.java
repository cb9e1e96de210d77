// Stand-in for an ExoPlayer DRM class: only the type this app names.
package com.google.android.exoplayer2.drm;

public class i {
}
