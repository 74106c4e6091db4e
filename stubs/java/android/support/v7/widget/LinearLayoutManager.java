// Stand-in for the support library's LinearLayoutManager: the vertical layout that holds a
// RecyclerView's rows.
package android.support.v7.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    final LinearLayout rows;

    public LinearLayoutManager(Context context) {
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
    }
}
