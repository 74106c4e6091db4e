// Stand-in for the support library's fragment-hosting activity (shrunk and renamed): an
// android.app.Activity whose host object lets its fragments start activities.
package a.b.g.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class j extends Activity {
    /** The host handed to attached fragments as h.u. */
    public final a_2 host = new a_2(this);

    /** The host type: holds the activity. */
    public static class a_2 extends m {
        public final j this$0;

        public a_2(j activity) {
            this$0 = activity;
        }
    }

    /** Starts an activity for the fragment; a requestCode of -1 asks for no result. */
    public void a(h fragment, Intent intent, int requestCode, Bundle options) {
        startActivityForResult(intent, requestCode, options);
    }
}
