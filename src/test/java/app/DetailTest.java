package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class DetailTest extends PortalTest {
    static final String ARTICLE = "https://www.govjobs.example/ssc-cgl-result-2026/";

    static DetailActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("title", "SSC CGL Result 2026").putExtra("url", ARTICLE);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheServedArticlesContent() throws Exception {
        ShadowWebView web = shadowOf(open().webView);
        waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        assertEquals(ARTICLE, web.getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(html.startsWith("<div class=\"entry-content\""));
        assertTrue(html.contains("<p>The SSC CGL 2026 result is out.</p>"));
        assertFalse(html.contains("<h1>"));
    }
}
