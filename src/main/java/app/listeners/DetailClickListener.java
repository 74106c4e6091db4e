/*
 * Calls the static DetailActivity.startLoading with the activity captured at construction, each
 * time the clicked view fires.
 */
package app.listeners;

import android.view.View;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

public class DetailClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.startLoading(activity);
    }
}
