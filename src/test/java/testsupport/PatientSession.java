/*
 * Performs the OTP login over HTTP without any screen. It sends the OTP request, reads the newest
 * code from the server's otps table, verifies it, and stores the returned token and crno in the
 * app's shared preferences. Callers run it after Server.reset and before opening screens that need
 * a patient session.
 */
package testsupport;

import android.content.SharedPreferences;

import com.google.firebase.platforminfo.ContextDispatcher;
import com.lanrano.aiimsgeneric.util.ApiUrls;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/** Logs a patient in at the server by OTP and stores the session token and crno, as the patient app does. */
public final class PatientSession {
    public static void login(String mobileNo) throws Exception {
        post(ApiUrls.sendOtpUrl, "mobileNo=" + mobileNo);
        JSONArray otps = Server.table("otps");
        // Takes the last row of the table, the newest code, which belongs to the number just sent.
        String otp = otps.getJSONObject(otps.length() - 1).getString("otp");
        // The reply must hold a token field and a data object with crno. Otherwise getString
        // throws and the calling test fails.
        JSONObject reply = new JSONObject(post(ApiUrls.verifyOtpUrl, "mobileNo=" + mobileNo + "&otp=" + otp));
        ((SharedPreferences) new ContextDispatcher(RuntimeEnvironment.getApplication()).target).edit()
                .putString("token", reply.getString("token")).putString("crno", reply.getJSONObject("data").getString("crno")).commit();
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        // Writing to the output stream with doOutput set makes the request a POST. The form body
        // is encoded in the platform default charset, and getInputStream throws for an error
        // status.
        connection.getOutputStream().write(form.getBytes());
        return new String(connection.getInputStream().readAllBytes());
    }
}
