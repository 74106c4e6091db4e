/*
 * Tests the article screen and both share buttons. open starts DetailActivity with a title and the
 * article's url as extras. The tests wait for its loader to deliver, then check the WebView, the
 * retry path and the chooser intents. shared unpacks the chooser an activity last started and
 * checks that it wraps a plain-text ACTION_SEND, so each share test only compares the text.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.gurulabs.sarkaridisha.R;
import in.gurutricks.sarkaridisha.Activity.AboutActivity;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class DetailTest extends PortalTest {
    static final String ARTICLE = "https://www.govjobs.example/ssc-cgl-result-2026/";

    /**
     * setup drives the activity through create, start and resume, so its loader has already been
     * started when open returns.
     */
    static DetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("title", "SSC CGL Result 2026").putExtra("url", ARTICLE);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheServedArticlesContent() throws Exception {
        ShadowWebView web = shadowOf(open().webView);
        // The load runs off the main thread, so the check polls while idling the looper; the
        // WebView gets data only once the loader returns non-empty html.
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        // The base url is the article's own url, so relative links in the content resolve against
        // that page.
        assertEquals(ARTICLE, web.getLastLoadDataWithBaseURL().baseUrl);
        // The shown html must be the page's content block alone: it starts with the entry-content
        // div and leaves out the page's h1 heading.
        assertTrue(html.startsWith("<div class=\"entry-content\""));
        assertTrue(html.contains("<p>The SSC CGL 2026 result is out.</p>"));
        assertFalse(html.contains("<h1>"));
    }

    @Test
    public void failedLoadShowsRetryWhichLoadsAgain() throws Exception {
        // With pages taken away the loader delivers null or empty html, and DetailActivity answers
        // by hiding the spinner and showing retry.
        takePagesAway();
        DetailActivity detail = open();
        waitUntil(() -> detail.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.progressView.getVisibility());

        servePages();
        // The click goes through startLoading, which flips retry and spinner before any loading
        // finishes, so the two asserts below need no waiting.
        detail.retryButton.performClick();
        assertEquals(View.GONE, detail.retryButton.getVisibility());
        assertEquals(View.VISIBLE, detail.progressView.getVisibility());
        waitUntil(() -> shadowOf(detail.webView).getLastLoadDataWithBaseURL() != null);
        assertEquals(View.VISIBLE, detail.webView.getVisibility());
    }

    @Test
    public void shareSendsTheScreensCurrentTitleAndUrl() {
        DetailActivity detail = open();
        // The fields are changed after the screen opened, so the test checks that sharing uses
        // title and url as they are at click time.
        detail.title = "UPSC Syllabus";
        detail.url = "https://www.jobportal.example/syllabus/";
        detail.shareButton.performClick();
        // With a title the text is the title, a newline and the url; shareContent sends the url
        // alone when the title is null.
        assertEquals("UPSC Syllabus\nhttps://www.jobportal.example/syllabus/", shared(detail).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutSharesTheApp() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.btnShare).performClick();
        assertEquals(about.getString(R.string.share_app), shared(about).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The plain text that the activity's last started chooser sends. */
    static Intent shared(Activity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees a
        // later start.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }
}
