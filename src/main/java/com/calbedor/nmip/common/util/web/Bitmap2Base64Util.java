package com.calbedor.nmip.common.util.web;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Encodes a picture for a data:image/jpg;base64 url.
 */
public class Bitmap2Base64Util {

    /**
     * The JPEG bytes of the bitmap in Base64 on one line, or null for no bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
