/*
 * While attached, the view keeps an OnPreDrawListener registered. Before each frame, if the view
 * is shown, captureBehind picks the backdrop root and sizes a bitmap to the view divided by
 * mDownsample. It draws the root into that bitmap, offset so that this view's screen position
 * lands at the origin, then box-blurs the result. mIsRendering is set during that draw, so draw()
 * skips this view instead of capturing itself. onDraw stretches the bitmap over the view and
 * paints the overlay colour; detaching removes the listener and recycles the bitmap.
 */
package com.calbedor.news.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Shows what lies behind it, blurred, with an overlay colour drawn on top: the views of the
 * activity it belongs to (also when it sits in a dialog over the activity), else of its own
 * window. Before each frame they are drawn, downscaled, into a bitmap which is box-blurred and
 * then drawn stretched over this view.
 */
public class RealtimeBlurView extends View {
    /**
     * The largest radius the blur runs at on the sampled bitmap; e.g. radius 100 gives mDownsample
     * 4 and a sampled radius of round(100 / 4) = 25.
     */
    private static final int MAX_SAMPLED_RADIUS = 25;

    private float mBlurRadius = 10;
    private int mOverlayColor = Color.TRANSPARENT;
    /**
     * Divisor for the bitmap size; it stays 1 until setBlurRadius is called, so the default radius
     * of 10 blurs at full size.
     */
    private float mDownsample = 1;

    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    /**
     * True only while root.draw runs inside captureBehind.
     */
    private boolean mIsRendering;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrc = new Rect();
    private final Rect mDst = new Rect();
    private final int[] mLocation = new int[2];
    private final int[] mRootLocation = new int[2];

    /**
     * isShown skips the capture while this view or an ancestor is hidden; returning true lets the
     * frame go ahead.
     */
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown()) {
                captureBehind();
            }
            return true;
        }
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Blur radius in pixels.
     */
    public void setBlurRadius(int radius) {
        // Negative radii become 0, which leaves mDownsample at 1 and makes boxBlur return at once,
        // so the capture is shown unblurred.
        mBlurRadius = Math.max(0, radius);
        // Large radii are blurred on a smaller copy, so the sampled radius stays small.
        mDownsample = Math.max(1, mBlurRadius / MAX_SAMPLED_RADIUS);
        invalidate();
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    private void captureBehind() {
        View root = backdrop();
        // E.g. a 300 by 200 view with mDownsample 4 gets a 75 by 50 bitmap; ceil keeps the partial
        // pixel, so a width of 301 gives 76.
        int width = (int) Math.ceil(getWidth() / mDownsample);
        int height = (int) Math.ceil(getHeight() / mDownsample);
        if (root == null || width <= 0 || height <= 0) {
            return;
        }
        // The bitmap is reused while its size matches and is replaced, with the old one recycled,
        // when the view size or mDownsample changes.
        if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
            if (mBitmap != null) {
                mBitmap.recycle();
            }
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            mBitmapCanvas = new Canvas(mBitmap);
        }
        getLocationOnScreen(mLocation);
        root.getLocationOnScreen(mRootLocation);
        // The bitmap is cleared first, so areas the root does not paint don't keep the previous
        // frame.
        mBitmap.eraseColor(Color.TRANSPARENT);
        int save = mBitmapCanvas.save();
        mBitmapCanvas.scale(1f / mDownsample, 1f / mDownsample);
        // The translate comes after the scale, so the offset between the two screen positions is
        // given in full-size pixels and then shrunk with everything else.
        mBitmapCanvas.translate(mRootLocation[0] - mLocation[0], mRootLocation[1] - mLocation[1]);
        mIsRendering = true;
        // finally resets the flag and the canvas even if a child's draw throws, so later frames
        // draw this view again and start from an unscaled canvas.
        try {
            root.draw(mBitmapCanvas);
        } finally {
            mIsRendering = false;
            mBitmapCanvas.restoreToCount(save);
        }
        // The radius is divided by the same factor as the bitmap, so the blur covers the same
        // share of the view at any mDownsample.
        boxBlur(mBitmap, Math.round(mBlurRadius / mDownsample));
    }

    private View backdrop() {
        Context context = getContext();
        // A context that neither is nor wraps an Activity ends the loop, and the view falls back
        // to its own root view.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return ((Activity) context).getWindow().getDecorView();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getRootView();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is drawn into the bitmap, this view leaves itself out.
        if (mIsRendering) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mBitmap is null before the first capture and after detach; then only the overlay colour
        // is painted.
        if (mBitmap != null) {
            mSrc.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            mDst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(mBitmap, mSrc, mDst, mPaint);
        }
        // The overlay is drawn after the bitmap, so a translucent colour tints the blurred image.
        canvas.drawColor(mOverlayColor);
    }

    /**
     * Blurs bitmap in place with a horizontal and a vertical box pass of the given radius.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two w*h buffers: the horizontal pass reads pixels into out and the vertical pass reads
        // out back into pixels, so neither pass reads values it has already written.
        int[] pixels = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        blurPass(pixels, out, w, h, radius, true);
        blurPass(out, pixels, w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        // lines and length swap roles, so one loop serves both passes over rows of width w or
        // columns of height h; index maps back into the row-major array.
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges and count holds its real size, so edge pixels
                // average fewer samples; e.g. radius 2 at i = 0 averages indices 0 to 2, three
                // pixels.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                for (int k = from; k <= to; k++) {
                    int c = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255; a signed shift would make it
                    // negative for any alpha above 127.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Each channel mean stays in 0 to 255, so shifting it back into place cannot spill
                // into the next channel.
                out[index] = ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
            }
        }
    }
}
