/*
 * Binds each ChatMessage to a reused row: user lines are end-aligned with no play button, and
 * replies are start-aligned with one. play keeps a single MediaPlayer alive by releasing the
 * previous one, marks the tapped row as loading, and posts the reply text with a language code.
 * mediaPlayer and playingPosition are shared with AudioCompletionListener, which clears them when
 * the audio ends.
 */
package com.example.imeddeskchatbot;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.browser.customtabs.f;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.example.aiims_rx_creation.util.ErrorCallback;
import com.example.aiims_rx_creation.util.VolleySingleton;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.util.ApiUrls;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The chat's rows. A reply's play button asks the speech endpoint for the reply's audio; the
 * answer goes to a ContextDispatcher over an f holder (c = the row's ChatViewHolder, f = this
 * adapter), which plays it in mediaPlayer.
 */
public class ChatAdapter extends BaseAdapter {
    public final Context context;
    public final List<ChatMessage> messages;
    /**
     * Set from the chat screen's language switch and read each time a speech request is built, so
     * a change applies from the next play tap.
     */
    public boolean isEnglish = true;
    public MediaPlayer mediaPlayer;
    /**
     * -1 means nothing is playing.
     */
    public int playingPosition = -1;

    public ChatAdapter(Context context, List<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift if messages are inserted before existing
        // ones.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_chat_message, parent, false);
        // A new holder is built on every bind, so the views are looked up again even for a
        // recycled row.
        ChatViewHolder holder = new ChatViewHolder(row);
        ChatMessage message = messages.get(position);
        holder.messageText.setText(message.text);
        holder.messageText.setGravity(message.fromUser ? Gravity.END : Gravity.START);
        holder.playButton.setVisibility(message.fromUser ? View.GONE : View.VISIBLE);
        // Hiding the loading view on every bind resets a recycled row that was showing another
        // message's loading state.
        holder.loadingView.setVisibility(View.GONE);
        holder.playButton.setOnClickListener(v -> play(holder, position));
        return row;
    }

    /** Shows the row's loading view and asks the server for the reply's audio. */
    public void play(ChatViewHolder holder, int position) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        holder.playButton.setVisibility(View.GONE);
        holder.loadingView.setVisibility(View.VISIBLE);
        playingPosition = position;
        mediaPlayer = new MediaPlayer();
        f row = new f();
        row.c = holder;
        row.f = this;
        requestSpeech(messages.get(position).text, new ContextDispatcher(row, 0));
    }

    private void requestSpeech(String text, ApiResponseListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("text", text);
            body.put("language", isEnglish ? "en" : "hi");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The token is read once here and captured, so the header carries the token held at the
        // time of the tap.
        String token = new SessionManager(context).getToken();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiUrls.speechUrl, body,
                listener::onResponse, error -> listener.onError(ErrorCallback.messageOf(error))) {
            @Override
            public Map<String, String> getHeaders() {
                return VolleySingleton.bearer(token);
            }
        };
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }
}
