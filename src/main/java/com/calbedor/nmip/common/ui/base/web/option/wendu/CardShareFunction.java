/*
 * Handles a share-card tap in one of two ways. It either saves the card bitmap to the gallery, or
 * it writes the bitmap to a file, copies that file into the public Pictures directory and passes a
 * local-image share info with the platform name to the injected callback. The dialog is dismissed
 * in both cases.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import android.graphics.Bitmap;

import cn.sharesdk.dingding.friends.Dingding;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.library.callback.action.TRSFunction3;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.CardShareTo;
import com.calbedor.nmip.common.util.share.LocalImageShareInfo;
import com.calbedor.nmip.common.util.share.WebShareInfo;

public class CardShareFunction implements TRSFunction3<NewsOptionDialogV2, CardShareTo, Bitmap, Void> {
    /**
     * Optional; when null the image is still written but not shared.
     */
    TRSFunction2<WebShareInfo, String, Void> doShareFunction;

    public CardShareFunction(TRSFunction2<WebShareInfo, String, Void> doShareFunction) {
        this.doShareFunction = doShareFunction;
    }

    /**
     * isDownload 为true时下载图片
     * 否则为分享到微信微博等，需要把bitmap保存后拷贝到图片目录再分享
     * 最后都需要关闭dialog
     *
     * @param v dialog
     * @param shareTarget shareTarget
     * @param bitmap bitmap
     * @return null
     */
    @Override
    public Void call(NewsOptionDialogV2 v, CardShareTo shareTarget, Bitmap bitmap) {
        if (shareTarget.isDownload()) {
            // Runs asynchronously, so the dismiss below happens before the save finishes.
            ImageUtil.download(v.getActivity(), bitmap);
        } else {
            String platformName = ShareTargetToShareSDKUtil.getPlatformName(shareTarget.getShareTarget());
            // DingTalk gets quality 50, and any other platform name, null included, gets 100;
            // writing and copying run on the calling thread.
            String imageToPath = ImageUtil.copyFileToDownloadDirectory(ImageUtil.saveImageGetPath(bitmap, Dingding.NAME.equals(platformName) ? 50 : 100));
            WebShareInfo shareInfo = new LocalImageShareInfo(imageToPath);
            shareInfo.setImagePath(imageToPath);
            if (doShareFunction != null) {
                doShareFunction.call(shareInfo, platformName);
            }
        }
        v.dismiss();
        return null;
    }
}
