/*
 * Wraps each OkHttp response whose request url has a registered listener in a body that counts the
 * bytes read and reports them as a percent. Listeners live in one static concurrent map keyed by
 * the full url string, so a listener must be added before the response comes back for its body to
 * be wrapped. The listener is looked up again on every read, so removeListener silences it in the
 * middle of a download. Responses without a listener or without a body pass through unchanged.
 */
package com.calbedor.glide;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports the download progress of the image loads: a listener added for a url gets the percent
 * read of that url's response body as it is read.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Keyed by request.url().toString(), so a key must equal that exact string form of the url;
     * each url holds one listener, and a later addListener replaces the earlier one.
     */
    private static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    public interface ProgressListener {
        /**
         * @param progress percent of the body read, 0 to 100
         */
        void onProgress(int progress);
    }

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        ResponseBody body = response.body();
        // With no listener at this moment, the original body is returned as is, and a listener
        // added later for this load is never called.
        if (body == null || !LISTENER_MAP.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, body)).build();
    }

    /**
     * A response body that tells the listener of its url how much of it has been read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody body;
        /**
         * Made lazily and kept, so every read of this body goes through one ProgressSource and its
         * counters.
         */
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody body) {
            this.url = url;
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ProgressSource(body.source()));
            }
            return source;
        }

        private class ProgressSource extends ForwardingSource {
            private long totalBytesRead = 0;
            /**
             * Starts at -1 so that the first computed progress, even 0, counts as a change and is
             * reported.
             */
            private int currentProgress = -1;

            ProgressSource(Source delegate) {
                super(delegate);
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                long fullLength = contentLength();
                // At the end of the stream the count is set to the full length, so the last report
                // is 100 whenever the length is known.
                if (bytesRead == -1) {
                    totalBytesRead = fullLength;
                } else {
                    totalBytesRead += bytesRead;
                }
                // Example: 2500 of 10000 bytes read gives (int) (100f * 2500 / 10000) = 25; with
                // an unknown length (-1), every read reports 0 until the end of the stream, which
                // reports 100.
                int progress = fullLength > 0 ? (int) (100f * totalBytesRead / fullLength) : (bytesRead == -1 ? 100 : 0);
                ProgressListener listener = LISTENER_MAP.get(url);
                // Only changes are reported, so several small reads within the same percent give
                // one call.
                if (listener != null && progress != currentProgress) {
                    listener.onProgress(progress);
                }
                currentProgress = progress;
                return bytesRead;
            }
        }
    }
}
