package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.os.Looper;
import android.view.Menu;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.HomeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import portal.Portal;

/** Runs the app against the portal stand-in, serving the test pages unless a test takes them away. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    static final String PAGES = System.getProperty("portal.pages");

    @BeforeClass
    public static void startPortal() throws Exception {
        Portal.start();
    }

    @Before
    public void connectWifi() {
        networks(true, false);
    }

    /** The device's WIFI and MOBILE networks, named by type as on a device, connected or not. */
    public static void networks(boolean wifi, boolean mobile) {
        ShadowConnectivityManager networks = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        networks.clearAllNetworks();
        networks.setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", wifi));
        networks.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobile));
    }

    static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, 0, true, connected);
        ReflectionHelpers.setField(network, "mTypeName", name);
        return network;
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

    /** Picks the home screen's menu item at the position and returns the section it shows. */
    public static Fragment pick(HomeActivity home, int position) {
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.getItem(position));
        return shown(home);
    }

    public static Fragment shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }
}
