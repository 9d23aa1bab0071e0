/*
 * Keeps its own disk store of responses for requests that needCacheFilter accepts. An accepted
 * request marked only-if-cached is answered from that store without calling the rest of the chain,
 * or is sent on when the store has no entry. Other accepted requests go to the network, and their
 * bodies are copied into the store as the caller reads them. With no filter set, every request
 * passes through untouched.
 */
package com.calbedor.library.net_cache;

import com.calbedor.library.callback.action.TRSFunction1;
import com.calbedor.library.net_cache.ok.InternalCache;
import com.calbedor.library.net_cache.ok.TrsOKCache;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;

// 对 needCacheFilter 判定需要缓存的请求，写入或读取本地缓存
public class AppDataCacheInterceptor implements Interceptor {

    /**
     * Milliseconds close() spends draining unread body bytes, so a response that was only partly
     * read can still be stored.
     */
    int DISCARD_STREAM_TIMEOUT_MILLIS = 100;
    InternalCache cache;
    CacheJudgeInterface cacheJudgeInterface;
    TRSFunction1<Request, Boolean> needCacheFilter;

    public AppDataCacheInterceptor(File directory, long maxSize, TRSFunction1<Request, Boolean> needCacheFilter) {
        this.cache = new TrsOKCache(directory, maxSize).getInternalCache();
        this.needCacheFilter = needCacheFilter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!needCache(request)) {
            return chain.proceed(request);
        } else {
            if (request.cacheControl().onlyIfCached()) {
                if (!needCache(request))
                    return null;
                // On a hit the stored response is returned directly; its cacheResponse is a
                // body-less copy because OkHttp's Response.Builder rejects a cacheResponse that
                // has a body.
                final Response cacheResponse = cache.get(request);
                if (cacheResponse != null)
                    return cacheResponse.newBuilder()
                            .cacheResponse(stripBody(cacheResponse))
                            .build();
                else
                    return chain.proceed(request);
            }
            return saveToCache(request, chain.proceed(request));
        }
    }

    private boolean needCache(Request request) {
        if (needCacheFilter != null)
            return needCacheFilter.call(request);
        else
            return false;
    }

    private static Response stripBody(Response response) {
        return response != null && response.body() != null ? response.newBuilder()
                .body(null)
                .build() : response;
    }

    /**
     * Starts an entry only for responses that have a body; without a cache, a response or a body,
     * nothing is stored.
     */
    private Response saveToCache(Request request, final Response response) throws IOException {
        if (cache == null)
            return response;
        if (response != null && HttpHeaders.hasBody(response)) {
            CacheRequest cacheRequest = cache.put(response);
            return cacheWritingResponse(cacheRequest, response);
        }
        //响应为空或者没有响应体，不缓存
        if (TrsOKCache.invalidatesCache(request.method())) {
            // For methods that TrsOKCache.invalidatesCache accepts, the stored entry for this
            // request is dropped; a failed removal is ignored and the response is still returned.
            try {
                cache.remove(request);
            } catch (IOException e) {
            }
        }
        return response;
    }

    private Response cacheWritingResponse(final CacheRequest cacheRequest, Response response) throws IOException {
        // With no CacheRequest or no body sink there is nowhere to write, so the response is
        // returned unwrapped.
        if (cacheRequest == null)
            return response;
        Sink cacheRequsetBody = cacheRequest.body();
        if (cacheRequsetBody == null)
            return response;

        final BufferedSource source = response.body().source();
        final BufferedSink cacheBody = Okio.buffer(cacheRequsetBody);
        Source cacheRequestSource = new Source() {

            // Set once the entry is committed or aborted, so neither step happens twice across
            // read and close.
            boolean cacheRequestClosed;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = 0;
                try {
                    bytesRead = source.read(sink, byteCount);
                } catch (IOException e) {
                    // A failed network read aborts the entry so a truncated body is not kept, then
                    // the error is rethrown.
                    if (!cacheRequestClosed) {
                        cacheRequestClosed = true;
                        cacheRequest.abort();
                    }
                    throw e;
                }
                if (bytesRead == -1) {
                    // At the end of the stream, closing the cache sink commits the complete entry.
                    if (!cacheRequestClosed) {
                        cacheRequestClosed = true;
                        cacheBody.close();
                    }
                    return -1;
                }
                //将读到的数据同步写入缓存
                sink.copyTo(cacheBody.buffer(), sink.size() - bytesRead, bytesRead);
                // The new bytes sit at the end of sink, so copying starts at sink.size() -
                // bytesRead; for example, sink held 100 bytes and 50 were read, so the size is 150
                // and bytes 100 to 149 are copied. emitCompleteSegments pushes full segments to
                // the cache sink without waiting for the end.
                cacheBody.emitCompleteSegments();
                return bytesRead;
            }

            @Override
            public Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws IOException {
                // An early close first tries to read the rest within 100 ms; those reads go
                // through read(), so a fully drained body still commits. The entry is aborted only
                // if draining fails.
                if (!cacheRequestClosed && !Util.discard(this, DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
                    cacheRequestClosed = true;
                    cacheRequest.abort();
                }
                source.close();
            }
        };
        String contentType = response.header("Content-Type");
        long length = response.body().contentLength();
        return response.newBuilder()
                .body(new RealResponseBody(contentType, length, Okio.buffer(cacheRequestSource)))
                .build();
    }

    public interface CacheJudgeInterface {
        boolean needCache(Request request);
    }
}
