// Stand-in for the support library's loader manager (shrunk and renamed): hands on to
// android.app.LoaderManager.
package a.b.g.a;

import a.b.g.b.c_2;

import android.app.Activity;
import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

public class Q {
    /** The loader callbacks. */
    public interface a_2 {
        c_2 onCreateLoader(int id, Bundle args);

        /** The loader delivered its data. */
        void a(c_2 loader, Object data);

        /** The loader was reset. */
        void a(c_2 loader);
    }

    private final LoaderManager manager;

    private Q(LoaderManager manager) {
        this.manager = manager;
    }

    public static Q a(Fragment owner) {
        return new Q(owner.getLoaderManager());
    }

    public static Q a(Activity owner) {
        return new Q(owner.getLoaderManager());
    }

    /** Starts the loader, or reconnects to the one running under this id. */
    public void a(int id, Bundle args, a_2 callbacks) {
        manager.initLoader(id, args, new Callbacks(callbacks));
    }

    /** Starts the loader anew. */
    public void b(int id, Bundle args, a_2 callbacks) {
        manager.restartLoader(id, args, new Callbacks(callbacks));
    }

    private static final class Callbacks implements LoaderManager.LoaderCallbacks<Object> {
        private final a_2 callbacks;

        Callbacks(a_2 callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public Loader<Object> onCreateLoader(int id, Bundle args) {
            return callbacks.onCreateLoader(id, args);
        }

        @Override
        public void onLoadFinished(Loader<Object> loader, Object data) {
            callbacks.a((c_2) loader, data);
        }

        @Override
        public void onLoaderReset(Loader<Object> loader) {
            callbacks.a((c_2) loader);
        }
    }
}
