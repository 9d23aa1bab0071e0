/*
 * Callback that receives a bitmap snapshot of an ad view.
 */
package com.calbedor.v6.ad.ui;

import android.graphics.Bitmap;

public interface CoverRequest {
    void onCoverGet(Bitmap bitmap);
}
