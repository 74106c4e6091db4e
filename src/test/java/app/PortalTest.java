package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;

import in.gurulabs.sarkaridisha.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import portal.Portal;

/** Runs the app against the portal stand-in, serving the test pages unless a test takes them away. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    static final String PAGES = System.getProperty("portal.pages");

    @BeforeClass
    public static void startPortal() throws Exception {
        Portal.start();
    }

    @After
    public void servePages() {
        System.setProperty("portal.pages", PAGES);
    }

    /** The portal answers every page with "not found". */
    public static void takePagesAway() {
        System.setProperty("portal.pages", PAGES + "/none");
    }

    /** Runs the main looper until the condition holds, while loaders work on their own threads. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    public static Fragment shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }
}
