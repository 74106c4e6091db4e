/*
 * Runs as a JUnit test so Robolectric can build the app. Native graphics mode and the 400 by 800
 * dp qualifiers give the screen a real size and real drawing, which the bitmap below needs.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.fragment.HomeFragment;

import in.gurutricks.sarkaridisha.Activity.HomeActivity;
import in.gurutricks.sarkaridisha.Activity.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (./start): launches the app from its launcher activity against the portal stand-in,
 * waits past the splash and the home screen's load, prints the screen's texts and saves a PNG of it
 * as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class StartApp extends PortalTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advancing the looper by the full delay runs the splash's posted redirect, so the next
        // started activity is already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        HomeFragment fragment = (HomeFragment) shown(home);
        // The spinner hides once the front page's load has finished, so the printed texts and the
        // picture show its outcome rather than the spinner.
        waitUntil(() -> fragment.progressView.getVisibility() == View.GONE);

        View screen = home.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size; ARGB_8888 keeps full colour and alpha.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    private static void print(View view) {
        // isShown also checks the ancestors, so texts inside hidden views or gone parents are not
        // printed.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Depth-first in child order, so texts print in the order the layout nests them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
