/*
 * Overlay for the short-video detail page. It shows title, source, play count and the like,
 * collect, comment and share controls, and it turns taps into calls on functions the caller
 * supplies. Its layout is inflated into itself in the constructor before any view is looked up.
 * mIsLiked and mIsCollected hold the last state set from outside; a tap sends the opposite value
 * to the callback without changing the icon, so the icon changes only when the caller answers with
 * setLikeState or setCollected. A rotation animator starts on attach and is cancelled on detach.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.font.FontHelper;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.wendu.ShareTargetToShareSDKUtil;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.impl.douyin.detail.dialog.DouYinOptionDialog;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCollectView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCommentView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinInfoView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinLikeView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinShareView;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿抖音视频播放控制条视图
 */
public class DouYinControllerView extends RelativeLayout implements DouYinLikeView, DouYinInfoView, DouYinCollectView, DouYinCommentView, DouYinShareView {

    TextView autoLinkTextView;
    /****** 播放进度条 ****/
    SeekBar seekBar;
    /****** 圆盘 ****/
    RelativeLayout rlRecord;
    /****** 关注 ****/
    RelativeLayout rlLike;

    /************** 点赞 ************/
    boolean mIsLiked = false;
    public ImageView ivLike;
    public TextView tvLikeCount;

    /******** 收藏 ***********/
    boolean mIsCollected;
    TextView tvCollectNumber;
    ImageView ivCollect;

    /******** 分享 ***********/
    ImageView ivShare;

    TextView tvSource;
    TextView tvPlayTimes;
    TextView tvViewDetail;

    /********** 评论 **********/
    public TextView tvCommentCount;
    ImageView ivComment;
    View addCommentLayout;

    TextView tvShareCount;
    private ObjectAnimator rotateAnimator;

    private OnVideoControllerListener listener;

    /**
     * The only constructor takes AttributeSet, so the view is meant to be created from XML.
     */
    public DouYinControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     *  初始化控件
     */
    private void initView() {
        autoLinkTextView = findViewById(R.id.tv_content);
        // Applies the font helper to the already inflated tree, before the remaining lookups.
        FontHelper.traverseForTextView(this);
        ivShare = findViewById(R.id.iv_share);

        tvSource = findViewById(R.id.tv_source);
        tvPlayTimes = findViewById(R.id.tv_play_times);
        tvViewDetail = findViewById(R.id.tv_view_detail);

        tvCollectNumber = findViewById(R.id.tv_collect_count);
        ivCollect = findViewById(R.id.iv_collect);

        ivLike = findViewById(R.id.iv_like);

        tvLikeCount = findViewById(R.id.tv_like_count);
        tvShareCount = findViewById(R.id.tv_share_count);

        seekBar = findViewById(R.id.seek_bar);


        /********** 评论 **********/
        ivComment = findViewById(R.id.iv_comment);
        tvCommentCount = findViewById(R.id.tv_comment_count);
        /******** 添加评论 *********/
        addCommentLayout = findViewById(R.id.add_comment_layout);

    }

    private void init() {
        // Inflating with this as root adds view_controller's children here, and initView must
        // follow, because the id lookups only succeed after inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.view_controller, this);
        initView();
    }


    /**
     * 设置文章标题
     * @param title 文章的标题（ 注意这里是标题，非简介）
     */
    @Override
    public void setTitle(String title) {
        autoLinkTextView.setText(title);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 当该View添加到窗口时，开始唱片动画
        setRotateAnim();
    }

    @Override
    public void setSource(String source) {
        tvSource.setText(source);
        // A null or empty source hides the label.
        int state = TextUtils.isEmpty(source) ? GONE : VISIBLE;
        tvSource.setVisibility(state);
    }

    @Override
    public void setPlayTimes(long num) {
        // For example, 0 hides the label but still sets its text, while 1200 shows "1200次播放" as a
        // raw number, unlike the counts that go through NumUtils.
        int state = num > 0 ? VISIBLE : GONE;
        java.lang.String times = num + "次播放";
        tvPlayTimes.setVisibility(state);
        tvPlayTimes.setText(times);

    }

    @Override
    public void setShowDetailFunction(TRSFunction<Void, Void> onClick) {
        // A null callback is allowed; the tap then does nothing.
        tvViewDetail.setOnClickListener(view -> {
            if (onClick != null) {
                onClick.call(null);
            }
        });
    }

