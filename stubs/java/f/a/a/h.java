// Stand-in for jsoup's string helper (shrunk and renamed): resolves a url through org.jsoup.
package f.a.a;

import org.jsoup.internal.StringUtil;

public class h {
    /** Resolves the relative url against the base. */
    public static String a(String base, String relative) {
        return StringUtil.resolve(base, relative);
    }
}
