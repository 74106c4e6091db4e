/*
 * Opens DetailActivity for a tapped row of OnlineFormFragment, passing the row's title and url as
 * the "title" and "url" extras.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

public class ItemOpenListener implements OnItemClickListener {

    public final OnlineFormFragment fragment;

    public ItemOpenListener(OnlineFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the fragment's own items list, which is the list the adapter displays.
        // It is valid only while that list matches what is on screen.
        JobItem item = fragment.items.get(position);
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("title", item.title);
        intent.putExtra("url", item.url);

        fragment.getContext().startActivity(intent);

    }
}
