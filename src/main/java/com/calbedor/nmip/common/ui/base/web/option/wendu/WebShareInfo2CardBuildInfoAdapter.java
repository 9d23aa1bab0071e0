/*
 * Lets a WebShareInfo serve as the data source for building a share card. It forwards title, link,
 * image URL and publish time unchanged on each call, so the card reflects the wrapped object's
 * values at read time.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import com.calbedor.nmip.common.ui.base.web.option.impl.card.ShareCardView;
import com.calbedor.nmip.common.util.share.WebShareInfo;

public class WebShareInfo2CardBuildInfoAdapter implements ShareCardView.BuildCardInfo {
    WebShareInfo shareInfo;

    public WebShareInfo2CardBuildInfoAdapter(WebShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public String getTitle() {
        return shareInfo.getTitle();
    }

    @Override
    public String getShareUrl() {
        return shareInfo.getLink();
    }

    @Override
    public String getImageUrl() {
        return shareInfo.getImgUrl();
    }

    @Override
    public long getTime() {
        return shareInfo.getPublishTime();
    }
}
