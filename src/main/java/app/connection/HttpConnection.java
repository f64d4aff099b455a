/*
 * Wraps one HttpURLConnection so that close() disconnects it and swallows any Throwable, letting a
 * finally block call it without throwing.
 */
package app.connection;

import java.net.HttpURLConnection;

/**
 * One open HTTP connection of the SDK's helper.
 */
public class HttpConnection {
    public final HttpURLConnection urlConnection;

    public HttpConnection(HttpURLConnection urlConnection) {
        this.urlConnection = urlConnection;
    }

    public void close() {
        try {
            urlConnection.disconnect();
        } catch (Throwable ignored) {
        }
    }
}
