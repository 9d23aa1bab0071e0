/*
 * Loads a TRSImg into its ImageView with Glide. When the user setting allows automatic images only
 * on wifi, images with strategy 1 are fetched normally on wifi and only from cache elsewhere.
 * Every other case loads normally. All requests downsample to fit the target, show the image's
 * placeholder and skip Glide's animation.
 */
package com.calbedor.library.imageloader.provider;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.imageloader.type.TRSImg;
import com.calbedor.library.util.SettingUtil;

public class TRSGlideImageLoaderProvider extends TRSBaseImageLoaderProvider {

    @Override
    public void loadImage(Context context, TRSImg img) {
        //只允许wifi自动加载图片
        boolean onlyWifiLoadImg = SettingUtil.getOnlyWifiLoadImg();
        // Cache-only loading happens only when the setting is on, the strategy is 1 and the
        // network type is not wifi; every other combination goes to loadNormal.
        if (onlyWifiLoadImg) {
            //当strategy为1时
            //wifi下直接加载
            //非wifi 尝试缓存加载 失败不加载
            //当strategy不为1时 每次均无条件加载
            if (img.getStrategy() == 1) {
                if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI) {
                    loadNormal(context, img);
                } else {
                    //仅从缓存加载
                    loadCache(context, img);
                }
            } else {
                //无条件加载
                loadNormal(context, img);
            }
        } else {
            loadNormal(context, img);
        }
    }

    private void loadNormal(Context context, TRSImg img) {
        String url = img.getUrl();
        if (url.startsWith("drawable://")) {
            int resId = ResourceUtils.getDrawableIdByName(url.substring(url.lastIndexOf("/") + 1));
            RequestOptions options = new RequestOptions()
                    .downsample(DownsampleStrategy.AT_MOST)
                    .placeholder(img.getPlaceHolder())
                    .dontAnimate();
            Glide.with(context)
                    .load(resId)
                    .apply(options)
                    .into(img.getImgView());

        } else {
            RequestOptions options = new RequestOptions()
                    .downsample(DownsampleStrategy.AT_MOST)
                    .placeholder(img.getPlaceHolder())
                    //自定义动画交给对应组件实现
                    .dontAnimate();
            // Any other url is passed to Glide as a string.
            Glide.with(context)
                    .load(img.getUrl())
                    .apply(options)
                    .into(img.getImgView());
        }

    }

    private void loadCache(Context context, TRSImg img) {
        RequestOptions options = new RequestOptions()
                .downsample(DownsampleStrategy.AT_MOST)
                .placeholder(img.getPlaceHolder())
                .dontAnimate()
                .onlyRetrieveFromCache(true);
        Glide.with(context)
                .load(img.getUrl())
                .apply(options)
                .into(img.getImgView());
    }
}
