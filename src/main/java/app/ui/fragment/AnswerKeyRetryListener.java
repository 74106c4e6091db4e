/*
 * Routes a tap on the retry view to AnswerKeyFragment.reloadData, which puts the list back into
 * its loading state.
 */
package app.ui.fragment;

import android.view.View;

public class AnswerKeyRetryListener implements View.OnClickListener {
    public final AnswerKeyFragment fragment;

    public AnswerKeyRetryListener(AnswerKeyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AnswerKeyFragment.reloadData(fragment);
    }
}
