/*
 * Routes a tap on the retry view to AdmitCardFragment.reloadData, which puts the list back into
 * its loading state.
 */
package app.ui.fragment;

import android.view.View;

public class AdmitCardRetryListener implements View.OnClickListener {
    public final AdmitCardFragment fragment;

    public AdmitCardRetryListener(AdmitCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdmitCardFragment.reloadData(fragment);
    }
}
