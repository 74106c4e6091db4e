package app.net.loader;

import a.b.g.b.a_2;
import a.b.h.a.C;

import android.content.Context;

import f.a.a.h;
import f.a.c.k;

import java.util.ArrayList;
import java.util.List;

import app.model.JobItem;

/**
 * Builds one JobItem per element in the "post" then "a" selection, using its text and href-based
 * url.
 */
public class PostListLoader extends a_2 {

    public String url;

    public PostListLoader(Context context, String url) {
        super(context);

        this.url = url;
    }

    @Override
    public void c () {
        b();
    }

    @Override
    public List<JobItem> f () {
        ArrayList<k> posts = null;

        try {
            f.a.a.d_2 connection = (f.a.a.d_2) C.a (url);
            posts = connection.a ()
                .f ("post")
                .a ("a");
        } catch (Exception e) {
            // The exception is only printed. posts stays null and an empty list is returned, which
            // the fragments read as a failed load.
            e.printStackTrace();
        }

        List<JobItem> items = new ArrayList<>();

        if (posts != null) {
            for (k post : posts) {
                String title = post.s ();
                // url stays empty when post.d(attr) is false, and the item is still listed.
                String url = "";
                String attr = "href";
                C.d (attr);
                if (post.d (attr))
                    url = h.a(post.b (), post.b (attr));

                items.add (new JobItem (title, url));
            }
        }

        return items;
    }
}
