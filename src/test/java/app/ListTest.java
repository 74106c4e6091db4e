/*
 * Tests the seven list sections reached through the home screen's menu. Each list must show the
 * two posts its served page holds and open the tapped one in DetailActivity. An empty load must
 * show the no-internet panel, worded by whether a network is connected. A resume must load the
 * list again. LISTS is in menu order, so LISTS row i belongs to menu item i + 1, the item after
 * home.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.DetailActivity;
import in.gurutricks.sarkaridisha.Activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ListTest extends PortalTest {
    /** Each list in menu order: its page's two post titles and the second post's url. */
    static final String[][] LISTS = {
        {"SSC CGL Result 2026", "Bihar Police Result", "https://www.govjobs.example/bihar-police-result/"},
        {"CTET Admit Card", "NEET Admit Card", "https://www.jobportal.example/neet-admit-card/"},
        {"Army Agniveer Recruitment", "IBPS PO Recruitment", "https://www.govjobs.example/ibps-po/"},
        {"SSC GD Answer Key", "UPTET Answer Key", "https://www.jobportal.example/uptet-answer-key/"},
        {"Polytechnic Admission", "B.Ed Admission", "https://www.jobportal.example/bed-admission/"},
        {"UPSC Syllabus", "RRB NTPC Syllabus", "https://www.jobportal.example/rrb-ntpc-syllabus/"},
        {"PAN Card Online Form", "Voter ID Online Form", "http://www.jobportal.example/voter-id-form/"},
    };

    @Test
    public void eachListShowsItsPagesPostsAndOpensTheTappedOne() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        for (int i = 0; i < LISTS.length; i++) {
            Fragment list = pick(home, i + 1);
            // Rows are read from the first child of the recyclerView view, and each row is cast to
            // TextView, so the asserts rest on that layout shape.
            ViewGroup rows = (ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.recyclerView)).getChildAt(0);
            // Rows appear only after the section's loader delivers, so the test polls; every
            // served list page holds two posts.
            waitUntil(() -> rows.getChildCount() == 2);
            assertEquals(LISTS[i][0], ((TextView) rows.getChildAt(0)).getText().toString());
            assertEquals(LISTS[i][1], ((TextView) rows.getChildAt(1)).getText().toString());

            // Tapping the second row checks that the tapped position decides the title and url
            // sent, not simply the first post.
            rows.getChildAt(1).performClick();
            Intent detail = shadowOf(home).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(LISTS[i][1], detail.getStringExtra("title"));
            assertEquals(LISTS[i][2], detail.getStringExtra("url"));
        }
    }

    @Test
    public void emptyListTellsWhetherANetworkIsUpAndRetryLoadsAgain() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Pages stay away for the whole loop, so every section's load comes back empty.
        takePagesAway();
        for (int i = 1; i <= LISTS.length; i++) {
            // Odd i connects mobile only and even i wifi only, e.g. i = 1 gives (false, true) and
            // i = 2 gives (true, false). Either way one network is up, so the panel must read
            // bit_lonely and try_again.
            networks(i % 2 == 0, i % 2 == 1);
            View view = pick(home, i).getView();
            View panel = view.findViewById(R.id.no_internet);
            waitUntil(() -> panel.getVisibility() == View.VISIBLE);
            assertPanel(view, R.string.bit_lonely, R.string.try_again);

            // With no network at all, the retried load must show no_connection and no_internet
            // instead.
            networks(false, false);
            view.findViewById(R.id.retry_btn).performClick();
            // Retry flips the views at once, before the load ends: the panel is hidden while the
            // spinner and list are shown.
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.spin_kit).getVisibility());
            assertEquals(View.VISIBLE, view.findViewById(R.id.recyclerView).getVisibility());
            waitUntil(() -> panel.getVisibility() == View.VISIBLE);
            assertPanel(view, R.string.no_connection, R.string.no_internet);
        }
    }

    @Test
    public void eachListShowsItsLatestLoadAfterResumeAndRetry() throws Exception {
        // The controller is kept so the test can pause and resume the activity itself.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        for (int i = 1; i <= LISTS.length; i++) {
            View view = pick(home.get(), i).getView();
            View list = view.findViewById(R.id.recyclerView), panel = view.findViewById(R.id.no_internet);
            ViewGroup rows = (ViewGroup) ((ViewGroup) list).getChildAt(0);
            waitUntil(() -> rows.getChildCount() == 2);

            takePagesAway();
            // A pause and resume with pages gone must reload the list and end on the panel, so the
            // two old rows do not count as the latest result.
            home.pause().resume();
            waitUntil(() -> panel.getVisibility() == View.VISIBLE);
            view.findViewById(R.id.retry_btn).performClick();
            // Right after retry the rows are gone, so the list is cleared before the new load
            // returns.
            assertEquals(0, rows.getChildCount());
            waitUntil(() -> panel.getVisibility() == View.VISIBLE);

            servePages();
            // Serving pages again and resuming must bring back the two rows and the visible list,
            // so the panel from the failed loads does not stick.
            home.pause().resume();
            waitUntil(() -> rows.getChildCount() == 2);
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    /**
     * title and message are string resource ids, compared with the panel's can_we and msg texts;
     * the list and spinner must be hidden behind the panel.
     */
    static void assertPanel(View view, int title, int message) {
        assertEquals(view.getContext().getString(title), ((TextView) view.findViewById(R.id.can_we)).getText().toString());
        assertEquals(view.getContext().getString(message), ((TextView) view.findViewById(R.id.msg)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.spin_kit).getVisibility());
    }
}
