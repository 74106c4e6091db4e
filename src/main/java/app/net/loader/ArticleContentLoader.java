/*
 * Downloads the page at url with Jsoup, keeps every element whose class list contains
 * "entry-content", and returns their combined outer HTML as one string from f.
 */
package app.net.loader;

import a.b.g.b.a_2;

import android.content.Context;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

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
        Elements elements = null;

        try {
            // Fetching and parsing both happen inside the try, so a network or parse failure ends
            // in the catch and f returns null. A page with no matching element gives an empty
            // string instead.
            elements = Jsoup.connect (url).get ()
                .getElementsByClass ("entry-content");

            for (Element e : elements) {
                // Each selected element gets "width" with "100%px" before the elements' outer
                // HTML is returned.
                e.attr ("width", "100%px");
            }

            return elements.outerHtml ();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
