/*
 * Runs as a Robolectric test so the app's screen renders with native graphics. show resets the
 * server, writes the prefs pairs, builds the activity with the extras and lets it run for 3 s. It
 * then prints the view tree and renders a 480 by 800 image. pairs parses the property strings, and
 * print walks the views depth first.
 */
package testsupport;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.aiims_rx_creation.activity.LoginDrDesk;
import com.google.firebase.platforminfo.ContextDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): opens the activity named by -Dscreen (default the launcher)
 * with the server up, the stored login of -Dprefs and the intent extras of -Dextras (both
 * "key=value,key=value"; true/false are stored as booleans), prints its views and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRunner {
    @Test
    public void show() throws Exception {
        Server.reset();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor prefs = ((SharedPreferences) new ContextDispatcher(app).target).edit();
        for (String[] pair : pairs(System.getProperty("prefs", ""))) {
            // Only the exact strings true and false become booleans. Everything else, numbers
            // included, is stored as a string.
            if (pair[1].equals("true") || pair[1].equals("false")) {
                prefs.putBoolean(pair[0], Boolean.parseBoolean(pair[1]));
            } else {
                prefs.putString(pair[0], pair[1]);
            }
        }
        prefs.commit();
        // Without -Dscreen, the doctor desk login activity is opened.
        String screen = System.getProperty("screen", LoginDrDesk.class.getName());
        Intent intent = new Intent().setClassName(app, screen);
        for (String[] pair : pairs(System.getProperty("extras", ""))) {
            // Extras are always put as strings, unlike preferences.
            intent.putExtra(pair[0], pair[1]);
        }
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup().get();
        // Waits a fixed 3 s while idling the main looper, so replies arriving in that window are
        // rendered. The condition depends only on the clock, so it never ends early.
        long settle = System.currentTimeMillis() + 3000;
        Server.await(() -> System.currentTimeMillis() > settle);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen + " \"" + activity.getTitle() + "\"");
        print(root, "");
        // The tree is measured and laid out at exactly 480 by 800 px so it has sizes before it is
        // drawn into a bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect. The target directory
            // must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    /**
     * Empty input gives no pairs. Splitting each item with limit 2 keeps any later "=" in the
     * value, so "a=1,b=x=y" gives [a, 1] and [b, x=y].
     */
    private static String[][] pairs(String text) {
        if (text.isEmpty()) {
            return new String[0][];
        }
        String[] items = text.split(",");
        String[][] pairs = new String[items.length][];
        for (int i = 0; i < items.length; i++) {
            pairs[i] = items[i].split("=", 2);
        }
        return pairs;
    }

    private static void print(View view, String indent) {
        String id = "-";
        // Views without a positive id print "-". getResourceEntryName throws for ids that have no
        // resource entry, and those views print "#" followed by the number.
        if (view.getId() > 0) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException generatedId) {
                id = "#" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // isShown is false when the view or any ancestor is not VISIBLE, and such views are marked
        // hidden.
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text + (view.isShown() ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
