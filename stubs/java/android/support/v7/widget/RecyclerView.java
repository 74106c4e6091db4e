// Stand-in for the support library's RecyclerView: a scrolling list that makes and binds a row
// holder per item of its adapter in its layout manager's rows.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private Adapter adapter;
    private LinearLayoutManager layout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // Only a hint for the real list's layout: the rows here are laid out the same either way.
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        removeAllViews();
        this.layout = layout;
        addView(layout.rows);
        rebind();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.list = this;
        rebind();
    }

    void rebind() {
        if (adapter == null || layout == null) {
            return;
        }
        layout.rows.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(layout.rows, 0);
            holder.mPosition = i;
            holder.mPreLayoutPosition = -1;
            adapter.onBindViewHolder(holder, i);
            layout.rows.addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        /** The list showing this adapter's rows. */
        RecyclerView list;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        /** Tells the list showing the adapter that its data changed. */
        public final void notifyDataSetChanged() {
            if (list != null) {
                list.rebind();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** The row's position, and its pre-layout position, -1 when there is none. */
        int mPosition = -1, mPreLayoutPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position as last laid out. */
        public final int getLayoutPosition() {
            return mPreLayoutPosition == -1 ? mPosition : mPreLayoutPosition;
        }
    }
}
