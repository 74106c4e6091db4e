// Stand-in for the support library's fragment (shrunk and renamed): hands on to android.app.Fragment.
package a.b.g.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends android.app.Fragment {
    /** Set by v() and w(), as the lifecycle calls require. */
    public boolean I;
    /** The host, while attached to a j. */
    public m u;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called on resume. */
    public void v() {
        I = true;
    }

    /** Called on pause. */
    public void w() {
        I = true;
    }

    /** The activity the fragment is attached to. */
    public final Activity e() {
        return getActivity();
    }

    /** The context the fragment is attached to. */
    public final Context h() {
        return getContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u = context instanceof j ? ((j) context).host : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        v();
    }

    @Override
    public void onPause() {
        super.onPause();
        w();
    }
}
