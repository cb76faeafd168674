/*
 * Sends one text and a target language to the service whose base address is the translator_url
 * string, on a new thread. The HTTP status decides the outcome: a 200 response body goes to
 * onSuccess, any other status or an IOException goes to onFailure. Every callback is posted to the
 * main looper, so listeners can touch views.
 */
package com.renlanex.yo.Trans;

import android.os.Handler;
import android.os.Looper;

import com.renlanex.yo.yo;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Translator {
    /**
     * Both methods are called on the main thread, and exactly one of them is called per translate
     * when the request ends in a response or an IOException.
     */
    public interface TranslateListener {
        void onSuccess(String translated);

        void onFailure(String errorMessage);
    }

    private final String language;
    private final String text;

    /**
     * Each call to translate starts its own thread and request, so one Translator can be reused.
     */
    public Translator(String language, String text) {
        this.language = language;
        this.text = text;
    }

    /**
     * Asks the translation service at translator_url in the background; the listener is called back
     * on the main thread.
     */
    public void translate(TranslateListener listener) {
        // Bound to the main looper whatever thread calls translate.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Both parameters are URL-encoded; for language "en" and text "hola mundo" the
                // query is ?tl=en&q=hola+mundo.
                String url = yo.getString("translator_url") + "?tl=" + URLEncoder.encode(language, "UTF-8")
                        + "&q=" + URLEncoder.encode(text, "UTF-8");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // For a status other than 200, the error stream is read instead, and it may be
                // null; the body is then "".
                InputStream in = code == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
                String body = in == null ? "" : IOUtils.toString(in, StandardCharsets.UTF_8);
                main.post(() -> {
                    if (code == HttpURLConnection.HTTP_OK) {
                        listener.onSuccess(body);
                    } else {
                        // For example, a 404 with body "not found" gives "HTTP 404: not found".
                        listener.onFailure("HTTP " + code + ": " + body);
                    }
                });
            } catch (IOException e) {
                // Only IOException is caught here; it covers connecting and reading, and an
                // unsupported encoding name, which is also an IOException.
                main.post(() -> listener.onFailure(e.toString()));
            }
        }).start();
    }
}
