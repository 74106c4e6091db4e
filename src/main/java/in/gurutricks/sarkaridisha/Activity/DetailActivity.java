package in.gurutricks.sarkaridisha.Activity;

import a.b.g.a.Q;
import a.b.g.b.c_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.github.ybq.android.spinkit.SpinKitView;

import app.listeners.DetailClickListener;
import app.listeners.DetailShareClickListener;
import app.net.loader.ArticleContentLoader;

import in.gurulabs.sarkaridisha.R;

/**
 * Shows one article: the "url" extra's page is loaded with ArticleContentLoader and its content
 * shown in a WebView. A failed load shows the retry button.
 */
public class DetailActivity extends Activity implements Q.a_2 {
    public static final int LOADER_ID = 0;

    public String url, title;
    public SpinKitView progressView;
    public WebView webView;
    public Button retryButton, shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        progressView = findViewById(R.id.spin_kit);
        webView = findViewById(R.id.webView);
        retryButton = findViewById(R.id.btnRetry);
        shareButton = findViewById(R.id.btnShare);
        retryButton.setOnClickListener(new DetailClickListener(this));
        shareButton.setOnClickListener(new DetailShareClickListener(this));
        Q.a(this).a(LOADER_ID, null, this);
    }

    /**
     * Hides the retry button, shows the spinner and loads the article again.
     */
    public static void startLoading(DetailActivity activity) {
        activity.retryButton.setVisibility(View.GONE);
        activity.progressView.setVisibility(View.VISIBLE);
        Q.a(activity).b(LOADER_ID, null, activity);
    }

    /**
     * Shares the title and url as plain text through a chooser.
     */
    public static void shareContent(DetailActivity activity, String url, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        share.putExtra(Intent.EXTRA_TEXT, title == null ? url : title + "\n" + url);
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }

    @Override
    public c_2 onCreateLoader(int id, Bundle args) {
        return new ArticleContentLoader(this, url);
    }

    // loader finished: null or empty is a failed load
    @Override
    public void a(c_2 loader, Object data) {
        String html = (String) data;
        progressView.setVisibility(View.GONE);
        if (html == null || html.isEmpty()) {
            webView.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
        } else {
            webView.setVisibility(View.VISIBLE);
            webView.loadDataWithBaseURL(url, html, "text/html", "UTF-8", null);
        }
    }

    // loader reset: its article is gone
    @Override
    public void a(c_2 loader) {
        webView.loadUrl("about:blank");
    }
}
