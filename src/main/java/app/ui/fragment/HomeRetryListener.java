/*
 * Passes the fragment it was built with to the static HomeFragment.reloadHome whenever the clicked
 * view fires.
 */
package app.ui.fragment;

import android.view.View;

public class HomeRetryListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public HomeRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HomeFragment.reloadHome(fragment);
    }
}
