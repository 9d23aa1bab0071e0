/*
 * Result of one request: status code plus body text. isSuccessful accepts 200 through 299 only;
 * UserAccountChangedRunnable additionally requires the body to equal "ok".
 */
package com.calbedor.ta.proguard.http;

/** 一次HTTP请求的回答：状态码与回答体。 */
public class Response {

    /** 回答体。 */
    public static class Body {
        private final String content;

        Body(String content) {
            this.content = content;
        }

        public String string() {
            return content;
        }
    }

    private final int code;
    private final Body body;

    Response(int code, String body) {
        this.code = code;
        this.body = new Body(body);
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        // For example, 204 passes while 302 and 404 fail.
        return code >= 200 && code < 300;
    }

    public Body body() {
        return body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", body=" + body.content + "}";
    }
}
