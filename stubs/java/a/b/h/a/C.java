// Stand-in for the shrunk and renamed jsoup entry point and its argument check: hands on to
// org.jsoup.
package a.b.h.a;

import f.a.a.d_2;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;

public class C {
    /** Connects to the url. */
    public static d_2 a(String url) {
        return new d_2(Jsoup.connect(url));
    }

    /** Rejects an empty text. */
    public static void d(String text) {
        Validate.notEmpty(text);
    }
}
