// Stand-in for the support library's background loader (shrunk and renamed): f() runs on
// android.content.AsyncTaskLoader's background thread.
package a.b.g.b;

import android.content.Context;

public abstract class a_2<D> extends c_2<D> {
    public a_2(Context context) {
        super(context);
    }

    /** Loads in the background. */
    public abstract D f();

    @Override
    public D loadInBackground() {
        return f();
    }
}
