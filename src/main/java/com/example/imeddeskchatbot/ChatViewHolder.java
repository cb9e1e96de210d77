/*
 * Looks up one chat row's text, play button and loading indicator by id; a view missing from the
 * row's layout leaves its field null.
 */
package com.example.imeddeskchatbot;

import android.view.View;
import android.widget.TextView;

import com.lanrano.aiimskalyani.R;
import com.razzaghimahdi78.dotsloading.circle.LoadingCircleFady;

/** The views of one chat row. */
public class ChatViewHolder {
    public final TextView messageText;
    public final View playButton;
    public final LoadingCircleFady loadingView;

    public ChatViewHolder(View row) {
        messageText = row.findViewById(R.id.messageText);
        playButton = row.findViewById(R.id.playButton);
        loadingView = row.findViewById(R.id.loadingView);
    }
}
