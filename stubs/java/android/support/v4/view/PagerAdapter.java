// Stand-in for the support library's PagerAdapter, read by the ViewPager stand-in.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    /** The pager showing this adapter's pages. */
    ViewPager pager;

    /** The number of pages. */
    public abstract int getCount();

    /** Whether the view is the page the object stands for. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Makes the page at the position and adds it to the container. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page at the position from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Tells the pager that the data changed. */
    public void notifyDataSetChanged() {
        if (pager != null) {
            pager.populate();
        }
    }
}
