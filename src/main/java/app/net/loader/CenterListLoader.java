/*
 * Fetches the page at url and narrows it to links inside certain center elements. Each link
 * becomes a JobItem of its text and absolute address, and f returns them as a list.
 */
package app.net.loader;

import a.b.g.b.a_2;

import android.content.Context;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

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
        Elements centers = null;

        try {
            // Each select searches the previous matches, themselves included, and their
            // descendants. A top-level center therefore survives all three only at a sibling
            // position that fits 1n+2, 3n+2 and 4n+2 at once: 2, 14, 26 and so on. The last select
            // then takes every a element within those.
            centers = Jsoup.connect (url).get ()
                         .select ("center:nth-of-type(1n+2)")
                         .select ("center:nth-of-type(3n+2)")
                         .select ("center:nth-of-type(4n+2)")
                         .select ("a");
        } catch (Exception e) {
            // After a failure centers is still null, so the loop is skipped and f returns an empty
            // list rather than null.
            e.printStackTrace();
        }

        List<JobItem> items = new ArrayList<>();

        if (centers != null) {
            for (Element center : centers) {
                String title = center.text ();
                // url stays empty unless the link has an href, and the item is still added.
                String url = center.absUrl ("href");

                items.add (new JobItem (title, url));
            }
        }

        return items;
    }
}
