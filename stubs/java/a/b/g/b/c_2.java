// Stand-in for the support library's loader (shrunk and renamed): hands on to
// android.content.AsyncTaskLoader, which the background loader a_2 runs on.
package a.b.g.b;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class c_2<D> extends AsyncTaskLoader<D> {
    public c_2(Context context) {
        super(context);
    }

    /** Called when the loader starts. */
    public abstract void c();

    /** Forces a load. */
    public void b() {
        forceLoad();
    }

    @Override
    protected void onStartLoading() {
        c();
    }
}
