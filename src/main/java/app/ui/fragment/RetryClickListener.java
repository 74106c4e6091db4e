/*
 * Links the retry button of OnlineFormFragment to reloadData, which shows the spinner again and
 * calls Q.a(fragment).b with the fragment's loaderId.
 */
package app.ui.fragment;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {

    public final OnlineFormFragment fragment;

    public RetryClickListener(OnlineFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OnlineFormFragment.reloadData(fragment);
    }

}
