// Stand-in for jsoup's connection (shrunk and renamed): hands on to org.jsoup.Connection.
package f.a.a;

import f.a.c.k;

import org.jsoup.Connection;

import java.io.IOException;

public class d_2 {
    private final Connection connection;

    public d_2(Connection connection) {
        this.connection = connection;
    }

    /** Fetches and parses the page. */
    public k a() throws IOException {
        return new k(connection.get());
    }
}
