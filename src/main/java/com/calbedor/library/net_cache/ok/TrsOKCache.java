/*
 * Stores GET responses on disk in an OkHttp DiskLruCache, keyed by the MD5 hex of the url, with
 * each entry split into a line-based metadata file and the raw body. get rebuilds a Response from
 * both files and streams the body from the open snapshot. put writes the metadata at once and
 * returns a CacheRequest whose body sink the caller fills; the entry only becomes readable once
 * that sink is closed and the editor commits. The internalCache adapter routes get, put and remove
 * to these methods for code that works with an InternalCache.
 */
package com.calbedor.library.net_cache.ok;

import java.io.File;
import java.io.IOException;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.cache.DiskLruCache;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.io.FileSystem;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;

/**
 * A disk cache of GET responses, keyed by url, for the app's own data cache. Each entry holds the
 * response's metadata (url, method, protocol, code, message, headers) and its body.
 */
public class TrsOKCache {
    /**
     * Passed to DiskLruCache as the app version; changing it makes the cache discard the entries
     * already on disk.
     */
    private static final int VERSION = 1;
    /**
     * Indexes of the two files in each entry; ENTRY_COUNT has to stay equal to their number.
     */
    private static final int ENTRY_METADATA = 0;
    private static final int ENTRY_BODY = 1;
    private static final int ENTRY_COUNT = 2;

    private final DiskLruCache cache;

    private final InternalCache internalCache = new InternalCache() {
        @Override
        public Response get(Request request) throws IOException {
            return TrsOKCache.this.get(request);
        }

        @Override
        public CacheRequest put(Response response) throws IOException {
            return TrsOKCache.this.put(response);
        }

        @Override
        public void remove(Request request) throws IOException {
            cache.remove(key(request));
        }

        @Override
        public void update(Response cached, Response network) {
            // The stored body stays; only a new response is stored in full, through put.
        }
    };

    /**
     * maxSize is in bytes; when the total goes past it, DiskLruCache evicts the least recently
     * used entries.
     */
    public TrsOKCache(File directory, long maxSize) {
        cache = DiskLruCache.create(FileSystem.SYSTEM, directory, VERSION, ENTRY_COUNT, maxSize);
    }

    public InternalCache getInternalCache() {
        return internalCache;
    }

    /**
     * Whether a request of this method makes a stored response of its url out of date.
     */
    public static boolean invalidatesCache(String method) {
        return HttpMethod.invalidatesCache(method);
    }

    /**
     * Any url maps to a 32-character hex name, which DiskLruCache accepts as a key; the method is
     * not part of the key, so get compares it with the stored one.
     */
    private static String key(Request request) {
        return ByteString.encodeUtf8(request.url().toString()).md5().hex();
    }

    private Response get(Request request) throws IOException {
        final DiskLruCache.Snapshot snapshot = cache.get(key(request));
        if (snapshot == null) {
            return null;
        }
        try {
            BufferedSource meta = Okio.buffer(snapshot.getSource(ENTRY_METADATA));
            // Fields are read in the order put writes them, one per line; readUtf8LineStrict
            // throws when a newline is missing, so a truncated file ends in the catch and counts
            // as a miss.
            String url = meta.readUtf8LineStrict();
            String method = meta.readUtf8LineStrict();
            Protocol protocol = Protocol.get(meta.readUtf8LineStrict());
            int code = Integer.parseInt(meta.readUtf8LineStrict());
            String message = meta.readUtf8LineStrict();
            // This count says how many "name: value" lines follow, and Headers.Builder.add splits
            // each one at its colon.
            int headerCount = Integer.parseInt(meta.readUtf8LineStrict());
            Headers.Builder headers = new Headers.Builder();
            for (int i = 0; i < headerCount; i++) {
                headers.add(meta.readUtf8LineStrict());
            }
            // Two urls that share a key, or a different method, count as a miss; the snapshot is
            // closed here because no body will hold it.
            if (!url.equals(request.url().toString()) || !method.equals(request.method())) {
                snapshot.close();
                return null;
            }
            Headers responseHeaders = headers.build();
            // A missing Content-Length becomes -1, the body length for unknown.
            String contentType = responseHeaders.get("Content-Type");
            String contentLength = responseHeaders.get("Content-Length");
            // The snapshot stays open while the body is read and closes only with the body's
            // source, so callers have to close the response body.
            BufferedSource body = Okio.buffer(new ForwardingSource(snapshot.getSource(ENTRY_BODY)) {
                @Override
                public void close() throws IOException {
                    snapshot.close();
                    super.close();
                }
            });
            return new Response.Builder()
                    .request(request)
                    .protocol(protocol)
                    .code(code)
                    .message(message)
                    .headers(responseHeaders)
                    .body(ResponseBody.create(contentType == null ? null : MediaType.parse(contentType),
                            contentLength == null ? -1 : Long.parseLong(contentLength), body))
                    .build();
        } catch (IOException | RuntimeException e) {
            // Any read or parse failure, such as a non-number on the code line, releases the
            // snapshot and gives a miss.
            snapshot.close();
            return null;
        }
    }

    private CacheRequest put(Response response) throws IOException {
        Request request = response.request();
        // Methods such as POST, PUT or DELETE evict the stored response of the url and store
        // nothing.
        if (invalidatesCache(request.method())) {
            cache.remove(key(request));
            return null;
        }
        // Only GET is stored; methods that neither invalidate nor are GET, such as HEAD, are
        // skipped.
        if (!"GET".equals(request.method())) {
            return null;
        }
        // edit returns null while another edit of the same key is open, so of two parallel puts
        // for one url only the first writes.
        final DiskLruCache.Editor editor = cache.edit(key(request));
        if (editor == null) {
            return null;
        }
        try {
            // Each value ends in '\n' to match the line reads in get; for example, code 200 is
            // written as the line "200".
            BufferedSink meta = Okio.buffer(editor.newSink(ENTRY_METADATA));
            meta.writeUtf8(request.url().toString()).writeByte('\n');
            meta.writeUtf8(request.method()).writeByte('\n');
            meta.writeUtf8(response.protocol().toString()).writeByte('\n');
            meta.writeUtf8(String.valueOf(response.code())).writeByte('\n');
            meta.writeUtf8(response.message()).writeByte('\n');
            Headers headers = response.headers();
            meta.writeUtf8(String.valueOf(headers.size())).writeByte('\n');
            for (int i = 0; i < headers.size(); i++) {
                meta.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeByte('\n');
            }
            meta.close();
        } catch (IOException e) {
            // Aborting drops the half-written entry, so partial metadata is never committed.
            editor.abort();
            return null;
        }
        // The returned request owns the editor: the done flag lets only one of closing the body
        // (commit) or abort take effect.
        return new CacheRequest() {
            private boolean done;

            @Override
            public Sink body() {
                return new ForwardingSink(editor.newSink(ENTRY_BODY)) {
                    @Override
                    public void close() throws IOException {
                        // Locks on the cache object, so a close and an abort on different threads
                        // cannot both act, and a second close returns without committing again.
                        synchronized (TrsOKCache.this) {
                            if (done) {
                                return;
                            }
                            done = true;
                        }
                        super.close();
                        // The commit comes after the sink is closed, so the body file is complete
                        // when the entry becomes readable.
                        editor.commit();
                    }
                };
            }

            @Override
            public void abort() {
                synchronized (TrsOKCache.this) {
                    if (done) {
                        return;
                    }
                    done = true;
                }
                // An error from abort is ignored; the entry stays uncommitted in either case.
                try {
                    editor.abort();
                } catch (IOException ignored) {
                }
            }
        };
    }
}
