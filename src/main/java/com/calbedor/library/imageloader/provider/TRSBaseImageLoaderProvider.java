package com.calbedor.library.imageloader.provider;

import android.content.Context;

import com.calbedor.library.imageloader.type.TRSImg;

/**
 * Loads a TRSImg into its view; one provider per image library.
 */
public abstract class TRSBaseImageLoaderProvider {
    public abstract void loadImage(Context context, TRSImg img);
}
