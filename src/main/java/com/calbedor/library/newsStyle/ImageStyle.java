/*
 * Per-position image settings whose defaults implementers override to suit each list position.
 */
package com.calbedor.library.newsStyle;

import com.bumptech.glide.load.Transformation;

public interface ImageStyle {
    //图片宽高比
    default float getImageAspectRadioNew(int position) {
        // By default the width is three times the height.
        return 3f;
    }

    /**
     * Returns 16/9, about 1.78.
     */
    default float getImageAspectRadio(int position){
        return 16f / 9f;
    }

    default Transformation getImageTransform(int position) {
        return null;
    }

}
