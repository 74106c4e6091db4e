// Stand-in for the support library's ViewPager: makes every page of its adapter and shows the
// current one.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final List<Object> pages = new ArrayList<>();
    private int current;
    /** The indicator drawing this pager's pages, if any. */
    public WormDotsIndicator indicator;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.pager = this;
        populate();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = Math.max(0, Math.min(item, pages.size() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(adapter.isViewFromObject(child, pages.get(current)) ? VISIBLE : GONE);
        }
        if (indicator != null) {
            indicator.invalidate();
        }
    }

    /** Makes the pages anew from the adapter. */
    public void populate() {
        for (int i = 0; i < pages.size(); i++) {
            adapter.destroyItem(this, i, pages.get(i));
        }
        pages.clear();
        // This stub makes every page at once, unlike the support library's ViewPager, which keeps
        // only pages within its offscreen limit (one each side by default) and destroys the rest.
        for (int i = 0; i < adapter.getCount(); i++) {
            pages.add(adapter.instantiateItem(this, i));
        }
        setCurrentItem(current);
    }
}
