// Stand-in for ENViews (moe.codeest.enviews.ENPlayView), not served on Maven Central: a round
// play/pause button that fades from the play triangle to the pause bars (play()) and back
// (pause()) over the set duration.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mDuration = 1200;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float mFraction;
    private ValueAnimator mAnimator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    /**
     * Ignores attrs: the library reads its line colours and width from XML, but this stub always
     * paints white.
     */
    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void play() {
        animateTo(1f);
    }

    public void pause() {
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mFraction == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, target);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = size / 4;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(size / 20);
        canvas.drawCircle(cx, cy, size / 2 - size / 20, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        // The triangle fades out as the two pause bars fade in.
        mPaint.setAlpha((int) (255 * (1 - mFraction)));
        mPath.reset();
        mPath.moveTo(cx - half * 0.7f, cy - half);
        mPath.lineTo(cx + half, cy);
        mPath.lineTo(cx - half * 0.7f, cy + half);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        mPaint.setAlpha((int) (255 * mFraction));
        canvas.drawRect(cx - half * 0.7f, cy - half, cx - half * 0.2f, cy + half, mPaint);
        canvas.drawRect(cx + half * 0.2f, cy - half, cx + half * 0.7f, cy + half, mPaint);
        mPaint.setAlpha(255);
    }
}
