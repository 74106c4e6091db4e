package app.util;

import android.app.Fragment;
import android.widget.TextView;

/**
 * Sets a text view to one of the fragment's strings.
 */
public class TextResources {

    public static void setText(Fragment fragment, int resId, TextView textView) {
        textView.setText(String.format("%s", fragment.getActivity().getString(resId)));
    }
}
