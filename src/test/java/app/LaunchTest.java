/*
 * Tests the launch path and the home screen's menu. The splash must start HomeActivity only once
 * its full delay has passed, and then finish itself. Each menu item must show its section under
 * the item's title, and the last item must open AboutActivity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import app.ui.fragment.AdmissionFragment;
import app.ui.fragment.AdmitCardFragment;
import app.ui.fragment.AnswerKeyFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.OnlineFormFragment;
import app.ui.fragment.RecruitmentFragment;
import app.ui.fragment.ResultFragment;
import app.ui.fragment.SyllabusFragment;

import in.gurutricks.sarkaridisha.Activity.AboutActivity;
import in.gurutricks.sarkaridisha.Activity.HomeActivity;
import in.gurutricks.sarkaridisha.Activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

public class LaunchTest extends PortalTest {

    @Test
    public void splashOpensHomeAfterItsDelayAndFinishes() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Advances the looper clock by half of SPLASH_DELAY, 1000 of the 2000 ms, so the posted
        // redirect must not have run yet; the second half reaches its time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY / 2));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY / 2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Builds home from the intent the splash sent, as a real launch would, and expects the
        // home section to be shown first.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void menuShowsEachSectionAndOpensAbout() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Menu menu = new RoboMenu(home);
        assertTrue(home.onCreateOptionsMenu(menu));
        // The expected classes run from the first list to home, matching menu positions 1 through
        // 7 and then 0.
        Class<?>[] sections = {ResultFragment.class, AdmitCardFragment.class, RecruitmentFragment.class,
                AnswerKeyFragment.class, AdmissionFragment.class, SyllabusFragment.class,
                OnlineFormFragment.class, HomeFragment.class};
        // Nine items: home, the seven lists and about.
        assertEquals(9, menu.size());
        // (i + 1) % 8 maps i = 0..6 to items 1..7 and i = 7 to 8 % 8 = 0, so the loop ends back on
        // home.
        for (int i = 0; i < sections.length; i++) {
            // the menu lists Home first, then the seven lists
            assertTrue(home.onOptionsItemSelected(menu.getItem((i + 1) % 8)));
            assertEquals(sections[i], shown(home).getClass());
            assertEquals(menu.getItem((i + 1) % 8).getTitle(), home.getTitle());
        }
        // Item 8 is about; it starts an activity instead of swapping a fragment, and still reports
        // the pick as handled.
        assertTrue(home.onOptionsItemSelected(menu.getItem(8)));
        assertEquals(AboutActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
