/*
 * Builds the control overlay for a native live-stream room. It inflates a layout, finds the child
 * views, and wires them to callbacks that a host supplies through setters and the DouYin view
 * interfaces. Two comment lists, one for host comments and one for all danmaku, each back a
 * RecyclerView whose adapter is created in setQKNativeLiveControllerView. The add methods change
 * those lists, refresh the adapters and scroll to the newest entry. Stopping either list at its
 * top asks the OnLoadMore callback for an older page. Taps on a camera in the multi-camera strip
 * are reported by position through onCamChangeListener.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.font.FontHelper;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.CardOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.ShareCardView;
import com.calbedor.nmip.common.ui.base.web.option.wendu.CardShareFunction;
import com.calbedor.nmip.common.ui.base.web.option.wendu.ShareTargetToShareSDKUtil;
import com.calbedor.nmip.common.ui.base.web.option.wendu.WebShareInfo2CardBuildInfoAdapter;
import com.calbedor.nmip.common.ui.util.toast.TRSToastUtil;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.news.ui.impl.douyin.detail.dialog.DouYinOptionDialog;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.NumUtils;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.OnVideoControllerListener;
import com.calbedor.v6.news.ui.impl.douyin.detail.view.SeekBarTouchLayout;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCollectView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCommentView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinInfoView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinLikeView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinShareView;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MemberLivesDTO;
import com.calbedor.v6.news.ui.impl.nativelive.bean.QKCommentBean;
import com.calbedor.v6.news.ui.impl.nativelive.clearScreen.ClearScreenLayout;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生直播直播间控制view
 */
