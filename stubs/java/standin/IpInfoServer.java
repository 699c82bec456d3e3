// Stand-in for an IP-info web service: answers GET /json with the country, city and position
// of the caller's address, looked up in a table of address ranges.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers each request from a table file whose rows give a CIDR range with country, city and
 * position, rather than from a live geolocation source; start reuses a server already running on
 * the same port, and stop frees that port for a later start.
 */
public class IpInfoServer {
    private static final Map<Integer, IpInfoServer> RUNNING = new HashMap<>();

    private final int port;
    private final HttpServer server;
    private final List<Range> ranges;

    // One table row: CIDR,country,city,lat,lon
    private static final class Range {
        final int network;
        final int mask;
        final String country;
        final String city;
        final double lat;
        final double lon;

        Range(String[] cols) throws IOException {
            String[] cidr = cols[0].trim().split("/");
            int bits = Integer.parseInt(cidr[1]);
            mask = bits == 0 ? 0 : -1 << (32 - bits);
            network = toInt(InetAddress.getByName(cidr[0])) & mask;
            country = cols[1].trim();
            city = cols[2].trim();
            lat = Double.parseDouble(cols[3].trim());
            lon = Double.parseDouble(cols[4].trim());
        }

        boolean contains(int address) {
            return (address & mask) == network;
        }
    }

    private IpInfoServer(int port, HttpServer server, List<Range> ranges) {
        this.port = port;
        this.server = server;
        this.ranges = ranges;
    }

    public static IpInfoServer start(int port, File table) throws IOException {
        synchronized (RUNNING) {
            IpInfoServer existing = RUNNING.get(port);
            if (existing != null) return existing;
            List<Range> ranges = readTable(table);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            IpInfoServer server = new IpInfoServer(port, http, ranges);
            http.createContext("/json", server::handle);
            http.start();
            RUNNING.put(port, server);
            return server;
        }
    }

    public void stop() {
        synchronized (RUNNING) {
            if (RUNNING.get(port) == this) RUNNING.remove(port);
        }
        server.stop(0);
    }

    private static List<Range> readTable(File table) throws IOException {
        List<Range> ranges = new ArrayList<>();
        for (String line : Files.readAllLines(table.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] cols = line.split(",");
            if (cols.length != 5) throw new IOException("bad row in " + table + ": " + line);
            ranges.add(new Range(cols));
        }
        return ranges;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            InetAddress caller = exchange.getRemoteAddress().getAddress();
            byte[] body = lookup(caller).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject lookup(InetAddress caller) {
        JsonObject json = new JsonObject();
        String ip = caller.getHostAddress();
        // Callers that are not IPv4, or that match no row, get the fail answer; where ranges
        // overlap, the first matching row wins.
        if (caller instanceof Inet4Address) {
            int address = toInt(caller);
            for (Range range : ranges) {
                if (range.contains(address)) {
                    json.addProperty("status", "success");
                    json.addProperty("country", range.country);
                    json.addProperty("city", range.city);
                    json.addProperty("lat", range.lat);
                    json.addProperty("lon", range.lon);
                    json.addProperty("query", ip);
                    return json;
                }
            }
        }
        json.addProperty("status", "fail");
        json.addProperty("message", "reserved range");
        json.addProperty("query", ip);
        return json;
    }

    private static int toInt(InetAddress address) {
        byte[] b = address.getAddress();
        if (b.length != 4) throw new IllegalArgumentException("not an IPv4 address: " + address);
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }
}
