// Stand-in for the remote translation service that app.core.translate.Translator calls: a loopback
// HTTP server that translates word by word, Latin to English and back, over glossary.txt beside it.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TranslationServer {
    private static final Map<String, String> LA_EN = new HashMap<>();
    private static final Map<String, String> EN_LA = new HashMap<>();
    private static final Pattern WORD = Pattern.compile("\\p{L}+");
    private static String url;

    /** Starts the server (once) and returns the URL to put in the translate.url property. */
    public static synchronized String start() {
        if (url == null) {
            try {
                // One "latin<TAB>english" pair a line, read relative to the project root.
                for (String line : Files.readAllLines(Paths.get("stubs/host/glossary.txt"))) {
                    String[] pair = line.split("\t");
                    LA_EN.put(pair[0], pair[1]);
                    EN_LA.put(pair[1], pair[0]);
                }
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                server.createContext("/", TranslationServer::handle);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return url;
    }

    // POST ?from=la&to=en (or from=en&to=la) with the text as the body; answers the translation.
    // Unknown words and everything between words are kept as they are.
    private static void handle(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> words = exchange.getRequestURI().getQuery().contains("from=la") ? LA_EN : EN_LA;
        String translated = WORD.matcher(text).replaceAll(m ->
                Matcher.quoteReplacement(words.getOrDefault(m.group().toLowerCase(), m.group())));
        byte[] body = translated.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
