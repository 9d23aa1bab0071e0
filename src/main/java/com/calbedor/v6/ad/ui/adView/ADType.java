/*
 * Maps each ad display form to the fragment class the factory instantiates for it.
 */
package com.calbedor.v6.ad.ui.adView;

import com.calbedor.v6.ad.ui.adView.impl.GifADFragment;
import com.calbedor.v6.ad.ui.adView.impl.IMGADFragment;
import com.calbedor.v6.ad.ui.adView.impl.VideoADFragment;

/**
 * 广告View的形式
 */
public enum ADType {
    VIDEO(VideoADFragment.class),//视频广告
    GIF(GifADFragment.class),//动态广告
    IMG(IMGADFragment.class);//图片广告

    /**
     * Passed by name to Fragment.instantiate, so it needs a public no-argument constructor.
     */
    Class showClass;

    ADType(Class showClass) {
        this.showClass = showClass;
    }

    public Class getShowClass() {
        return showClass;
    }
}
