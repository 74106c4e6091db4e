// Stand-in for the support library's pager adapter (shrunk and renamed), read by the ViewPager
// stand-in.
package a.b.g.j;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public abstract class n {
    /** The pager showing this adapter's pages. */
    public ViewPager pager;

    /** The number of pages. */
    public abstract int a();

    /** Whether the view is the page the object stands for. */
    public abstract boolean a(View view, Object object);

    /** Makes the page at the position and adds it to the container. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page at the position from the container. */
    public abstract void a(ViewGroup container, int position, Object object);

    /** Tells the pager that the data changed. */
    public void b() {
        if (pager != null) {
            pager.populate();
        }
    }
}
