package app.core.translate;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Translates text through the service named by the "translate.url" system property: the text is
 * POSTed as UTF-8 plain text to {@code <url>?from=xx&to=yy} and the body of a 200 response is the
 * translation. The request runs on its own thread; the outcome reaches {@link #listener} on the
 * main thread.
 */
public class Translator {

    public interface TranslateListener {
        void onSuccess(String translatedText);

        void onFailure(String error);
    }

    // Set by the caller right after the constructor, so it is read only when delivering.
    public TranslateListener listener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Translator(String from, String to, String text) {
        new Thread(() -> {
            try {
                String result = translate(from, to, text);
                mainHandler.post(() -> listener.onSuccess(result));
            } catch (IOException e) {
                mainHandler.post(() -> listener.onFailure(e.toString()));
            }
        }).start();
    }

    private static String translate(String from, String to, String text) throws IOException {
        String url = System.getProperty("translate.url");
        if (url == null) {
            throw new IOException("translate.url is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + "?from=" + from + "&to=" + to).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        int code = connection.getResponseCode();
        if (code != 200) {
            throw new IOException("HTTP " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
