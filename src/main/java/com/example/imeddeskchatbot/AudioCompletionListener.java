/*
 * When playback ends, releases the player and resets the adapter's playing state and the row's
 * buttons. The row and the adapter are read from the f object that the dispatcher holds.
 */
package com.example.imeddeskchatbot;

import android.media.MediaPlayer;
import android.view.View;

import androidx.browser.customtabs.f;

import com.google.firebase.platforminfo.ContextDispatcher;

/** When a reply's audio ends: frees the player and puts the row back to its play button. */
public class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ContextDispatcher dispatcher;

    public AudioCompletionListener(ContextDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ChatViewHolder holder = (ChatViewHolder) ((f) dispatcher.target).c;
        ChatAdapter adapter = (ChatAdapter) ((f) dispatcher.target).f;
        mp.release();
        // Clearing the adapter's player means the next play() will not release this one a second
        // time.
        adapter.mediaPlayer = null;
        adapter.playingPosition = -1;
        holder.playButton.setVisibility(View.VISIBLE);
        holder.loadingView.setVisibility(View.GONE);
    }
}
