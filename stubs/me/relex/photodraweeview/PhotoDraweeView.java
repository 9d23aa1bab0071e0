// Stand-in for PhotoDraweeView (me.relex): a Fresco SimpleDraweeView that zooms with a pinch between 1x and
// the maximum scale.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private float maximumScale = 3f;
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(maximumScale, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Tells the size of the loaded image; the view keeps its aspect ratio. */
    public void update(int imageWidth, int imageHeight) {
        if (imageWidth > 0 && imageHeight > 0) setAspectRatio(imageWidth / (float) imageHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || scaleDetector.isInProgress();
    }
}
