/*
 * Click handler for the retry control that passes every click to RecruitmentFragment.reload for
 * the fragment it was built with.
 */
package app.ui.fragment;

import android.view.View;

public class RecruitmentRetryListener implements View.OnClickListener {

    public final RecruitmentFragment fragment;

    public RecruitmentRetryListener(RecruitmentFragment status) {
        this.fragment = status;
    }

    @Override
    public void onClick(View view) {
        RecruitmentFragment.reload(fragment);
    }
}
