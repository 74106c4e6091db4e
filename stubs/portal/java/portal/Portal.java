// Stand-in for the job portal's web servers, which can't be reached from here: serves the files
// of a folder by host and path (<folder>/<host>/<path>, index.html for a folder) over HTTP on
// port 80 and HTTPS on port 443 of 127.0.0.1, with a self-signed keystore for both hosts. The
// folder is read from the system property portal.pages at each request.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Portal {
    private Portal() {
    }

    /**
     * Starts both servers once in this JVM, with the keystore named by the system property
     * portal.keystore (password "portal").
     */
    public static synchronized void start() throws Exception {
        if (System.getProperty("portal.started") != null) {
            return;
        }
        char[] password = "portal".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("portal.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", Portal::serve);
            server.start();
        }
        System.setProperty("portal.started", "true");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        File file = new File(new File(System.getProperty("portal.pages"), host), exchange.getRequestURI().getPath());
        if (file.isDirectory()) {
            file = new File(file, "index.html");
        }
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : "Not found".getBytes();
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
