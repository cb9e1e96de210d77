// Stand-in for an ExoPlayer audio helper.
package com.google.android.exoplayer2.audio;

import android.media.AudioAttributes;

public final class d {

    public static void a(AudioAttributes.Builder builder, int value) {
    }
}
