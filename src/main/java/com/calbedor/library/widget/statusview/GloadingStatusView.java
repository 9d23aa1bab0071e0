/*
 * Full-page status view for Gloading: a shimmer placeholder and the app name while loading, an
 * image with a message for load failure, network error or empty data, and hidden on success. The
 * failure, network and empty states make the view clickable so a tap runs the retry task, which a
 * failure status can replace. Unlike the list status view, it does no touch or nested scroll
 * handling.
 */
package com.calbedor.library.widget.statusview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.calbedor.library.R;
import com.calbedor.library.databinding.LayoutGloadingStatusViewBinding;
import com.calbedor.library.skin.SkinHelper;

/**
 * GloadingStatusView.java
 * Description:用Gloading封装加载页
 *
 */

public class GloadingStatusView extends LinearLayout implements View.OnClickListener {

    private final ImageView mImageView;
    private final TextView mTextView;
    private Runnable mRetryTask;
    private LayoutGloadingStatusViewBinding mBinding = null;
    private final ShimmerFrameLayout mShimmer;

    public GloadingStatusView(Context context, Runnable retryTask) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        try {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gloading_status_view, this, true);
        } catch (Exception ignored) {
        }
        // The context must be a FragmentActivity, otherwise this cast throws. Bound LiveData then
        // follows the activity's lifecycle.
        mBinding.setLifecycleOwner((FragmentActivity) context);
        mBinding.setSkinViewModel(SkinHelper.getSkinViewModel());
        mImageView = mBinding.image;
        mTextView = mBinding.text;
        mShimmer = mBinding.shimmer;
        //设置应用程序名称
        mBinding.appName.setText(AppUtils.getAppName() + " ");
        mRetryTask = retryTask;
    }

    /**
     * 设置文字提示是否显示
     */
    public void setMsgViewVisibility(boolean show) {
        // setStatus never changes the message view's visibility, so a message hidden here stays
        // hidden for every later status until it is shown again.
        mTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setStatus(int status, String msg, Runnable targetRetryTask) {
        // The value -1 means the text was already set from msg. Otherwise the resource is written
        // after the switch, so an unknown status shows str_none, clears the click listener and
        // leaves the view visible.
        int msgRes = R.string.str_none;
        boolean isSetClickListener = false;
        boolean hideStatusView = false;
        switch (status) {
            case Gloading.STATUS_LOADING:
                // 加载中，显示闪光占位
                msgRes = R.string.str_none;
                mImageView.setVisibility(View.GONE);
                mShimmer.setVisibility(VISIBLE);
                break;
            case Gloading.STATUS_LOAD_SUCCESS:
                // 加载成功，隐藏状态页
                hideStatusView = true;
                break;
            case Gloading.STATUS_LOAD_FAILED:
                // 加载失败
                msgRes = R.string.status_view_load_failed;
                // A non-empty caller message replaces the default failure text and skips the
                // resource write below the switch.
                if (!TextUtils.isEmpty(msg)) {
                    mTextView.setText(msg);
                    msgRes = -1;
                }
                //如果不为空，用最新的任务
                if (targetRetryTask != null) {
                    mRetryTask = targetRetryTask;
                }
                mImageView.setVisibility(View.VISIBLE);
                mShimmer.setVisibility(GONE);
                mImageView.setImageResource(R.drawable.ic_status_view_load_failed);
                isSetClickListener = true;
                break;
            case Gloading.STATUS_NETWORK_ERROR:
                // 网络错误
                msgRes = R.string.status_view_network_error;
                mImageView.setVisibility(View.VISIBLE);
                mShimmer.setVisibility(GONE);
                mImageView.setImageResource(R.drawable.ic_status_view_network_error);
                isSetClickListener = true;
                break;
            case Gloading.STATUS_EMPTY_DATA:
                // 数据为空
                msgRes = R.string.status_view_empty;
                mImageView.setVisibility(View.VISIBLE);
                mShimmer.setVisibility(GONE);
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

        // Visibility is set last, after the text and listener, so a view hidden on success still
        // carries the str_none text.
        setVisibility(hideStatusView ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Runs the constructor's task unless a later failure status supplied a non-null one.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

}
