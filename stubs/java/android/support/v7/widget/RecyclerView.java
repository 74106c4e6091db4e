// Stand-in for the support library's RecyclerView: a scrolling list that makes and binds a row
// holder per item of its adapter in its layout manager's rows.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    private a_2 adapter;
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

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
        adapter.a.list = this;
        rebind();
    }

    void rebind() {
        if (adapter == null || layout == null) {
            return;
        }
        layout.rows.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            x holder = adapter.b(layout.rows, 0);
            holder.d = i;
            holder.h = -1;
            adapter.a(holder, i);
            layout.rows.addView(holder.itemView);
        }
    }

    /** The adapter. */
    public abstract static class a_2<VH extends x> {
        /** Tells the list that the data changed. */
        public final Observer a = new Observer();

        /** The number of items. */
        public abstract int a();

        /** Makes a row holder. */
        public abstract VH b(ViewGroup parent, int viewType);

        /** Binds the holder to the item at the position. */
        public abstract void a(VH holder, int position);
    }

    /** Tells the list showing the adapter that its data changed. */
    public static final class Observer {
        RecyclerView list;

        public void a() {
            if (list != null) {
                list.rebind();
            }
        }
    }

    /** The row holder. */
    public abstract static class x {
        public final View itemView;
        /** The row's position, and its pre-layout position, -1 when there is none. */
        public int d = -1, h = -1;

        public x(View itemView) {
            this.itemView = itemView;
        }
    }
}
