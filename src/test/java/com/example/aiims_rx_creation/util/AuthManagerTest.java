/*
 * Checks AuthManager's token handling against the test server through Result, a callback recorder
 * that keeps whichever of token or error arrives. A fetched token must be stored with an expiry in
 * the future and then be handed back on the next ensureToken call. A wrong password, a missing
 * salt and an empty salt response must each reach onError as a message.
 */
package com.example.aiims_rx_creation.util;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private final AuthManager auth = new AuthManager(RuntimeEnvironment.getApplication());

    /**
     * Records the outcome; the ensureToken helper polls until one of the two fields is set.
     */
    private static final class Result implements AuthCallback {
        String token;
        String error;

        @Override
        public void onSuccess(String result) {
            token = result;
        }

        @Override
        public void onError(String message) {
            error = message;
        }
    }

    @Before
    public void setUp() {
        Server.reset();
    }

    private Result ensureToken() {
        Result result = new Result();
        auth.ensureToken(result);
        // Returns on either outcome, so the assertions, not the wait, decide whether the call
        // succeeded.
        Server.await(() -> result.token != null || result.error != null);
        return result;
    }

    @Test
    public void aTokenIsFetchedStoredAndThenReusedWithoutARequest() {
        Result first = ensureToken();
        // If the token is null, the failure message shown is the error text that arrived instead.
        assertNotNull(first.error, first.token);
        assertEquals(first.token, auth.prefs.getAuthToken());
        assertTrue(((SharedPreferences) auth.prefs.target).getLong("tokenExpiry", 0) > System.currentTimeMillis());
        Result second = new Result();
        // There is no Server.await here, so the cached token must reach the callback before
        // ensureToken returns.
        auth.ensureToken(second);
        // Handed back at once: no request was made.
        assertEquals(first.token, second.token);
    }

    @Test
    public void failuresReachTheCallbackAsMessages() {
        String password = System.getProperty("secret.password");
        // Overrides the password property to force a login failure; the finally block restores it
        // so later tests log in normally.
        System.setProperty("secret.password", "not-the-password");
        try {
            assertEquals("Login failed: Invalid username or password", ensureToken().error);
            assertNull(auth.prefs.getAuthToken());
        } finally {
            System.setProperty("secret.password", password);
        }
        // No salt is stored, so the login request carries none and the server refuses it (HTTP 400).
        ((SharedPreferences) auth.prefs.target).edit().remove("salt").commit();
        Result refused = new Result();
        auth.login(refused, "hash");
        Server.await(() -> refused.error != null);
        assertEquals("Login failed: Missing parameter: salt", refused.error);

        Result emptySalt = new Result();
        // Called directly with an empty body, which must map to the salt error message without any
        // request to the server.
        new LoginResponseListener(auth, emptySalt, 0).onResponse("");
        assertEquals("Error fetching salt", emptySalt.error);
    }
}
