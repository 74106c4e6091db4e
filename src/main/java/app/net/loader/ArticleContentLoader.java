package app.net.loader;

import a.b.g.b.a_2;
import a.b.h.a.C;

import android.content.Context;

import f.a.c.k;

public class ArticleContentLoader extends a_2 {

    public String url;

    public ArticleContentLoader(Context context, String url) {
        super(context);

        this.url = url;
    }

    @Override
    public void c () {
        b();
    }

    @Override
    public Object f () {
        // Unlike the list loaders, any exception here, including one in the loop, returns null
        // rather than an empty result.
        f.a.e.b_2 elements = null;

        try {
            f.a.a.d_2 connection = (f.a.a.d_2) C.a (url);
            elements = connection.a ()
                .f ("entry-content");

            for (k e : elements) {
                // Each selected element gets "width" with "100%px" before elements.a() is
                // returned.
                e.a_6 ("width", "100%px");
            }

            return elements.a ();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
