package in.gurutricks.sarkaridisha.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.listeners.AboutClickListener;

import in.gurulabs.sarkaridisha.R;

/**
 * A short text about the app and a button that shares it.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.btnShare).setOnClickListener(new AboutClickListener(this));
    }

    /**
     * Shares the app as plain text through a chooser.
     */
    public static void startShare(AboutActivity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app));
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
    }
}
