// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.NavigatorHelper): turns the
// pager's scroll and selection into per-title events (selected, deselected, entered by a percent,
// left by a percent) for a navigator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class NavigatorHelper {

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private int mTotalCount;
    private int mCurrentIndex;
    private int mLastIndex;
    private float mLastPositionOffsetSum;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private boolean mSkimOver;
    /** How far each title is entered, 0 (left) to 1 (fully entered). */
    private float[] mEntered = new float[0];
    private boolean[] mSelected = new boolean[0];
    private OnNavigatorScrollListener mListener;

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mListener = listener;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    /** Starts over with totalCount titles, none selected or entered; the current index is kept. */
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
        mEntered = new float[totalCount];
        mSelected = new boolean[totalCount];
        // Clamping the current index and resetting the last one happen only in this stub;
        // MagicIndicator's setTotalCount only clears its saved states.
        if (mCurrentIndex >= totalCount) {
            mCurrentIndex = Math.max(0, totalCount - 1);
        }
        mLastIndex = mCurrentIndex;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastPositionOffsetSum;
        mLastPositionOffsetSum = sum;
        for (int i = 0; i < mTotalCount; i++) {
            float entered = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            boolean passedOver = !mSkimOver && mScrollState == ViewPager.SCROLL_STATE_SETTLING
                    && i != mCurrentIndex && i != mLastIndex;
            if (passedOver) {
                mEntered[i] = entered;
                continue;
            }
            setEntered(i, entered, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        for (int i = 0; i < mTotalCount; i++) {
            if (i == position) {
                // Told again even when already selected, so a title restyled meanwhile gets its
                // selected look back.
                mSelected[i] = true;
                if (mListener != null) {
                    mListener.onSelected(i, mTotalCount);
                }
            } else if (mSelected[i]) {
                mSelected[i] = false;
                if (mListener != null) {
                    mListener.onDeselected(i, mTotalCount);
                }
            }
        }
        // Setting each title fully entered or left on an idle selection happens only in this stub;
        // MagicIndicator's onPageSelected only selects and deselects.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            boolean leftToRight = position >= mLastIndex;
            for (int i = 0; i < mTotalCount; i++) {
                setEntered(i, i == position ? 1f : 0f, leftToRight);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    private void setEntered(int index, float entered, boolean leftToRight) {
        float old = mEntered[index];
        if (entered == old) {
            return;
        }
        mEntered[index] = entered;
        if (mListener == null) {
            return;
        }
        if (entered > old) {
            mListener.onEnter(index, mTotalCount, entered, leftToRight);
        } else {
            mListener.onLeave(index, mTotalCount, 1f - entered, leftToRight);
        }
    }
}
