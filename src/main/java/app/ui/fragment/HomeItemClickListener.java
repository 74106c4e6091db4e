/*
 * Starts DetailActivity for the element at the clicked position of HomeFragment's items, passing
 * its title and url as the "title" and "url" extras.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

public class HomeItemClickListener implements OnItemClickListener {
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The element fetched by position is cast to JobItem before its title and url are copied
        // into the intent.
        JobItem job = (JobItem) HomeFragment.getItems(fragment).get(position);
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("title", job.title);
        intent.putExtra("url", job.url);
        fragment.getContext().startActivity(intent);
    }
}
