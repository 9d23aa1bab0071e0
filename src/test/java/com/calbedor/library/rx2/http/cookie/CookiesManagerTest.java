/*
 * Checks that CookiesManager keeps cookies beyond one instance: a cookie saved by one manager is
 * loaded by a fresh manager built on the same context, is offered only to its own host, and is
 * dropped once the server sends it again already expired.
 */
package com.calbedor.library.rx2.http.cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class CookiesManagerTest {

    @Test
    public void cookiesAreSentBackToTheirHostAndOutliveTheClient() {
        Context context = RuntimeEnvironment.getApplication();
        HttpUrl url = HttpUrl.get("http://news.example/login");
        // Path=/ makes the cookie match every path on the host, so the later request to /user gets
        // it.
        Cookie session = Cookie.parse(url, "SESSION=abc; Max-Age=3600; Path=/");
        new CookiesManager(context).saveFromResponse(url, Collections.singletonList(session));

        // A new manager, as after a restart, reads the stored cookie.
        CookiesManager manager = new CookiesManager(context);
        List<Cookie> sent = manager.loadForRequest(HttpUrl.get("http://news.example/user"));
        assertEquals(1, sent.size());
        assertEquals("abc", sent.get(0).value());
        assertTrue(manager.loadForRequest(HttpUrl.get("http://other.example/")).isEmpty());
        assertEquals(1, manager.getCookieStore().getCookies().size());

        // An expired cookie from the server removes the stored one.
        Cookie expired = Cookie.parse(url, "SESSION=; Max-Age=0; Path=/");
        manager.saveFromResponse(url, Collections.singletonList(expired));
        assertTrue(new CookiesManager(context).loadForRequest(url).isEmpty());
    }
}
