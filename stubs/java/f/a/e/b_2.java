// Stand-in for jsoup's element list (shrunk and renamed): hands on to org.jsoup.select.Elements.
package f.a.e;

import f.a.c.k;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;

public class b_2 extends ArrayList<k> {
    public b_2(Elements elements) {
        for (Element element : elements) {
            add(new k(element));
        }
    }

    private Elements elements() {
        Elements elements = new Elements();
        for (k item : this) {
            elements.add(item.element);
        }
        return elements;
    }

    /** The elements within these that match the CSS query. */
    public b_2 a(String cssQuery) {
        return new b_2(elements().select(cssQuery));
    }

    /** The outer HTML of these elements. */
    public String a() {
        return elements().outerHtml();
    }
}
