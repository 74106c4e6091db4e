/*
 * Forwards a click on a home card page to the adapter's listener, along with the page position
 * fixed when the page was built.
 */
package app.adapter;

import android.view.View;

public class CardClickListener implements View.OnClickListener {
    public final HomeCardPagerAdapter adapter;
    public final int p;

    public CardClickListener(HomeCardPagerAdapter adapter, int p) {
        this.adapter = adapter;
        this.p = p;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(v, p);
    }
}
