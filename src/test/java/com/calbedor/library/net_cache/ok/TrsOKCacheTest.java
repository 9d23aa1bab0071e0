/*
 * Checks TrsOKCache's internal cache through one full round: an entry is missing, then stored in
 * two steps (headers through put, body through the sink put returns), then answered with its code
 * and body, and finally gone after remove. The cache lives in a fresh temporary folder with a
 * limit of 1024 * 1024 = 1,048,576 bytes.
 */
package com.calbedor.library.net_cache.ok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.cache.CacheRequest;
import okio.BufferedSink;
import okio.Okio;

public class TrsOKCacheTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so no cached entry
     * outlives a test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStoredResponseIsAnsweredUntilItsUrlIsChanged() throws Exception {
        InternalCache cache = new TrsOKCache(folder.newFolder(), 1024 * 1024).getInternalCache();
        Request get = new Request.Builder().url("http://api.example/list?page=1").build();
        Response network = new Response.Builder().request(get).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Type", "application/json")
                .body(ResponseBody.create(MediaType.parse("application/json"), "[1,2]")).build();

        assertNull(cache.get(get));
        CacheRequest entry = cache.put(network);
        BufferedSink body = Okio.buffer(entry.body());
        body.writeUtf8("[1,2]");
        body.close();

        Response cached = cache.get(get);
        assertEquals(200, cached.code());
        assertEquals("[1,2]", cached.body().string());

        assertTrue(TrsOKCache.invalidatesCache("POST"));
        cache.remove(get);
        assertNull(cache.get(get));
    }
}
