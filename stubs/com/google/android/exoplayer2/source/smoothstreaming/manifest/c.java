// Stand-in for ExoPlayer's SmoothStreaming manifest: only the type this app names.
package com.google.android.exoplayer2.source.smoothstreaming.manifest;

public class c {
}
