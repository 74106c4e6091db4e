// Stand-in for jsoup's element or document (shrunk and renamed): wraps org.jsoup.nodes.Element.
package f.a.c;

import f.a.e.b_2;

import org.jsoup.nodes.Element;

public class k {
    public final Element element;

    public k(Element element) {
        this.element = element;
    }

    /** The elements with the class name. */
    public b_2 f(String className) {
        return new b_2(element.getElementsByClass(className));
    }

    /** The elements that match the CSS query. */
    public b_2 g(String cssQuery) {
        return new b_2(element.select(cssQuery));
    }

    /** The text. */
    public String s() {
        return element.text();
    }

    /** Whether the attribute is there. */
    public boolean d(String key) {
        return element.hasAttr(key);
    }

    /** The base uri. */
    public String b() {
        return element.baseUri();
    }

    /** The attribute's value. */
    public String b(String key) {
        return element.attr(key);
    }

    /** Sets the attribute. */
    public k a_6(String key, String value) {
        element.attr(key, value);
        return this;
    }
}
