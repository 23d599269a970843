/* Stand-in for xUtils 2's ResponseStream (com.lidroid.xutils.http): the status and body of a finished request. */
package com.lidroid.xutils.http;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ResponseStream implements Closeable {

    private final HttpURLConnection connection;
    private final String charset;

    public ResponseStream(HttpURLConnection connection, String charset) {
        this.connection = connection;
        this.charset = charset;
    }

    public int getStatusCode() throws IOException {
        return connection.getResponseCode();
    }

    public String readString() throws IOException {
        InputStream in = getStatusCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toString(charset);
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
