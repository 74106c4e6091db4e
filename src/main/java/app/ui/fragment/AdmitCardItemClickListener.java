/*
 * Opens DetailActivity for the tapped row of AdmitCardFragment, sending the item's title and url
 * as extras under the keys "title" and "url".
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

public class AdmitCardItemClickListener implements OnItemClickListener {
        public final AdmitCardFragment fragment;

    public AdmitCardItemClickListener(AdmitCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position indexes fragment.jobs, the same list the adapter displays, so the row and
        // the item match.
        JobItem job = fragment.jobs.get(position);
        Intent intent = new Intent( fragment.getContext(), DetailActivity.class);
        intent.putExtra("title", job.title);
        intent.putExtra("url", job.url);
        fragment.getContext().startActivity(intent);
    }
}
