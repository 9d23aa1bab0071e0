/*
 * Sends one JSON body by POST over HttpURLConnection and returns the status code together with the
 * whole reply read as UTF-8 text. Connecting and reading each time out after 15 seconds. The
 * connection is disconnected in a finally block, and I/O errors reach the caller.
 */
package com.calbedor.ta.proguard.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** TA的HTTP客户端：以JSON POST请求，读回状态码与回答体。 */
public class HttpClient {

    private static final int TIMEOUT = 15 * 1000;

    public Response post(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            byte[] bytes = json.getBytes("UTF-8");
            // The fixed length is the UTF-8 byte count, not the string length; "é" is one char but
            // two bytes.
            connection.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            // Status 400 and above carries its body on the error stream, where getInputStream
            // would throw instead.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can be null when there is no body; that case becomes an empty reply.
            return new Response(code, in == null ? "" : read(in));
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            // Decodes only after every byte is in, so a multibyte character split across 4096-byte
            // chunks stays whole.
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
