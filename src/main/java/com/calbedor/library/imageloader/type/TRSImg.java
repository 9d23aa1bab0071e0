package com.calbedor.library.imageloader.type;

import android.widget.ImageView;

/**
 * An image to load: its url, the view it goes into, the placeholder shown meanwhile and the load
 * strategy (1: with "only on Wi-Fi" set, load off Wi-Fi only from the cache).
 */
public class TRSImg {
    private final String url;
    private final ImageView imgView;
    private final int placeHolder;
    private final int strategy;

    private TRSImg(Builder builder) {
        url = builder.url;
        imgView = builder.imgView;
        placeHolder = builder.placeHolder;
        strategy = builder.strategy;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public int getPlaceHolder() {
        return placeHolder;
    }

    public int getStrategy() {
        return strategy;
    }

    public static class Builder {
        private String url;
        private ImageView imgView;
        private int placeHolder;
        private int strategy;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder strategy(int strategy) {
            this.strategy = strategy;
            return this;
        }

        public TRSImg build() {
            return new TRSImg(this);
        }
    }
}
