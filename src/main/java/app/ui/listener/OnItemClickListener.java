/*
 * Callback for a tap on a list row, given the tapped view and the row's position.
 */
package app.ui.listener;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View view, int position);

}
