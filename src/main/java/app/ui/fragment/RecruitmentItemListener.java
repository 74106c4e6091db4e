/*
 * Opens DetailActivity for the tapped recruitment row, with its title and url as extras. position
 * indexes RecruitmentFragment.items and must lie inside that list, or get throws
 * IndexOutOfBoundsException.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

import in.gurutricks.sarkaridisha.Activity.DetailActivity;

public class RecruitmentItemListener implements OnItemClickListener {

    public final RecruitmentFragment fragment;

    public RecruitmentItemListener(RecruitmentFragment status) {
        this.fragment = status;
    }

    @Override
    public void onItemClick(View v, int position) {
        JobItem item = fragment.items.get(position);
        Intent intent = new Intent(fragment.getContext(), DetailActivity.class);
        intent.putExtra("title" , item.title);
        intent.putExtra("url" , item.url);
        fragment.getContext().startActivity(intent);
    }


}
