/*
 * Shows a status page over a list area: a skeleton while loading, an image with a message for load
 * failure, network error or empty data, and nothing once loading succeeds. The failure, network
 * and empty states make the whole view clickable so a tap runs the retry task. Drags on the view
 * are turned into nested scroll events for a scrolling parent, so the surrounding container can
 * still be pulled while this page covers the list. A drag also cancels the pending click.
 */
package com.calbedor.library.widget.statusview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.calbedor.library.R;
import com.calbedor.library.databinding.LayoutGloadingListStatusViewBinding;
import com.calbedor.library.skin.SkinHelper;

/**
 * GloadingListStatusView.java
 * Description:用Gloading封装列表加载页，支持嵌套滑动
 *
 */

public class GloadingListStatusView extends LinearLayout implements View.OnClickListener {

    private final ImageView mImageView;
    private final TextView mTextView;
    /**
     * Replaced only by a non-null task passed with STATUS_LOAD_FAILED; other statuses keep the
     * current one.
     */
    private Runnable mRetryTask;
    private final LayoutGloadingListStatusViewBinding mBinding;

    public GloadingListStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gloading_list_status_view, this, true);
        // The context must be a FragmentActivity, otherwise this cast throws. Bound LiveData then
        // follows the activity's lifecycle.
        mBinding.setLifecycleOwner((FragmentActivity) context);
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());
        mImageView = mBinding.image;
        mTextView = mBinding.text;
        mRetryTask = retryTask;

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Marks this view as a nested scrolling child so the startNestedScroll calls in
        // onTouchEvent can reach a cooperating parent.
        ViewCompat.setNestedScrollingEnabled(this, true);
    }

    public void setStatus(int status, String msg, Runnable targetRetryTask) {
        // The value -1 means the text was already set from msg. Any other value is written to the
        // text view after the switch, so an unknown status shows str_none, has no click listener
        // and stays visible.
        int msgRes = R.string.str_none;
        boolean isSetClickListener = false;
        boolean hideStatusView = false;
        switch (status) {
            case Gloading.STATUS_LOADING:
                // 加载中，显示骨架屏
                msgRes = R.string.str_none;
                mImageView.setVisibility(View.GONE);
                mBinding.rlSkeleton.setVisibility(VISIBLE);
                break;
            case Gloading.STATUS_LOAD_SUCCESS:
                // 加载成功，隐藏状态页
                hideStatusView = true;
                break;
            case Gloading.STATUS_LOAD_FAILED:
                // 加载失败
                msgRes = R.string.status_view_load_failed;
                // A caller message overrides the default failure text. For example, msg "timeout"
                // shows "timeout" instead of status_view_load_failed.
                if (!TextUtils.isEmpty(msg)) {
                    mTextView.setText(msg);
                    msgRes = -1;
                }
                //如果不为空，用最新的任务
                if (targetRetryTask != null) {
                    mRetryTask = targetRetryTask;
                }
                mImageView.setVisibility(View.VISIBLE);
                mBinding.rlSkeleton.setVisibility(GONE);
                mImageView.setImageResource(R.drawable.ic_status_view_load_failed);
                isSetClickListener = true;
                break;
            case Gloading.STATUS_NETWORK_ERROR:
                // 网络错误
                msgRes = R.string.status_view_network_error;
                mImageView.setVisibility(View.VISIBLE);
                mBinding.rlSkeleton.setVisibility(GONE);
                mImageView.setImageResource(R.drawable.ic_status_view_network_error);
                isSetClickListener = true;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                // 数据为空
                msgRes = R.string.status_view_empty;
                mImageView.setVisibility(View.VISIBLE);
                mBinding.rlSkeleton.setVisibility(GONE);
                mImageView.setImageResource(R.drawable.ic_status_view_empty);
                isSetClickListener = true;
                break;
        }

        if (msgRes != -1) {
            mTextView.setText(msgRes);
        }

        // Loading and success clear the listener, so a tap cannot start a retry while loading or
        // after success.
        setOnClickListener(isSetClickListener ? this : null);

        setVisibility(hideStatusView ? View.GONE : View.VISIBLE);
    }

    private final int touchSlop;
    /**
     * A reused output buffer for dispatchNestedPreScroll; its result is not read.
     */
    int[] consumed = new int[2];

    /**
     * True from the move that crosses the touch slop until the next ACTION_DOWN.
     */
    boolean dealForMove;
    float dx;
    float dy;
    private float mx;
    private float my;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                dx = event.getX();
                dy = event.getY();
                dealForMove = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Offsets are measured from the DOWN point until a drag starts, then from the
                // previous move. A down at y=100 and a move at y=130 gives my=30.
                mx = event.getX() - dx;
                my = event.getY() - dy;
                // The axis follows the larger offset. With touchSlop 8, mx=5 and my=30 start a
                // vertical nested scroll.
                if (!dealForMove && (Math.abs(mx) > touchSlop || Math.abs(my) > touchSlop)) {
                    dealForMove = true;
                    ViewCompat.startNestedScroll(this, Math.abs(my) > Math.abs(mx) ? ViewCompat.SCROLL_AXIS_VERTICAL : ViewCompat.SCROLL_AXIS_HORIZONTAL);
                }
                if (dealForMove) {
                    // Deltas are negated because a finger moving down by 30 means a scroll of -30.
                    // The full delta is also passed to dispatchNestedScroll as unconsumed,
                    // whatever the pre-scroll took.
                    ViewCompat.dispatchNestedPreScroll(this, (int) -mx, (int) -my, consumed, null);
                    ViewCompat.dispatchNestedScroll(this, 0, 0, (int) -mx, (int) -my, null);
                    dx = event.getX();
                    dy = event.getY();
                    MotionEvent motionEvent = MotionEvent.obtain(event);
                    // A cancel copy goes to LinearLayout's own handling, which ends the pressed
                    // state so the later ACTION_UP cannot fire onClick.
                    motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(motionEvent);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dealForMove) {
                    // Consuming the up event after a drag ends the nested scroll and keeps the
                    // gesture from counting as a click.
                    ViewCompat.stopNestedScroll(this);
                    return true;
                }
                break;
            }
        }

        // Once dragging, every later event of the gesture is consumed here instead of reaching
        // LinearLayout.
        if (dealForMove) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Runs whichever task is current: the constructor's, or the latest one given with a
        // failure status.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

}
