/*
 * Resizes bitmaps and bitmap drawables to exact pixel sizes, scaling width and height
 * independently, so the aspect ratio may change. changeSize unwraps the drawable, resizes it
 * through changeBitmapSize and wraps the result with the application's resources.
 */
package com.calbedor.v7.main;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import com.calbedor.news.ui.TRSApp;

public class BitmapUtil {

    public static Bitmap changeBitmapSize(Bitmap bitmap, int width, int height) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // Example: 200x100 resized to 100x100 gives scales of 0.5 and 1.0; the float casts keep
        // the fraction that integer division would drop.
        matrix.postScale((float) width / oldWidth, (float) height / oldHeight);

        // Filtering is on for smoother scaling, and the source bitmap is passed in whole from the
        // origin.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, oldWidth, oldHeight, matrix, true);
        int w = newBitmap.getWidth();
        int h = newBitmap.getHeight();
        return newBitmap;
    }

    public static BitmapDrawable changeSize(BitmapDrawable bitmapDrawable, int width, int height) {
        Bitmap bitmap = bitmapDrawable.getBitmap();
        Bitmap resizedBitmap = changeBitmapSize(bitmap, width, height);
        // Wrapping with the app's resources gives the new drawable the app's display density.
        Resources resources = TRSApp.app().getResources();
        return new BitmapDrawable(resources, resizedBitmap);
    }
}
