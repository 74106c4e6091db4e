package app.adapter;

import android.view.View;

public class JobClickListener implements View.OnClickListener {
        public final JobListAdapter adapter;
        public final JobListAdapter.JobViewHolder holder;

        public JobClickListener(JobListAdapter adapter, JobListAdapter.JobViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        /**
         * Passes the row's layout position; the shown listeners use the value as a list index.
         */
        @Override
        public void onClick(View v) {
            // position of the clicked row
            adapter.listener.onItemClick(v, holder.getLayoutPosition());
        }
    }
