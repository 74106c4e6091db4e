/*
 * Click handler for the retry control that passes every click to ResultFragment.reload for the
 * fragment it was built with.
 */
package app.ui.fragment;

import android.view.View;

public class ResultRetryListener implements View.OnClickListener {

    public final ResultFragment fragment;

    public ResultRetryListener(ResultFragment statusFragment) {
        this.fragment = statusFragment;
    }

    @Override
    public void onClick(View view) {
        ResultFragment.reload(fragment);
    }
}
