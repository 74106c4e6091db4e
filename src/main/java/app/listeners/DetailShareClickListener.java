/*
 * On click, passes the activity together with its url and title fields to the static
 * DetailActivity.shareContent.
 */
package app.listeners;

import android.view.View;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

public class DetailShareClickListener implements View.OnClickListener {
        public final DetailActivity activity;

    public DetailShareClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both fields are read at click time, so values set after construction are the ones used.
        DetailActivity.shareContent(activity, activity.url , activity.title);
    }
}
