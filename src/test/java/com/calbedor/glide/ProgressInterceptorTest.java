/*
 * Checks that ProgressInterceptor reports download progress to a listener registered for a URL,
 * and reports nothing once that listener is removed. The second interceptor returns a fixed body
 * without calling proceed, so the call never leaves the process.
 */
package com.calbedor.glide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptorTest {

    @Test
    public void theListenerOfAUrlFollowsItsDownload() throws Exception {
        // 65,536 zero bytes served as the image body.
        byte[] image = new byte[64 * 1024];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ProgressInterceptor())
                // Stands for the server: answers every request with the image.
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(ResponseBody.create(MediaType.parse("image/png"), image))
                        .build())
                .build();
        String url = "http://img.example/a.png";
        List<Integer> progress = new ArrayList<>();
        // Registered before the request so the first report is captured; each report is appended
        // as an Integer.
        ProgressInterceptor.addListener(url, progress::add);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            // Reading the whole body is what drives the progress reports.
            assertEquals(image.length, response.body().bytes().length);
        }
        // Only the last report is checked: a complete download must end at 100.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));

        ProgressInterceptor.removeListener(url);
        progress.clear();
        client.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        // After removeListener the same download must add nothing to the list.
        assertEquals(0, progress.size());
    }
}
