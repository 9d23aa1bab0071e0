// Stand-in for xUtils 2's RequestParams: headers, query-string and form-body parameters of a request.
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    final List<String[]> headers = new ArrayList<>();
    final List<String[]> query = new ArrayList<>();
    final List<String[]> body = new ArrayList<>();

    /**
     * Pairs come back as name-value arrays here; xUtils returns its own header and pair objects.
     */
    public List<String[]> getHeaders() {
        return headers;
    }

    public List<String[]> getQueryStringParams() {
        return query;
    }

    public List<String[]> getBodyParams() {
        return body;
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void addQueryStringParameter(String name, String value) {
        query.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        body.add(new String[]{name, value});
    }
}
