/*
 * Converts between Base64 text and files or Bitmaps using android.util.Base64 with DEFAULT flags,
 * whose encoded output contains line breaks; the three static methods share no state.
 */
package com.jallefen.news.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class Base64Util {

    public static String fileToBase64(String path) {

        // A null path returns "", a missing file returns null, and a read failure also returns ""
        // because the exception is only printed.
        String base64 = "";
        FileInputStream in = null;
        ByteArrayOutputStream bos = null;
        try {

            if (path != null) {

                File file = new File(path);
                if (file.exists()) {
                    bos = new ByteArrayOutputStream(2048);
                    in = new FileInputStream(file);
                    StreamUtils.readData(in, bos);
                    bos.flush();
                    // 返回Base64编码过的字节数组字符串
                    base64 = Base64.encodeToString(bos.toByteArray(),
                            Base64.DEFAULT);
                } else {
                    // 文件不存在时返回null
                    base64 = null;
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        } finally {

            // Either stream may still be null here when path is null or the file is missing.
            IOUtils.close(in);

            IOUtils.close(bos);
        }
        return base64;
    }

    public static String bitmapToBase64(Bitmap bitmap) {

        String result = "";
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                try {
                    baos = new ByteArrayOutputStream(2048);
                    // JPEG at quality 90 drops transparency and re-encodes the pixels; a null
                    // bitmap or a failure returns "".
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
                    baos.flush();
                    baos.close();
                    byte[] bitmapBytes = baos.toByteArray();
                    result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        } finally {

            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64Data) {

        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        return bitmap;
    }

}
