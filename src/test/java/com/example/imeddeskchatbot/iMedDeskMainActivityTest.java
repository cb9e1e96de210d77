/*
 * Exercises the chat activity against the test server using a real token. setUp obtains the token
 * through AuthManager, writes it with a crno into the preferences, and installs a media-info
 * provider so ShadowMediaPlayer can give the decoded WAV replies a duration. It then builds the
 * activity. The tests cover typed messages, the play button on a reply row, and recording and
 * uploading a voice message. Each failing case is produced by replacing the stored token with a
 * value the server rejects, then checking the toast and the state left behind.
 */
package com.example.imeddeskchatbot;

import android.Manifest;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.example.aiims_rx_creation.util.AuthCallback;
import com.example.aiims_rx_creation.util.AuthManager;
import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimskalyani.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class iMedDeskMainActivityTest {
    /**
     * The preferences behind ContextDispatcher's target; the token and crno written here are the
     * values the tests later compare against.
     */
    private final SharedPreferences prefs = (SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target;
    private iMedDeskMainActivity chat;

    @Before
    public void setUp() {
        Server.reset();
        // The patient's session token: the server accepts any token it issued.
        new AuthManager(RuntimeEnvironment.getApplication()).ensureToken(new AuthCallback() {
            @Override
            public void onSuccess(String token) {
                // The await below polls for this key, so setUp blocks until this callback has run.
                prefs.edit().putString("token", token).putString("crno", "CR1001").commit();
            }

            @Override
            public void onError(String message) {
                // Fails setup at once if no token can be had, so the tests never start without
                // one.
                throw new AssertionError(message);
            }
        });
        Server.await(() -> prefs.contains("token"));
        // The played data URI holds the server's WAV (8 kHz, 8-bit): its length gives the duration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // dataSource holds a data URI, and everything after its first comma is decoded as
            // base64.
            String uri = ReflectionHelpers.getField(source, "dataSource");
            byte[] wav = Base64.getDecoder().decode(uri.substring(uri.indexOf(',') + 1));
            assertEquals("RIFF", new String(wav, 0, 4));
            // The 44 header bytes are skipped, and 8 kHz 8-bit audio is 8 bytes per millisecond; a
            // 660 ms reply therefore carries 5,280 data bytes.
            return new ShadowMediaPlayer.MediaInfo((wav.length - 44) / 8, 0);
        });
        chat = Robolectric.buildActivity(iMedDeskMainActivity.class).setup().get();
    }

    private ChatViewHolder tapPlayOnReply(String reply) {
        // Appends the reply as a chat message; getView then inflates the last row fresh so that
        // its play button can be clicked.
        iMedDeskMainActivity.handleResponse(chat, reply);
        View row = chat.adapter.getView(chat.messages.size() - 1, null, chat.chatList);
        row.findViewById(R.id.playButton).performClick();
        // Wraps the same row view to read its loading view, which must show as soon as play is
        // tapped, before any audio arrives.
        ChatViewHolder holder = new ChatViewHolder(row);
        assertEquals(View.VISIBLE, holder.loadingView.getVisibility());
        return holder;
    }

    /**
     * The state after playback ends or fails: play visible, loading hidden, playingPosition back
     * to -1 and the adapter's player set to null.
     */
    private static void assertRowReset(ChatViewHolder holder, ChatAdapter adapter) {
        assertEquals(View.VISIBLE, holder.playButton.getVisibility());
        assertEquals(View.GONE, holder.loadingView.getVisibility());
        assertEquals(-1, adapter.playingPosition);
        assertNull(adapter.mediaPlayer);
    }

    @Test
    public void aTypedMessageGetsTheServersReplyOrItsError() {
        chat.messageInput.setText("What are the OPD timings?");
        chat.findViewById(R.id.sendButton).performClick();
        // Two messages: the user's text and the server's reply.
        Server.await(() -> chat.messages.size() == 2);
        assertEquals("The OPD is open from 8 AM to 2 PM, Monday to Saturday.", chat.messages.get(1).text);

        prefs.edit().putString("token", "expired").commit();
        chat.messageInput.setText("Emergency?");
        chat.findViewById(R.id.sendButton).performClick();
        Server.await(() -> "Invalid or missing token".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected request adds only the typed message, so the count rises to 3 while the
        // error shows as a toast.
        assertEquals(3, chat.messages.size());
    }

    @Test
    public void playPlaysTheRepliesAudioAndResetsTheRowWhenItEndsOrTheRequestFails() {
        ChatViewHolder holder = tapPlayOnReply("Hello there");
        Server.await(() -> chat.adapter.mediaPlayer != null && chat.adapter.mediaPlayer.isPlaying());
        MediaPlayer player = chat.adapter.mediaPlayer;
        // The server's audio lasts 60 ms per character, so the 11 characters give 660 ms.
        assertEquals(60 * "Hello there".length(), player.getDuration());
        // Advancing the main looper 10 ms past the duration lets completion fire, and completion
        // must reset the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(player.getDuration() + 10));
        assertRowReset(holder, chat.adapter);

        prefs.edit().putString("token", "expired").commit();
        holder = tapPlayOnReply("Hello again");
        // A failed audio request must put playingPosition back to -1 even though no player ever
        // started.
        Server.await(() -> chat.adapter.playingPosition == -1);
        assertEquals("Invalid or missing token", ShadowToast.getTextOfLatestToast());
        assertRowReset(holder, chat.adapter);
    }

    @Test
    public void aRecordedVoiceMessageIsUploadedWithTokenTranslateAndBytes() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The first click starts recording to the shadow recorder's output path, where the test
        // then writes known bytes; the second click stops recording and uploads.
        chat.micButton.performClick();
        byte[] audio = "recorded voice message".getBytes();
        File file = new File(shadowOf(chat.recorder).getOutputPath());
        Files.write(file.toPath(), audio);
        chat.micButton.performClick();
        // The server logs each upload in its uploads table with the authorization, translate flag,
        // path and a SHA-256 of the body.
        Server.await(() -> Server.table("uploads").length() == 1);
        JSONObject upload = Server.table("uploads").getJSONObject(0);
        assertEquals("Bearer " + prefs.getString("token", ""), upload.getString("authorization"));
        assertEquals("1", upload.getString("translate"));
        // The path ends in the crno stored in setUp, followed by the translate value 1.
        assertEquals("/HisServicesMobileApp/api/audio/upload/CR1001/1", upload.getString("path"));
        // %064x pads the digest to 64 hex digits, because BigInteger drops leading zeros.
        assertEquals(String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(audio))),
                upload.getString("sha256"));
    }
}
