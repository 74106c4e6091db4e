/*
 * Click handler for the retry control that passes every click to SyllabusFragment.reloadData,
 * along with the fragment it was built with.
 */
package app.ui.fragment;

import android.view.View;

public class FragmentRetryListener implements View.OnClickListener {

    public final SyllabusFragment fragment;

    public FragmentRetryListener(SyllabusFragment statusFragment) {
        this.fragment = statusFragment;
    }

    @Override
    public void onClick(View view) {
        SyllabusFragment.reloadData(fragment);
    }
}