    /**
     * 唱片旋转动画
     */
    private void setRotateAnim() {
        // Created once and reused across attach cycles; it turns 0 to 359 degrees over 8000 ms. No
        // repeat count is set, so each start runs a single turn.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(rlRecord, "rotation", 0, 359.0F)
                    .setDuration(8000);
        }
        rotateAnimator.start();
    }

    /**
     * 从窗口移除时停止动画
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel leaves the view at its current angle, and the next attach starts again from 0.
        rotateAnimator.cancel();
    }

    @Override
    public void setLikeNumber(long number) {
        java.lang.String likeNum = NumUtils.numberFilter(number);
        tvLikeCount.setText(likeNum);
    }

    @Override
    public void setLikeState(boolean isLike) {
        int resID = isLike ? R.drawable.dou_yin_control_view_liked : R.drawable.dou_yin_control_view_like;
        mIsLiked = isLike;
        ivLike.setImageResource(resID);
    }

    @Override
    public void setDoLikeFunction(TRSFunction<Boolean, Void> likeFun) {
        ivLike.setOnClickListener(view -> {
            if (likeFun != null) {
                // For example, while mIsLiked is true, a tap calls likeFun(false).
                likeFun.call(!mIsLiked);
            }
        });
    }

    @Override
    public void setLikeEnable(boolean isEnable) {
        // The icon and its count are hidden together.
        ivLike.setVisibility(isEnable ? VISIBLE : GONE);
        tvLikeCount.setVisibility(isEnable ? VISIBLE : GONE);
    }

    @Override
    public void setCollectNumber(long number) {
        java.lang.String collectNum = NumUtils.numberFilter(number);
        tvCollectNumber.setText(collectNum);
    }

    @Override
    public void setCollected(boolean isCollect) {
        mIsCollected = isCollect;
        int resID = isCollect ? R.drawable.dou_yin_control_view_collected : R.drawable.dou_yin_control_view_collect;
        ivCollect.setImageResource(resID);
    }

    @Override
    public void setCollectEnable(boolean isEnable) {
        ivCollect.setVisibility(isEnable ? VISIBLE : GONE);
        tvCollectNumber.setVisibility(isEnable ? VISIBLE : GONE);
    }

    @Override
    public void setDoCollectFunction(TRSFunction<Boolean, Void> collectFun) {
        ivCollect.setOnClickListener(view -> {
            if (collectFun != null) {
                collectFun.call(!mIsCollected);
            }
        });
    }

    @Override
    public void setCommentEnable(boolean isEnable) {
        // The add-comment entry is hidden along with the comment icon and count.
        addCommentLayout.setVisibility(isEnable ? VISIBLE : GONE);
        tvCommentCount.setVisibility(isEnable ? VISIBLE : GONE);
        ivComment.setVisibility(isEnable ? VISIBLE : GONE);
    }

    @Override
    public void setCommentNumber(long number) {
        java.lang.String commentNum = NumUtils.numberFilter(number);
        tvCommentCount.setText(commentNum);
    }

    @Override
    public void setOpenCommentFunction(TRSAction openLink) {
        ivComment.setOnClickListener(view -> {
            if (openLink != null) {
                openLink.call();
            }
        });
    }

    @Override
    public void setAddCommentFunction(FragmentManager fm, TRSFunction<java.lang.String, Void> inputValue) {
        addCommentLayout.setOnClickListener(view -> {
            if (inputValue != null) {
                // Each tap creates a new dialog. On commit, the text goes to inputValue and the
                // dialog dismisses itself; it is shown under the tag "comment" in the given
                // manager.
                CommentDialog dialog = new CommentDialog();
                dialog.setCommitListener((s, d) -> {
                    inputValue.call(s);
                    d.dismiss();
                });
                dialog.show(fm, "comment");
            }
        });
    }

    @Override
    public void setShareEnable(boolean isEnable) {
        int state = isEnable ? VISIBLE : GONE;
        // Only the icon is toggled; tvShareCount keeps its visibility.
        ivShare.setVisibility(state);
    }

    @Override
    public void setToShareFunction(TRSFunction<java.lang.String, Void> doShare) {
        ivShare.setOnClickListener(view -> {
            if (doShare != null) {
                showShareDialog(doShare);
            }
        });
    }

    /**
     * 弹出分享窗口
     */
    private void showShareDialog(TRSFunction<java.lang.String, Void> doShare) {
        List<OptionView> optionViews = new ArrayList<>();
        // The single share option maps the chosen target to a platform name for doShare. It
        // returns null because the callback type needs a return value.
        optionViews.add(new ShareOptionView((baseOptionDialog, shareTarget) -> {
            doShare.call(ShareTargetToShareSDKUtil.getPlatformName(shareTarget));
            baseOptionDialog.dismiss(); // 分享后自动关闭弹窗
            return null;
        }));
        // The view's context is cast to Activity. No content view is supplied, only the option
        // list.
        DouYinOptionDialog dialog = new DouYinOptionDialog((Activity) getContext(), new OptionViewAdapter() {

            @Override
            public View getContentView(LayoutInflater inflater, ViewGroup parentView) {
                return null;
            }

            @Override
            public List<OptionView> getOptionViews() {
                return optionViews;
            }
        });
        dialog.show();
    }
}
