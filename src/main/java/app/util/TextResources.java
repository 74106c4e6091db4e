package app.util;

import a.b.g.a.h;

import android.widget.TextView;

/**
 * Sets a text view to one of the fragment's strings.
 */
public class TextResources {

    public static void setText(h fragment, int resId, TextView textView) {
        textView.setText(String.format("%s", fragment.e().getString(resId)));
    }
}
