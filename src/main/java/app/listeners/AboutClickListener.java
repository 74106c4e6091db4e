/*
 * Calls the static AboutActivity.startShare with the activity captured at construction, each time
 * the clicked view fires.
 */
package app.listeners;

import android.view.View;

import in.gurutricks.sarkaridisha.Activity.AboutActivity;

public class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutActivity.startShare(activity);
    }
}
