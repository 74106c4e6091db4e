package app.net.loader;

import a.b.g.b.a_2;
import a.b.h.a.C;

import android.content.Context;

import f.a.a.h;
import f.a.c.k;

import java.util.ArrayList;
import java.util.List;

import app.model.JobItem;

public class CenterListLoader extends a_2 {

    public String url;

    public CenterListLoader(Context context, String url) {
        super(context);

        this.url = url;
    }

    @Override
    public void c() {
        b();
    }

    @Override
    public List<JobItem> f () {
        ArrayList<k> centers = null;

        try {
            f.a.a.d_2 connection = (f.a.a.d_2) C.a (url);
            // In CSS terms, 1n+2 matches the 2nd, 3rd, 4th center and onward; 3n+2 matches the
            // 2nd, 5th, 8th; 4n+2 matches the 2nd, 6th, 10th.
            centers = connection.a ()
                         .g ("center:nth-of-type(1n+2)")
                         .a ("center:nth-of-type(3n+2)")
                         .a ("center:nth-of-type(4n+2)")
                         .a ("a");
        } catch (Exception e) {
            // Any exception leaves centers null, so an empty list comes back, the same as a page
            // with no matches.
            e.printStackTrace();
        }

        List<JobItem> items = new ArrayList<>();

        if (centers != null) {
            for (k center : centers) {
                String title = center.s ();
                // url stays empty unless center.d(attr) returns true, and the item is still added.
                String url = "";
                String attr = "href";
                C.d (attr);
                if (center.d (attr))
                    url = h.a(center.b (), center.b (attr));

                items.add (new JobItem (title, url));
            }
        }

        return items;
    }
}
