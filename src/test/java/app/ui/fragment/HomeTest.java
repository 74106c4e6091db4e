/*
 * Tests HomeFragment, the section HomeActivity shows first. Its slider must show a card per served
 * link and open the tapped one, and its slider task must step one page and wrap. Its eight
 * shortcut cards must open their urls below today's date and weekday. An empty load must show a
 * connect button whose click reloads. open keeps the controller so tests can pause and resume, and
 * keeps the shown fragment for inspection.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.PortalTest;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.DetailActivity;
import in.gurutricks.sarkaridisha.Activity.HomeActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class HomeTest extends PortalTest {
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    HomeFragment fragment;

    void open() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        fragment = (HomeFragment) shown(home);
    }

    @Test
    public void sliderShowsACardPerServedLinkAndOpensTheTappedOne() throws Exception {
        open();
        // The slider fills only when the loader delivers; the served front page has three links.
        waitUntil(() -> fragment.items.size() == 3);
        String[] titles = {"SSC CGL Result 2026", "Railway Group D Admit Card", "UPSC Syllabus"};
        for (int i = 0; i < titles.length; i++) {
            // Pager child i's txtHome text is compared with the title at the same position.
            TextView card = fragment.sliderPager.getChildAt(i).findViewById(R.id.txtHome);
            assertEquals(titles[i], card.getText().toString());
        }

        fragment.sliderPager.getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(titles[1], detail.getStringExtra("title"));
        assertEquals("https://www.govjobs.example/railway-group-d-admit-card/", detail.getStringExtra("url"));
    }

    @Test
    public void sliderTaskMovesOnAPageAndWrapsAfterTheLast() throws Exception {
        open();
        waitUntil(() -> fragment.items.size() == 3);
        // The timer is cancelled first, so only the task run by hand moves the pager and no
        // scheduled run shifts the expected pages.
        fragment.sliderTimer.cancel();
        fragment.sliderPager.setCurrentItem(0);
        HomeFragment.SliderTask task = fragment.new SliderTask();
        // From page 0, three runs go to 1, then 2, then back to 0: after the last of the three
        // pages the task wraps to the first.
        for (int page : new int[] {1, 2, 0}) {
            task.run();
            assertEquals(page, fragment.sliderPager.getCurrentItem());
        }
    }

    @Test
    public void shortcutCardsOpenTheirUrlsBelowTheDateAndWeekday() {
        open();
        Date today = new Date();
        // The date is expected in the medium US format, and the weekday as the full day name in
        // the default locale.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(today), fragment.dateView.getText());
        assertEquals(new SimpleDateFormat("EEEE").format(today), fragment.dayView.getText());
        int[] cards = {R.id.cv_tv1, R.id.cv_tv2, R.id.cv_tv3, R.id.cv_tv4, R.id.cv_tv5, R.id.cv_tv6, R.id.cv_tv7, R.id.cv_tv8};
        for (int i = 0; i < cards.length; i++) {
            TextView card = fragment.getView().findViewById(cards[i]);
            card.performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            // Card i is paired with cardItems entry i, so the card's text and the url its click
            // sends must come from the same entry.
            assertEquals(fragment.cardItems.get(i).title, card.getText());
            assertEquals(fragment.cardItems.get(i).url, detail.getStringExtra("url"));
        }
        // The eighth entry's url is pinned to a known link, which fixes the order of cardItems.
        assertEquals("https://www.govjobs.example/haj-yatra-online-form-2018/", fragment.cardItems.get(7).url);
    }

    @Test
    public void emptyFrontPageShowsConnectWhichReloads_pauseStopsTheTimer_resumeReloads() throws Exception {
        takePagesAway();
        open();
        waitUntil(() -> fragment.connectButton.getVisibility() == View.VISIBLE);
        // With no pages served, the slider and its dots are hidden and connect shows in their
        // place.
        assertEquals(View.GONE, fragment.sliderPager.getVisibility());
        assertEquals(View.GONE, fragment.dotsIndicator.getVisibility());

        servePages();
        // The click switches the views at once, before the reload ends, so the three asserts after
        // it need no waiting.
        fragment.connectButton.performClick();
        assertEquals(View.VISIBLE, fragment.sliderPager.getVisibility());
        assertEquals(View.VISIBLE, fragment.dotsIndicator.getVisibility());
        assertEquals(View.GONE, fragment.connectButton.getVisibility());
        waitUntil(() -> fragment.items.size() == 3);
        // Once loaded, the pager holds one child per item.
        assertEquals(3, fragment.sliderPager.getChildCount());

        // Pausing must cancel the slider timer; a cancelled java.util.Timer throws
        // IllegalStateException on schedule, which the assert relies on.
        controller.pause();
        Timer stopped = fragment.sliderTimer;
        assertThrows(IllegalStateException.class, () -> stopped.schedule(fragment.new SliderTask(), 60000));
        takePagesAway();
        // Resume must load the front page again; with pages gone the items drop to zero and
        // connect shows, so the earlier three items are not kept.
        controller.resume();
        waitUntil(() -> fragment.connectButton.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.items.size());
    }
}