public class NativeLiveControllerView extends RelativeLayout implements DouYinLikeView, DouYinInfoView,
        DouYinCollectView, DouYinCommentView, DouYinShareView {

    /**
     * Receives the full title in setTitle and keeps only its first rendered line when the title
     * wraps.
     */
    TextView autoLinkTextView;//文章标题
    TextView secondLineTextView;//文章标题
    /**
     * Looked up from the same id as tvViewDetail, so tvOnTuWenClick and setShowDetailFunction set
     * the click listener of one view, and whichever runs last wins.
     */
    private TextView tvTuWen;
    ImageView ivShare;//分享
    TextView tvViewDetail;//图文详情
    ImageView ivCollect;//收藏
    TextView tvCollectNumber;//收藏数量
    public ImageView ivLike;//点赞
    TextView tvShareCount;//分享数量
    public TextView tvLikeCount;//点赞数量
    View addCommentLayout;//评论框
    public LinearLayout llComment;//评论总框
    public RecyclerView rlComments;//评论列表
    public RecyclerView rlAllComments;//所有评论列表
    public SeekBarTouchLayout seekBarTouchLayout;
    RecyclerView rlMuiltCam;//多镜头的rv
    RadioGroup radioGroup;
    RelativeLayout rlBack;
    RelativeLayout rlRecord;
    /**
     * adapter shows qkZCRData in rlComments and allAdapter shows allQKComments in rlAllComments;
     * both stay null until setQKNativeLiveControllerView runs.
     */
    QKNativeLiveAllCommentAdapter adapter;
    QKNativeLiveAllCommentAdapter allAdapter;
    public ImageView landChange;//横切全屏
    public ImageView switchCam;//切换镜头
    ConstraintLayout clTitle;//title

    /**
     * Holds the last state passed to setLikeState; the like click sends its negation, so the host
     * receives the state the user is asking for.
     */
    boolean mIsLiked;
    boolean mIsCollected;
    private ObjectAnimator rotateAnimator;//右下角旋转的动画
    private ClearScreenLayout clearScreenLayout;//清屏点击的layout
    private OnVideoControllerListener listener;
    private View.OnClickListener onCamChangeListener;
    private View.OnClickListener onPlayClickListener;
    private View.OnClickListener onLandClickListener;
    /**
     * Written by the scroll listeners of both comment lists: false while either list is dragged or
     * settling, true when it comes to rest, so the list whose state changed last decides the
     * value.
     */
    boolean insertable = true;
    private int currentComment = 0; //0-直播评论  1-所有弹幕
    /**
     * Handed to adapter in setQKNativeLiveControllerView; addQKZCRData appends to or prepends to
     * this same list object and then notifies the adapter.
     */
    private List<QKCommentBean> qkZCRData = new ArrayList<>();
    private List<QKCommentBean> allQKComments = new ArrayList<>();
    private List<NativeLiveCommentsBean> zcrComments = new ArrayList<>();//原生直播的评论
    /**
     * Replaced by reference, not copied, whenever setMuiltCamData receives a non-empty list.
     */
    private List<MemberLivesDTO> muiltCams = new ArrayList<>();//原生直播的多镜头切换的
    private List<NativeLiveAllCommentsBean> allComments = new ArrayList<>();//原生直播的所有评论
    /**
     * Starts empty and is replaced through setShareInfo; the card share option reads it when it
     * builds the card image.
     */
    WebShareInfo webShareInfo = new WebShareInfo();


    /**
     * Only this two-argument constructor exists, so the view is created from XML or with an
     * AttributeSet; init inflates the children before any field is bound.
     */
    public NativeLiveControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Must run after the layout is inflated, because every findViewById here searches the children
     * that inflate just added to this view.
     */
    private void initView() {
        clTitle = findViewById(R.id.cl_title);
        autoLinkTextView = findViewById(R.id.tv_content);
        secondLineTextView = findViewById(R.id.tv_content_1);
        FontHelper.traverseForTextView(this);//设置自定义字体
        rlMuiltCam = findViewById(R.id.rl_muilt_cam);//多镜头
        ivShare = findViewById(R.id.iv_share);//分享
        tvViewDetail = findViewById(R.id.tv_view_detail);//图文详情
        tvCollectNumber = findViewById(R.id.tv_collect_count);//收藏数量
        ivCollect = findViewById(R.id.iv_collect);//收藏：
        clearScreenLayout = findViewById(R.id.clear_screen);//点击清屏
        ivLike = findViewById(R.id.iv_like);//点赞
        tvLikeCount = findViewById(R.id.tv_like_count);//点赞数
        tvShareCount = findViewById(R.id.tv_share_count);//分享数量
        addCommentLayout = findViewById(R.id.add_comment_layout);//评论框
        rlAllComments = findViewById(R.id.rl_comments_all);//添加弹幕
        // When the danmaku list comes to rest with item 0 fully visible, it asks the host for
        // older danmaku. For example, a fling upward that ends at the first row calls
        // onLoadMoreDanMu once.
        rlAllComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any state other than idle, such as dragging or settling, clears insertable; only
                // a stop can trigger loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rlAllComments.getLayoutManager();
                    if (layoutManager != null) {
                        // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible, so
                        // a partly visible first row does not trigger loading.
                        int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstItem == 0) {
                            //本地显示的第一条是总列表的第一条，分页加载
                            if (onLoadMore != null) {
                                onLoadMore.onLoadMoreDanMu();
                            }

                        }
                    }
                    insertable = true;
                } else {
                    insertable = false;
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        rlComments = findViewById(R.id.rl_comments);
        // Same rule as the danmaku list, but reaching the top of the host comment list calls
        // onLoadMoreZCR instead.
        rlComments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rlComments.getLayoutManager();
                    if (layoutManager != null) {
                        int firstItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                        if (firstItem == 0) {
                            //本地显示的第一条是总列表的第一条，分页加载

                            if (onLoadMore != null) {
                                onLoadMore.onLoadMoreZCR();
                            }

                        }
                    }
                    insertable = true;
                } else {
                    insertable = false;
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        llComment = findViewById(R.id.ll_comment);//评论列表，包含了评论和弹幕
        radioGroup = findViewById(R.id.rg_comments);//切换评论
        // The radio group listener is attached later, in setQKNativeLiveControllerView, so this
        // initial check only sets the selected tab and runs no switching logic.
        radioGroup.check(R.id.rb_live_zcr);
        seekBarTouchLayout = findViewById(R.id.seek);//快进后退
        tvTuWen = findViewById(R.id.tv_view_detail);//图文详情
        // Shown at start; setMuiltCamData hides it again when it receives no cameras.
        rlMuiltCam.setVisibility(View.VISIBLE);
        clearScreenLayout.addInterceptView(rlMuiltCam);//点击时不显示nav和topbar
        landChange = findViewById(R.id.iv_change_land);//全屏按钮
        switchCam = findViewById(R.id.iv_switch_cam);//切换镜头
        // Forwards the tap to onLandClickListener; a tap before that listener is set does nothing.
        landChange.setOnClickListener(v -> {
            if (onLandClickListener != null) {
                onLandClickListener.onClick(v);
            }

        });
        // Toggles the camera strip locally without notifying the host.
        switchCam.setOnClickListener(v -> showHideCams());
        rlBack = findViewById(R.id.rl_back);//后退
        // Taps on the back area go to the listener stored by setOnPlayClickListener; if none is
        // set, the tap does nothing.
        rlBack.setOnClickListener(v -> {
            if (onPlayClickListener != null) {
                onPlayClickListener.onClick(v);
            }
        });

    }

    /**
     * 设置原生直播评论区
     *
     * @param fragmentManager
     */
    public void setQKNativeLiveControllerView(FragmentManager fragmentManager, DialogInterface.OnDismissListener onDismissListener) {
        // Creates both adapters with the same fragment manager and dismiss listener. Call this
        // before addQKZCRData, addQKAllData, setIsLandscape or any tab change, because all of them
        // use the adapters.
        adapter = new QKNativeLiveAllCommentAdapter(fragmentManager, onDismissListener);
        allAdapter = new QKNativeLiveAllCommentAdapter(fragmentManager, onDismissListener);
        rlComments.setAdapter(adapter);
        rlComments.setVisibility(VISIBLE);
        rlAllComments.setAdapter(allAdapter);
        rlAllComments.setVisibility(GONE);
        // Passes the field lists themselves, which the add methods later grow in place.
        adapter.setNewInstance(qkZCRData);
        allAdapter.setNewInstance(allQKComments);
        // Records in currentComment which list is shown, swaps the two lists' visibility, and
        // scrolls the newly shown list to its last item.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_live_zcr:
                    currentComment = 0;
                    rlComments.setVisibility(VISIBLE);
                    rlAllComments.setVisibility(GONE);
                    scrollToBottom(rlComments);//自动滚到最底部
                    break;
                case R.id.rb_all_danmu:
                    rlAllComments.setVisibility(VISIBLE);
                    rlComments.setVisibility(GONE);
                    currentComment = 1;
                    scrollToBottom(rlAllComments);//自动滚到最底部
                    break;
            }
        });
    }

    /**
     * Type -1 appends newer comments and scrolls to the end. Type 0 prepends an older page without
     * scrolling. For example, 20 items plus 5 appended gives 25 items and a scroll to index 24.
     * Null or empty data changes nothing, and any other type still triggers a refresh.
     */
    public void addQKZCRData(int type, List<QKCommentBean> data) {
        if (data != null && data.size() > 0) {
            if (type == -1) {
                qkZCRData.addAll(data);
                scrollToBottom(rlComments);
                LogUtils.d("addQKZCRData  qkZCRData.size():" + qkZCRData.size());
            } else if (type == 0) {
                //插入最顶部
                qkZCRData.addAll(0, data);
                LogUtils.d("addQKZCRData  qkZCRData.size():" + qkZCRData.size());
            }
            // A full refresh covers both cases, whether rows were added at the start or at the
            // end.
            adapter.notifyDataSetChanged();
        }

        // The layout manager is installed on the first call, even one with empty data, and
        // setLayoutManager also scrolls to the bottom.
        if (rlComments.getLayoutManager() == null) {
            setLayoutManager(rlComments);
        }
    }

    /**
     * 原生直播追加所有评论
     *
     * @param type
     * @param data
     */
    public void addQKAllData(int type, List<QKCommentBean> data) {
        // Same rules as addQKZCRData, applied to allQKComments and rlAllComments.
        if (data != null && data.size() > 0) {
            if (type == -1) {
                allQKComments.addAll(data);
                scrollToBottom(rlAllComments);
            } else if (type == 0) {
                allQKComments.addAll(0, data);
            }
            allAdapter.notifyDataSetChanged();
        }

        if (rlAllComments.getLayoutManager() == null) {
            setLayoutManager(rlAllComments);
        }
    }

    public void setOnCamChangeListener(View.OnClickListener onCamChangeListener) {
        this.onCamChangeListener = onCamChangeListener;
    }

    public void setOnPlayClickListener(View.OnClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    public void setOnLandClickListener(View.OnClickListener onLandClickListener) {
        this.onLandClickListener = onLandClickListener;
    }

    public void tvOnTuWenClick(View.OnClickListener onTuWenClick) {
        tvTuWen.setOnClickListener(onTuWenClick);
    }

    /**
     * Sets the comment area height to the given value, adding the navigation bar height when the
     * detail activity's static hasNavaBar flag is false and the device manufacturer does not match
     * the one checked here. For example, 600 px with a 130 px bar gives 730 px.
     */
    public void setCommentMaxHeight(int marginBottom) {
        if (!NativeLiveDetailActivity.hasNavaBar && !Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            marginBottom = marginBottom + BarUtils.getNavBarHeight();
        }
        // The cast needs llComment to be a direct child of a RelativeLayout in the inflated
        // layout; any other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) llComment.getLayoutParams();
        layoutParams.height = marginBottom;
        llComment.setLayoutParams(layoutParams);
        maxHeight = marginBottom;
    }

    private int maxHeight;

    /**
     * Inflates with this view as the root, so the layout's children are attached directly to this
     * RelativeLayout before initView looks them up.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.native_live_view_controller, this);
        initView();
    }


    @Override
    public void setTitle(String title) {

        // Runs once, on the first draw after the new text is set, and splits the title across two
        // TextViews. For example, a 30-character title whose first line ends at index 12 keeps
        // characters 0-11 here and moves characters 12-29 to secondLineTextView.
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // A one-line title leaves secondLineTextView holding whatever text it had before.
                if (autoLinkTextView.getLineCount() > 1) {
                    // 获取第一行显示的字符串结尾的位置
                    int lineEndIndex = autoLinkTextView.getLayout().getLineEnd(0);
                    // 获取第一行的字符串，将结果赋予首行TextView
                    CharSequence firstLineText = autoLinkTextView.getText().subSequence(0, lineEndIndex);
                    autoLinkTextView.setText(firstLineText);
                    autoLinkTextView.setMaxLines(1);
                    // 获取剩余字符串临时存到字符串中，将结果赋予第二行TextView
                    secondLineTextView.setText(title.substring(lineEndIndex));
                }
                // 取消autoLinkTextView的视图树状态监听
                autoLinkTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this one drawing pass, so the unsplit title is never
                // drawn; the next pass draws the split text.
                return false;
            }
        };
        // The listener is registered before setText, so the pre-draw pass it sees already uses the
        // layout of the new title.
        autoLinkTextView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
        // 设置标题
        autoLinkTextView.setText(title);
    }

    /**
     * Searches the inflated children on every call instead of caching the bar.
     */
    public SeekBar getSeekBar() {
        return findViewById(R.id.seek_bar);
    }

    @Override
    public void setOpenCommentFunction(TRSAction action) {
    }

    private OnLoadMore onLoadMore;

    /**
     * Starts the record rotation each time the view is attached; onDetachedFromWindow cancels it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setRotateAnim();
    }

    @Override
    public void setSource(String source) {
        TextUtils.isEmpty(source);
    }

    /**
     * The function is checked at click time, so passing null leaves a click listener that does
     * nothing.
     */
    @Override
    public void setShowDetailFunction(TRSFunction<Void, Void> function) {
        tvViewDetail.setOnClickListener(v -> {
            if (function != null) {
                function.call(null);
            }
        });
    }

    /**
     * 设置多镜头数据
     *
     * @param muiltCamData
     */
    public void setMuiltCamData(List<MemberLivesDTO> muiltCamData) {
        // A non-empty list shows both the switch button and the strip; null or empty hides both.
        if (muiltCamData != null && muiltCamData.size() > 0) {
            showSwitch();
            rlMuiltCam.setVisibility(VISIBLE);
            muiltCams = muiltCamData;
            showtMuiltCamView(muiltCamData);
        } else {
            hideSwitch();
            rlMuiltCam.setVisibility(GONE);
        }

    }

    /**
     * Builds a new adapter on every call and marks the first camera as selected by changing that
     * DTO directly in the caller's list.
     */
    private void showtMuiltCamView(List<MemberLivesDTO> cameras) {
        NativeLiveMuiltCamAdapter nativeLiveMuiltCamAdapter = new NativeLiveMuiltCamAdapter();
        if (cameras.size() > 0) {
            cameras.get(0).setSelect(true);
            //默认选中第一个镜头
            nativeLiveMuiltCamAdapter.setCurrentDto(cameras.get(0));
        }
        nativeLiveMuiltCamAdapter.setNewInstance(cameras);
        // Taps on the camera that is already selected are ignored. Otherwise the adapter moves the
        // highlight, and the position goes into the view tag so the host's single OnClickListener
        // can tell which camera was chosen; tapping the third camera tags it with 2.
        nativeLiveMuiltCamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //更换镜头
                MemberLivesDTO dto = cameras.get(position);
                if (!dto.isSelect()) {
                    nativeLiveMuiltCamAdapter.changeCurrentViewBack(view, dto);

                    if (onCamChangeListener != null) {
                        view.setTag(position);
                        onCamChangeListener.onClick(view);
                    }
                }


            }
        });
        rlMuiltCam.setAdapter(nativeLiveMuiltCamAdapter);
        // The camera strip scrolls horizontally, unlike the two comment lists.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlMuiltCam.setLayoutManager(linearLayoutManager);
    }

    /**
     * Only stores the list; no view reads it here.
     */
    public void setAllComments(List<NativeLiveAllCommentsBean> allComments) {
        this.allComments = allComments;
    }

    /**
     * Installs a new vertical LinearLayoutManager and replaces the decoration at index 0, so
     * repeated calls keep a single 6 dp gap between rows instead of adding another.
     */
    public void setLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.VERTICAL,
                AppUtil.dip2px(6.0F)));
        scrollToBottom(recyclerView);
    }

    /**
     * 滚动到最底部
     *
     * @param recyclerView
     */
    public void scrollToBottom(RecyclerView recyclerView) {
        // Scrolls in two steps, each after a 300 ms delay. The first delay gives newly added rows
        // time to lay out before the jump to the last index. The second step then shifts that item
        // by minus its own height, or by a very large amount if it is not laid out, so the end of
        // the list settles in view.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The cast needs the list's adapter to be a QKNativeLiveAllCommentAdapter that is
                // already set, which setQKNativeLiveControllerView arranges for both lists. The
                // index is read once here, so rows added during the delays are not counted.
                int position = ((QKNativeLiveAllCommentAdapter) recyclerView.getAdapter()).getData().size() - 1;
                recyclerView.scrollToPosition(position);
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null) {
                            return;
                        }
                        View itemView = layoutManager.findViewByPosition(position);
                        int offset = itemView == null ? -1000000 : 0 - itemView.getHeight();
                        layoutManager.scrollToPositionWithOffset(position, offset);
                    }
                }, 300);
            }
        }, 300);
    }


    /**
     * 添加右下角旋转的图标
     */
    private void setRotateAnim() {
        // Created once and reused. A single 0 to 359 degree turn takes 8000 ms, and no repeat
        // count is set.
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(rlRecord, "rotation", 0f, 359f)
                    .setDuration(8000);
        }
        rotateAnimator.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the turn when the view leaves the window; the next attach starts it again from the
        // beginning.
        rotateAnimator.cancel();
    }


    /***********************************接口实现***********************************/
    @Override
    public void setLikeNumber(long likeNumber) {
        // The displayed text is whatever NumUtils.numberFilter returns for the count.
        String s = NumUtils.numberFilter(likeNumber);
        tvLikeCount.setText(s);
    }

    /**
     * Only this call changes mIsLiked, so the icon and the next toggle depend on the host
     * reporting the new state after a like request.
     */
    @Override
    public void setLikeState(boolean isLiked) {
        @DrawableRes int likeRes = isLiked ? R.drawable.dou_yin_control_view_liked :
                R.drawable.dou_yin_control_view_like;
        this.mIsLiked = isLiked;
        ivLike.setImageResource(likeRes);
    }


    @Override
    public void setDoLikeFunction(TRSFunction<Boolean, Void> function) {
        // The click does not flip mIsLiked itself; it only asks the host for the opposite of the
        // current state.
        ivLike.setOnClickListener(v -> {
            if (function != null) {
                function.call(!mIsLiked);
            }
        });
    }

    /**
     * Hides the icon and its count together, so neither takes up space.
     */
    @Override
    public void setLikeEnable(boolean enable) {
        ivLike.setVisibility(enable ? View.VISIBLE : View.GONE);
        tvLikeCount.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCollectNumber(long collectNumber) {
        String s = NumUtils.numberFilter(collectNumber);
        tvCollectNumber.setText(s);
    }

    /**
     * Like setLikeState, this is the only place that changes mIsCollected, which the collect click
     * reads.
     */
    @Override
    public void setCollected(boolean isCollected) {
        this.mIsCollected = isCollected;
        @DrawableRes int collectRes = isCollected ? R.drawable.dou_yin_control_view_collected :
                R.drawable.dou_yin_control_view_collect;
        ivCollect.setImageResource(collectRes);
    }

    @Override
    public void setCollectEnable(boolean enable) {
        ivCollect.setVisibility(enable ? View.VISIBLE : View.GONE);
        tvCollectNumber.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDoCollectFunction(TRSFunction<Boolean, Void> function) {
        // Passes the opposite of the stored collect state; the icon changes only when the host
        // calls setCollected.
        ivCollect.setOnClickListener(v -> {
            if (function != null) {
                function.call(!mIsCollected);
            }
        });
    }

    /**
     * GONE removes the comment box from layout entirely instead of leaving a blank space.
     */
    @Override
    public void setCommentEnable(boolean enable) {
        int enableInt = enable ? View.VISIBLE : View.GONE;
        addCommentLayout.setVisibility(enableInt);
    }

    @Override
    public void setCommentNumber(long commentNumber) {
        String s = NumUtils.numberFilter(commentNumber);
    }

    @Override
    public void setAddCommentFunction(FragmentManager fm, TRSFunction<String, Void> function) {
        // A user who is not logged in goes to login through the top activity, which must be a
        // FragmentActivity or the cast throws. A logged-in user gets a CommentDialog whose
        // submitted text goes to the function before the dialog closes. A null function makes the
        // tap do nothing.
        addCommentLayout.setOnClickListener(v -> {
            if (!LoginHelper.haveLogin()) {
                BaseActivity.goToLogin((FragmentActivity) ActivityUtils.getTopActivity());
            } else {
                if (function != null) {
                    CommentDialog commentDialog = new CommentDialog();
                    commentDialog.setCommitListener((s, dialog) -> {
                        function.call(s);
                        dialog.dismiss();
                    });
                    commentDialog.show(fm, "comment");
                }
            }
        });
    }

    @Override
    public void setShareEnable(boolean enable) {
        int enableInt = enable ? View.VISIBLE : View.GONE;
        ivShare.setVisibility(enableInt);
    }

    @Override
    public void setToShareFunction(TRSFunction<String, Void> function) {
        // With a null function the tap does nothing; otherwise it opens the share dialog.
        ivShare.setOnClickListener(v -> {
            if (function != null) {
                showShareDialog(function);
            }
        });
    }


    /**
     * Takes effect on the next card share, because the card is built from this field when the
     * dialog asks for it.
     */
    public void setShareInfo(WebShareInfo info) {
        webShareInfo = info;
    }


    /**
     * 展示分享卡片
     *
     * @param function
     */
    private void showShareDialog(TRSFunction<String, Void> function) {
        // Offers two options. The platform option maps the chosen target to a platform name,
        // passes it to the function and closes the dialog. The card option renders a card image
        // from webShareInfo and shares it through ShareUtil; that path never calls the function.
        List<OptionView> optionViews = new ArrayList<>();
        optionViews.add(new ShareOptionView(((dialog, shareTarget) -> {
            function.call(ShareTargetToShareSDKUtil.getPlatformName(shareTarget));
            dialog.dismiss();
            return null;
        })));
        // The card bitmap is built when the option supplies its image view, reading webShareInfo
        // as it is at that moment.
        optionViews.add(new CardOptionView(imageView -> {
            WebShareInfo2CardBuildInfoAdapter adapter = new WebShareInfo2CardBuildInfoAdapter(webShareInfo);
            ShareCardView.getCard(imageView.getContext(), adapter, bitmap -> {
                imageView.setImageBitmap(bitmap);
            });
            return null;
        }, new CardShareFunction((adapter, platformName) -> {
            ShareUtil.share(getContext(), platformName, adapter, new ShareListener() {
                @Override
                public void onShareComplete(int errorCode, String result, WebShareInfo wendu) {
                    // The toast reports success only when errorCode equals
                    // ShareListener.TYPE_SUCCESS; any other code is reported as a failure.
                    TRSToastUtil.show("分享" + ((errorCode == ShareListener.TYPE_SUCCESS) ? "成功" : "失败"));
                }
            });
            return null;
        })));
        // The cast needs the view to have been created with an Activity context.
        NewsOptionDialogV2 dialog = new DouYinOptionDialog(((Activity) getContext()), new OptionViewAdapter() {
            @Override
            public List<OptionView> getOptionViews() {
                return optionViews;
            }

            @Override
            public View getContentView(LayoutInflater inflater, ViewGroup parent) {
                return null;
            }
        });
        dialog.show();
    }

    @Override
    public void setPlayTimes(long playTimes) {
        int playTimeNum = playTimes < 0 ? -1 : (playTimes == 0 ? 0 : 1);

    }

    /**
     * 是否显示多镜头照片切换的条
     */
    public void showHideCams() {
        // isShown is also false when an ancestor is hidden, so with the overlay hidden this branch
        // makes the strip visible.
        if (rlMuiltCam.isShown()) {
            rlMuiltCam.setVisibility(GONE);
        } else {
            rlMuiltCam.setVisibility(VISIBLE);
        }
    }

    public void hideCams() {
        rlMuiltCam.setVisibility(GONE);
    }

    public void hideSwitch() {
        switchCam.setVisibility(GONE);

    }

    public void hideLandChange() {
        landChange.setVisibility(GONE);

    }

    public void showSwitch() {
        switchCam.setVisibility(VISIBLE);

    }

    public void showLandChange() {
        landChange.setVisibility(VISIBLE);

    }

    private boolean isLandscape;


    /**
     * Passes the orientation to both comment adapters, so it must follow
     * setQKNativeLiveControllerView.
     */
    public void setIsLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
        adapter.setIsLandscape(isLandscape);
        allAdapter.setIsLandscape(isLandscape);

    }


    /**
     * One listener serves both comment lists, whichever list reaches its top.
     */
    public void setOnLoadMoreAllDamu(OnLoadMore onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /**
     * onLoadMoreZCR fires from the host comment list and onLoadMoreDanMu from the all-danmaku
     * list. Either one fires on every idle stop that leaves position 0 fully visible, including
     * repeated stops at the same place.
     */
    public interface OnLoadMore {

        void onLoadMoreZCR();

        void onLoadMoreDanMu();
    }
}
