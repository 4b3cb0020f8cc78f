package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the forecast service the weather repository asks (GET /v1/forecast?latitude=..&
 * longitude=..&current=temperature_2m,weather_code&timezone=auto): a local HTTP server that
 * computes the current temperature and weather code from the position it is asked about, so the
 * app's weather line can be shown without the outside service. Point the app at it with the
 * system property watermarkcamera.weather.url (the value of {@link #url()}).
 *
 * <p>Run alone: {@code java -cp stubs/run/target/classes standin.ForecastServer [port]}.
 */
public final class ForecastServer {
    /** The codes the answer picks from: clear, cloudy, overcast, fog, drizzle, rain, showers, thunder. */
    static final int[] CODES = {0, 2, 3, 45, 53, 63, 81, 95};

    private final HttpServer server;

    private ForecastServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static ForecastServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/v1/forecast", ForecastServer::answer);
        server.start();
        return new ForecastServer(server);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Temperature falls from 30 °C at the equator by 0.5 °C a degree of latitude; the code follows
     * the whole degrees of longitude, with snow (73) in place of rain below 0 °C.
     */
    static String reply(double latitude, double longitude) {
        double temperature = Math.round((30 - 0.5 * Math.abs(latitude)) * 10) / 10.0;
        int code = CODES[(int) Math.floor(Math.abs(longitude)) % CODES.length];
        if (temperature < 0 && code >= 53) {
            code = 73;
        }
        return String.format(Locale.ROOT,
                "{\"latitude\":%s,\"longitude\":%s,\"current_units\":{\"temperature_2m\":\"°C\",\"weather_code\":\"wmo code\"},"
                        + "\"current\":{\"temperature_2m\":%s,\"weather_code\":%d}}",
                latitude, longitude, temperature, code);
    }

    /**
     * Only latitude and longitude are read, and the current and timezone parameters are ignored,
     * so the reply always carries temperature_2m and weather_code and never the time, interval or
     * timezone fields that the forecast service it imitates returns.
     */
    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        int status = 200;
        String body;
        try {
            body = reply(Double.parseDouble(query.get("latitude")), Double.parseDouble(query.get("longitude")));
        } catch (RuntimeException e) {
            status = 400;
            body = "{\"error\":true,\"reason\":\"latitude and longitude must be numbers\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ForecastServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("forecast stand-in at " + server.url());
    }
}
