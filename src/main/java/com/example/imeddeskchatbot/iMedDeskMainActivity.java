/*
 * Keeps the message list it shares with ChatAdapter, and a MediaRecorder whose presence marks a
 * recording in progress. Sending shows the user's line, clears the input and posts the message
 * through ChatMessageHandler with the session token. The reply comes back through the static
 * handleResponse, which appends it and scrolls to it. Stopping a recording uploads the cache file
 * with the session's patient id and token.
 */
package com.example.imeddeskchatbot;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrano.aiimsgeneric.Notification.AudioUploader;
import com.lanrano.aiimsgeneric.util.SessionManager;
import com.lanrano.aiimskalyani.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat assistant: typed messages go out through ChatMessageHandler and replies come back
 * through handleResponse; replies can be played aloud (ChatAdapter); the mic records a voice
 * message and uploads it (AudioUploader).
 */
public class iMedDeskMainActivity extends AppCompatActivity {
    public final List<ChatMessage> messages = new ArrayList<>();
    public ChatAdapter adapter;
    public ListView chatList;
    public EditText messageInput;
    public Button micButton;
    public SessionManager session;
    public MediaRecorder recorder;
    public File recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imeddesk_main);
        session = new SessionManager(this);
        // The adapter must exist before the language switch's listener is set, because that
        // listener writes adapter.isEnglish; checked means Hindi.
        adapter = new ChatAdapter(this, messages);
        chatList = findViewById(R.id.chatList);
        chatList.setAdapter(adapter);
        messageInput = findViewById(R.id.messageInput);
        micButton = findViewById(R.id.micButton);
        ((CompoundButton) findViewById(R.id.languageSwitch)).setOnCheckedChangeListener(
                (button, hindi) -> adapter.isEnglish = !hindi);
        findViewById(R.id.sendButton).setOnClickListener(v -> sendMessage());
        micButton.setOnClickListener(v -> toggleRecording());
    }

    private void sendMessage() {
        // Trimmed so that whitespace-only input counts as empty and is not sent.
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The user's line is shown before the request goes out, so it appears even if the send
        // fails.
        messages.add(new ChatMessage(text, true));
        adapter.notifyDataSetChanged();
        messageInput.setText("");
        new ChatMessageHandler(this).send(text, session.getToken());
    }

    /** Adds the assistant's reply to the chat. */
    public static void handleResponse(iMedDeskMainActivity activity, String reply) {
        activity.messages.add(new ChatMessage(reply, false));
        activity.adapter.notifyDataSetChanged();
        // Scrolls to the newest line; e.g. with five messages it selects index 4.
        activity.chatList.setSelection(activity.messages.size() - 1);
    }

    /** First tap starts recording a voice message; the second stops it and uploads it. */
    private void toggleRecording() {
        // A non-null recorder means a recording is in progress, so this tap stops it. Releasing
        // and clearing the recorder lets the next tap start over.
        if (recorder != null) {
            recorder.stop();
            recorder.release();
            recorder = null;
            micButton.setText("Mic");
            new AudioUploader().uploadAudio(recording, session.getPatientId(), session.getToken());
            return;
        }
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 1. This call returns without recording, so recording only begins
            // on a call made while the permission is held.
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        recording = new File(getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        // MediaRecorder needs its source, then its output format, then its encoder and output file
        // before prepare, so this order cannot change.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recording.getPath());
        try {
            recorder.prepare();
            recorder.start();
            micButton.setText("Stop");
        } catch (IOException | IllegalStateException e) {
            // On failure the recorder is released and cleared, so the button keeps its Mic label
            // and the next tap tries again.
            recorder.release();
            recorder = null;
            Toast.makeText(this, "Cannot record: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
