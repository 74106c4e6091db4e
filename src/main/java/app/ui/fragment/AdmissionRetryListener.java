/*
 * Routes a tap on the retry view to AdmissionFragment.reloadData, which puts the list back into
 * its loading state.
 */
package app.ui.fragment;

import android.view.View;

public class AdmissionRetryListener implements View.OnClickListener {
    public final AdmissionFragment fragment;

    public AdmissionRetryListener(AdmissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdmissionFragment.reloadData(fragment);
    }
}
