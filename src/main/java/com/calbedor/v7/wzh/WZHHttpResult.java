/*
 * Adds a share URL field to HttpResult and counts a response as successful only when its code
 * equals 200.
 */
package com.calbedor.v7.wzh;

import com.calbedor.library.rx2.http.HttpResult;

public class WZHHttpResult<T> extends HttpResult<T> {

    private String wzh_share_url;

    public String getWzh_share_url() {
        return wzh_share_url;
    }

    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
