/*
 * Shares one Glide RequestOptions that shows the same default image as the placeholder while
 * loading and as the fallback on error.
 */
package com.calbedor.v6.news.config.glide;

import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;

public class TRSDefaultGlideRequest {
    private static RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.drawable.ic_default_img)
            .error(R.drawable.ic_default_img);

    public static RequestOptions get() {
        return requestOptions;
    }
}
