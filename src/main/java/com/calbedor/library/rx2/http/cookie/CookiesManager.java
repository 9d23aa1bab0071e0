/*
 * Serves as OkHttp's CookieJar, with a CookieStore that keeps cookies in memory per host and
 * mirrors every change into shared preferences. saveFromResponse hands each received cookie to
 * add, which updates memory and writes the change right away. loadForRequest asks get for the
 * cookies that match the request url. The store's constructor reloads the saved cookies, so the
 * maps are filled before the first request.
 */
package com.calbedor.library.rx2.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookie jar of the http client. Cookies are kept per host and persisted, so a session
 * outlives the process.
 */
public class CookiesManager implements CookieJar {

    private final CookieStore cookieStore;

    public CookiesManager(Context context) {
        cookieStore = new CookieStore(context);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Each cookie is filed under the host of the response url, not under the cookie's own
        // domain.
        for (Cookie cookie : cookies) {
            cookieStore.add(url, cookie);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // Matching runs over the cookies of every host, so a domain cookie saved from one host is
        // also sent to the other hosts its domain covers.
        return cookieStore.get(url);
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Cookies by host, in memory and in shared preferences ("cookie_prefs": per host the names of
     * its cookies, per cookie the serialized cookie).
     */
    public static class CookieStore {
        private static final String PREFS_NAME = "cookie_prefs";
        private static final String COOKIE_PREFIX = "cookie_";

        private final SharedPreferences prefs;
        /**
         * Host, then the name@domain key, then the cookie; concurrent maps let get iterate while
         * add changes them.
         */
        private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();

        CookieStore(Context context) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Two kinds of entries share the file: keys starting with "cookie_" hold one encoded
            // cookie, and every other String entry is a host whose value lists its cookie keys,
            // separated by commas; only the host entries are walked here.
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (entry.getKey().startsWith(COOKIE_PREFIX) || !(entry.getValue() instanceof String)) {
                    continue;
                }
                for (String name : TextUtils.split((String) entry.getValue(), ",")) {
                    // A listed key with no stored value, or one that fails to decode, is skipped;
                    // expired cookies are loaded too and left for get to filter.
                    Cookie cookie = decode(prefs.getString(COOKIE_PREFIX + name, null));
                    if (cookie != null) {
                        hostCookies(entry.getKey()).put(name, cookie);
                    }
                }
            }
        }

        /**
         * Makes the host's map on first use; the check and put rely on being reached only from the
         * constructor or the synchronized add.
         */
        private Map<String, Cookie> hostCookies(String host) {
            Map<String, Cookie> map = cookies.get(host);
            if (map == null) {
                map = new ConcurrentHashMap<>();
                cookies.put(host, map);
            }
            return map;
        }

        private static String key(Cookie cookie) {
            return cookie.name() + "@" + cookie.domain();
        }

        synchronized void add(HttpUrl url, Cookie cookie) {
            String host = url.host();
            Map<String, Cookie> map = hostCookies(host);
            String name = key(cookie);
            SharedPreferences.Editor editor = prefs.edit();
            // A cookie that has already expired deletes the stored copy instead of being stored.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                map.remove(name);
                editor.remove(COOKIE_PREFIX + name);
            } else {
                map.put(name, cookie);
                editor.putString(COOKIE_PREFIX + name, encode(cookie));
            }
            // The same key under another host is dropped and that host's list rewritten, so each
            // key lives under only one host, the last one to set it.
            for (Map.Entry<String, Map<String, Cookie>> other : cookies.entrySet()) {
                if (!other.getKey().equals(host) && other.getValue().remove(name) != null) {
                    editor.putString(other.getKey(), TextUtils.join(",", other.getValue().keySet()));
                }
            }
            // The host's list is rewritten even when it is empty, and all the changes go out in
            // one asynchronous apply.
            editor.putString(host, TextUtils.join(",", map.keySet()));
            editor.apply();
        }

        /**
         * The unexpired cookies that match url.
         */
        List<Cookie> get(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map<String, Cookie> map : cookies.values()) {
                Iterator<Cookie> iterator = map.values().iterator();
                while (iterator.hasNext()) {
                    Cookie cookie = iterator.next();
                    // Expiry is checked here rather than by removal, so expired cookies stay in
                    // memory and in the file until a cookie with the same key is added again.
                    if (cookie.expiresAt() >= now && cookie.matches(url)) {
                        result.add(cookie);
                    }
                }
            }
            return result;
        }

        /**
         * Every stored cookie.
         */
        public List<Cookie> getCookies() {
            // Unlike get, this includes expired cookies and ignores the url.
            List<Cookie> result = new ArrayList<>();
            for (Map<String, Cookie> map : cookies.values()) {
                result.addAll(map.values());
            }
            return result;
        }

        private static String encode(Cookie cookie) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                // The cookie goes through the SerializableOkHttpCookies wrapper, which
                // ObjectOutputStream writes.
                out.writeObject(new SerializableOkHttpCookies(cookie));
                out.close();
                StringBuilder hex = new StringBuilder();
                for (byte b : bytes.toByteArray()) {
                    // Each byte becomes two lowercase hex digits so the bytes can be stored as a
                    // preference string; for example byte -1 is masked to 255 and written as "ff".
                    hex.append(String.format("%02x", b & 0xff));
                }
                return hex.toString();
            } catch (IOException e) {
                // decode returns null for a missing value, so such a cookie is skipped on reload.
                return null;
            }
        }

        private static Cookie decode(String hex) {
            if (hex == null) {
                return null;
            }
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                // Reverses encode: each pair of hex digits is parsed back into a byte, so "ff"
                // parses to 255 and the cast makes it -1.
                bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                return ((SerializableOkHttpCookies) in.readObject()).getCookies();
            } catch (IOException | ClassNotFoundException e) {
                return null;
            }
        }
    }
}
