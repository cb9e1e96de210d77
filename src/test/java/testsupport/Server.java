/*
 * reset starts the server process once, polls until local port 443 accepts connections, and then
 * asks the server to restore its data. table and request read the server's admin endpoints over
 * HTTPS. await is how tests wait for network replies on the main looper. The process is kept in a
 * static field and destroyed by a shutdown hook, so all tests in one JVM share one server.
 */
package testsupport;

import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the hospital server stand-in in its own JVM, once per test run, and waits for the app's
 * Volley replies by idling the main looper.
 */
public final class Server {
    /**
     * Null until the first reset and never reassigned after that, so a server process that later
     * exits is not started again.
     */
    private static Process process;

    private Server() {
    }

    /** Starts the server if it is not up, and puts its data back as shipped. */
    public static synchronized void reset() {
        if (process == null) {
            try {
                // Launches with the same Java runtime and class path as the tests, so
                // server.HospitalServer must be on the test class path. The data directory and
                // port are passed as arguments.
                File java = new File(System.getProperty("java.home"), "bin/java");
                process = new ProcessBuilder(java.getPath(), "-cp", System.getProperty("java.class.path"),
                        "server.HospitalServer", "stubs/server/data", "443")
                        .redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                // Polls every 100 ms for up to 30 s. A process that has already exited fails at
                // once instead of waiting out the deadline.
                long deadline = System.currentTimeMillis() + 30000;
                while (!listening()) {
                    if (!process.isAlive() || System.currentTimeMillis() > deadline) {
                        throw new IllegalStateException("The server did not start; see target/server.log");
                    }
                    Thread.sleep(100);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs on every reset, including the first, so each test starts from the shipped data.
        request("POST", "/_admin/reset");
    }

    private static boolean listening() {
        // A connection that opens and closes on local port 443 is the only readiness check.
        try (Socket ignored = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The server's current records of a table. */
    public static JSONArray table(String name) {
        try {
            // The reply must be an object whose data field holds the records. Any failure,
            // including an error status, becomes an IllegalStateException.
            return new JSONObject(request("GET", "/_admin/tables/" + name)).getJSONArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String request(String method, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("https://portal.hospital.example" + path).openConnection();
            connection.setRequestMethod(method);
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds; fails after 20 s. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (true) {
            // idle runs every main-looper task due now, which is where replies are delivered. The
            // condition is checked after each idle, so a condition that is already true still
            // costs one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The 20 s deadline is checked after the condition, so a reply handled in the last
            // idle still passes. The 20 ms sleep between rounds gives background network threads
            // time to run.
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("Timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
