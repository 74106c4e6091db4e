/*
 * Binds a list of JobItem to RecyclerView rows that show each title, and reports row clicks to an
 * OnItemClickListener. The list passed in is kept by reference, so changes the owner makes appear
 * after a notify call.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.gurulabs.sarkaridisha.R;

import java.util.ArrayList;

import app.model.JobItem;
import app.ui.listener.OnItemClickListener;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.JobViewHolder> {
    public ArrayList<JobItem> items;
    public OnItemClickListener listener;

    public JobListAdapter(ArrayList<JobItem> data, Context context, OnItemClickListener listener) {
        items = data;
        this.listener = listener;

    }

    // number of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }

    // makes a row holder; a click on the row reports its position to the listener
    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.job_list_item, parent, false);
        JobViewHolder holder = new JobViewHolder(view);
        // One listener per holder, created once. It reads the holder's position at click time, so
        // a recycled holder reports its current row, not the row it was first bound to.
        view.setOnClickListener(new JobClickListener(this, holder));
        return holder;
    }

    // shows the item's title in the row
    @Override
    public void onBindViewHolder(JobViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).title);
    }

    public class JobViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public JobViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvJobTitle);
        }
    }
}
