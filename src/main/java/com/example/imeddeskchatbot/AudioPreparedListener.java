/*
 * Playback begins from onPrepared, so any player this listener is set on starts the moment its
 * preparation finishes.
 */
package com.example.imeddeskchatbot;

import android.media.MediaPlayer;

import com.google.firebase.platforminfo.ContextDispatcher;

/** Starts a chat reply's audio once its player is prepared. */
public class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ContextDispatcher dispatcher;

    public AudioPreparedListener(ContextDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
