/*
 * Describes one card action: a share to shareTarget, or a save when download is true.
 * CardShareOptionView builds download requests with a null target. The bitmap is the only mutable
 * field, and it is set through a package-private setter.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.graphics.Bitmap;

import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;

public class CardShareTo {
    final ShareOptionView.ShareTarget shareTarget;
    final boolean download;
    Bitmap bitmap;

    public boolean isDownload() {
        return download;
    }

    public ShareOptionView.ShareTarget getShareTarget() {
        return shareTarget;
    }

    CardShareTo(ShareOptionView.ShareTarget shareTarget, boolean download){
        this.shareTarget = shareTarget;
        this.download = download;
    }
    void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
