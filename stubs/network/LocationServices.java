// Stand-in for the start screen's two outside services, the IP service (api.ipify.org) and the
// country service (ipinfo.io), which can't be reached here (see the README's stand-ins list).
package network;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Runs both services on this machine and routes the app's requests for their two hosts to it; every
 * other URL goes out as before. The IP service answers the caller's address; the country service
 * answers the country of an address it knows, and no country for any other.
 */
public final class LocationServices {
    static final String IP_HOST = "api.ipify.org", COUNTRY_HOST = "ipinfo.io", ADDRESS = "location.services";

    /**
     * Serves both services on a free loopback port, knowing this machine to be in location (a
     * country code; null or empty: nowhere), and routes the two hosts to them. Stop the server after use.
     */
    public static HttpServer serve(String location) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        Map<String, String> countries = location == null || location.isEmpty() ? Map.of() : Map.of(loopback.getHostAddress(), location);
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/" + IP_HOST + "/", exchange ->
                answer(exchange, "{\"ip\":" + JSONObject.quote(exchange.getRemoteAddress().getAddress().getHostAddress()) + "}"));
        server.createContext("/" + COUNTRY_HOST + "/", exchange -> {
            // The path is /ipinfo.io/<ip>/geo.
            String ip = exchange.getRequestURI().getPath().split("/")[2];
            String country = countries.get(ip);
            answer(exchange, "{\"ip\":" + JSONObject.quote(ip)
                    + (country == null ? "" : ",\"country\":" + JSONObject.quote(country.toUpperCase(Locale.ROOT))) + "}");
        });
        server.start();
        route(server.getAddress());
        return server;
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * A JVM takes one URL handler factory, and each Robolectric sandbox loads this class anew: the
     * first call installs it, and the address it routes to is kept in a system property.
     */
    private static void route(InetSocketAddress address) throws IOException {
        if (System.getProperty(ADDRESS) == null) {
            // A URL made before the factory keeps the JVM's own https handler, for every other host.
            URL direct = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String host = url.getHost();
                    if (!host.equals(IP_HOST) && !host.equals(COUNTRY_HOST)) {
                        return new URL(direct, url.toExternalForm()).openConnection();
                    }
                    return new URL("http://" + System.getProperty(ADDRESS) + "/" + host + url.getFile()).openConnection();
                }
            });
        }
        System.setProperty(ADDRESS, address.getHostString() + ":" + address.getPort());
    }
}
