/*
 * Fetches the page at url and builds one JobItem per link found inside elements with the class
 * "post". Each item takes the link text as its title and the absolute href as its url.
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
        Elements posts = null;

        try {
            posts = Jsoup.connect (url).get ()
                .getElementsByClass ("post")
                .select ("a");
        } catch (Exception e) {
            // Any failure leaves posts null, so f returns an empty list. OnlineFormFragment and
            // SyllabusFragment treat that just like a page with no posts and show their message
            // panel.
            e.printStackTrace();
        }

        List<JobItem> items = new ArrayList<>();

        if (posts != null) {
            for (Element post : posts) {
                String title = post.text ();
                // url stays empty when the post has no href, and the item is still listed.
                String url = post.absUrl ("href");

                items.add (new JobItem (title, url));
            }
        }

        return items;
    }
}
