/*
 * Shows a full-screen deck of swipeable cards, either news items or moments posts as chosen by the
 * FlyCardOpenArg passed through open, and drives the button bar under it (dislike, comment, read
 * aloud or compose, share, like). onViewCreated reads the argument, starts the first page load in
 * SlipCardDialogViewModel and builds the layout. observeLiveData then receives pages, like results
 * and status codes and pushes them into a CardNewsAdapter or CardCommentsAdapter bound to
 * SwipeCardsViewV2. The field optionName records which operation is in flight, so the shared
 * status stream can tell a page refresh from a user action. curIndex, set by the slide listener,
 * is the position every button handler reads.
 */
package com.calbedor.nmip.common.ui.card;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.calbedor.library.callback.action.TRSAction;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FlyCardFragmentBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.login.UserInfo;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.NewsLikeNumberChangeEvent;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.moments.EditCommentActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.FitSystemUtil;
import com.calbedor.nmip.common.util.SiteConfigUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.voice.Mobile;
import com.calbedor.nmip.common.voice.ReadNewsVoiceUtil;
import com.calbedor.nmip.common.widget.card.BaseCardAdapter;
import com.calbedor.nmip.common.widget.card.CardsSlideListener;
import com.calbedor.nmip.common.widget.card.SlideType;
import com.calbedor.nmip.common.widget.card.SwipeCardsViewV2;
import com.calbedor.nmip.common.widget.news.CommentDialog;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.bean.LikeUser;
import com.calbedor.v6.pyq.fragment.CommentsListDtoOptionAdapter;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the back-press hook so that a fullscreen video is closed before the screen itself is
 * left.
 */
public class FlyCardFragment
        extends DataBindingFragment<SlipCardDialogViewModel, FlyCardFragmentBinding>
        implements BaseActivity.BackPressHandler {

    /**
     * Used only as the log tag.
     */
    private String                     TAG        = "SlipCardActivity";
    /**
     * Taken from the binding in initView and null before that.
     */
    SwipeCardsViewV2 slipCardsView;
    /**
     * Either a CardNewsAdapter, whose data list holds a single element that is itself the
     * List<NewsItem>, or a CardCommentsAdapter, whose data list holds CommentsListDto items
     * directly; every lookup below casts according to that shape.
     */
    private  BaseCardAdapter            adapter;
    /**
     * Holds whichever wait, error or success tip was shown last, so dismissWaiting can close it.
     */
    private TipDialog                  waitDialog;
    /**
     * Built on demand by onReplay and reset to null when dismissed, so each opening builds a
     * dialog bound to the card shown at that moment.
     */
    CommentDialog                      commentDialog;
    /**
     * Speech helper built in initMobile; onLeaveThis nulls it, after which onMiddle rebuilds it.
     */
    ReadNewsVoiceUtil                  readNewsVoiceUtil;
    /**
     * Ties the speech helper to the middle button's playing and idle images.
     */
    Mobile                             mobile;
    /**
     * Position of the card now shown, updated in onShow; for news it indexes the inner
     * List<NewsItem>, for moments the adapter data itself.
     */
    private int                        curIndex   = 0;
    /**
     * True until the first non-empty page arrives, so initDataView sets the buttons for the first
     * card only once.
     */
    private boolean                    isFirstLoad=true;
    /**
     * Defaults to news with no url when the fragment is given no argument.
     */
    private FlyCardOpenArg             openArg = new FlyCardOpenArg(FlyCardType.news, null);
    /**
     * Passed to every moments refresh; news loads do not use it.
     */
    private String                     url     = "";
    /**
     * Set once a later page comes back empty; after that, disliking the last card shows the empty
     * state and hides the bottom bar.
     */
    private boolean                    isTotal = false;
    /**
     * When set, onLeaveThis calls it instead of finishing the host activity.
     */
    TRSAction goHomeCallBack;
    /**
     * Tag of the last operation: "onRefreshNewsData" or "onRefreshCommentsData" for page loads, or
     * the comment, share and like labels set by the button handlers. observeLiveData compares it
     * with these strings, and onViewCreated sets it before the first load starts.
     */
    private                     String                      optionName;
    /**
     * 屏幕原始尺寸
     */
    public static float   designWidth     = 1080f;
    /**
     * Reference screen height that initView's layout ratios divide by, together with designWidth.
     */
    public static float   designHeight    = 2339f;

    /**
     * Card width on the reference screen; initView scales it by widthPixels / designWidth, so a
     * 1440 px wide screen gives 1440 * 850 / 1080 = 1133 px.
     */
    public static float   designCardWidth = 850;

    /**
     * Wraps type and url in a FlyCardOpenArg, stores it in the bundle under that class's name and
     * opens this fragment full screen in TRSWrapperActivity with an empty title.
     */
    public static void open(Context context, FlyCardType type, String url) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(FlyCardOpenArg.class.getName(), new FlyCardOpenArg(type, url));
        TRSWrapperActivity.openFull(context, "", FlyCardFragment.class, bundle);
    }

    /**
     * Stops speech and all videos before leaving. It then passes the news or moments label, chosen
     * by needGoHome, with the recommended channel label to AppUtil.setFragmentEventAndChannel, and
     * either hands control to goHomeCallBack or finishes the host activity.
     */
    public void onLeaveThis(boolean needGoHome) {
        if (readNewsVoiceUtil != null) {
            readNewsVoiceUtil.pauseSpeak(false);
            readNewsVoiceUtil.destroySpeak();
            // Nulled so that onMiddle knows to build a new speaker if the screen is used again.
            readNewsVoiceUtil = null;
        }
        GSYVideoManager.releaseAllVideos();
        AppUtil.setFragmentEventAndChannel(needGoHome ? "新闻" : "朋友圈", "推荐");
        if (goHomeCallBack != null) {
            goHomeCallBack.call();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Reports a dislike for the current card and throws the card out to the left; does nothing
     * while no data is loaded.
     */
    public void onDisLike() {
        if (adapter.getData()==null||adapter.getData().size()==0){
            return;
        }
        if (isMoment()) {

            Object item = adapter.getData().get(curIndex);
            slipCardsView.slideCardOut(SlideType.LEFT);

            viewModel.onRepoDisLike(item);
        }
        if (isNews()) {
            // News data sits one level down: element 0 of the adapter data is the whole news list.
            NewsItem item = ((List<NewsItem>) adapter.getData().get(0)).get(
                    curIndex);
            slipCardsView.slideCardOut(SlideType.LEFT);
            viewModel.onRepoDisLike(item);

        }


        // Only after the last page is known to be reached does disliking the last card lead to the
        // empty state; before that, the vanish listener keeps loading more pages.
        if (isTotal) {
            if (getLastPosition()) {
                showSlipCardStatus(2);
            }
        }

    }

    /**
     * Opens the comment dialog for the current card, building it first if none exists; setting
     * optionName first lets a successful submit close the dialog in initSuccessOption.
     */
    public void onReplay() {
        optionName = "评论";
        if (adapter.getData()==null||adapter.getData().size()==0){
            return;
        }
        if (isNews()) {
            NewsItem item = ((List<NewsItem>) adapter.getData().get(0)).get(
                    curIndex);
            if (commentDialog == null) {
                initCommentDialog(item);
            }
        }
        if (isMoment()) {
            CommentsListDto item = (CommentsListDto) adapter.getData().get(
                    curIndex);
            if (commentDialog == null) {
                initCommentDialog(item);
            }
        }
        commentDialog.show(getChildFragmentManager(), "cc");
    }

    /**
     * The item is captured when the dialog is built, so a submit goes to that card. A submit
     * without login sends the user to the login screen and sends nothing; news submits also set
     * the input limit to 500 characters before the request.
     */
    private void initCommentDialog(Object item) {
        commentDialog = new CommentDialog();
        commentDialog.replayMode(false);
        // Clearing the field on dismiss makes the next onReplay build a fresh dialog for the card
        // shown then.
        commentDialog.setOnDismissListener(dialog -> commentDialog = null);
        commentDialog.setCommitListener((text, dl) -> {
            if (!LoginHelper.haveLogin()) {
                BaseActivity.goToLogin(getActivity());
                return;
            }
            if (isNews()) {
                NewsItem content = (NewsItem) item;
                dl.setContentMax(500);
                viewModel.onRepoNewsReplay(text, content);
            }
            if (isMoment()) {
                CommentsListDto content = (CommentsListDto) item;
                viewModel.onRepoCommentsReplay(text, content);
            }

        });

    }

    public void setGoHomeCallBack(TRSAction goHomeCallBack) {
        this.goHomeCallBack = goHomeCallBack;
    }

    /**
     * In moments mode the middle button opens the post editor after login; in news mode it reads
     * the current item's abstract aloud. A toast refuses the tap when the button view is disabled.
     */
    public void onMiddle() {
        if (adapter.getData()==null||adapter.getData().size()==0){
            return;
        }
        if (!binding.dialogMiddle.isEnabled()) {
            ToastUtils.showLong("当前按钮不可点击");
            return;
        }
        if (isMoment()) {
            if (!LoginHelper.haveLogin()) {
                BaseActivity.goToLogin(getActivity());
                return;
            }
            startActivity(new Intent(getContext(), EditCommentActivity.class));
        }
        if (isNews()) {
            NewsItem item = ((List<NewsItem>) adapter.getData().get(0)).get(
                    curIndex);
            // The speaker is recreated if onLeaveThis released it.
            if (readNewsVoiceUtil == null || mobile == null) {
                initMobile();
            }
            // Items with no abstract have nothing to read, so playback is not started.
            if (item.getDocAbstract() == null || item.getDocAbstract().isEmpty()) {
                ToastUtils.showLong("当前稿件无可读内容");
                return;
            }
            readNewsVoiceUtil.setContent(item.getDocAbstract());
            mobile.play(R.drawable.card_voice_playing, R.mipmap.slip_middle_news);

        }
    }

    /**
     * Builds the option dialog for the current card with a fresh share listener and shows it.
     */
    public void onShare() {
        optionName = "分享";
        if (adapter.getData()==null||adapter.getData().size()==0){
            return;
        }
        Object info = null;
        if (isNews()) {
            info = ((List<NewsItem>) adapter.getData().get(0)).get(
                    curIndex);
        }
        if (isMoment()) {
            info = adapter.getData().get(
                    curIndex);
        }

        initShareListener();
        initNewsOptionDialog(info).show();
    }

    /**
     * Static, so the class holds one listener; initShareListener replaces it on each share so that
     * it reaches the view model of the fragment that opened the dialog.
     */
    private static ShareListener mShareListener;

    /**
     * Toasts the share result; any code other than fail or cancel counts as success and reports
     * the shared item's id through onRepoCommentsShare.
     */
    private void initShareListener() {
        mShareListener = (code, text, webShareInfo) -> {
            String msg;
            switch (code) {
                case ShareListener.TYPE_FAIL:
                    msg = "分享失败";
                    break;
                case ShareListener.TYPE_CANCEL:
                    msg = "分享取消";
                    break;
                default:
                    msg = "分享成功";
                    viewModel.onRepoCommentsShare(String.valueOf(webShareInfo.getId()));
            }
            ToastUtils.showLong(msg);
        };
    }

    /**
     * Chooses the option adapter by mode, NewsItemOptionViewAdapter for news and
     * CommentsListDtoOptionAdapter for moments; both receive mShareListener, so initShareListener
     * has to run first. The local adapter here is separate from the card adapter field.
     */
    private Dialog initNewsOptionDialog(Object info) {
        OptionViewAdapter adapter = null;
        if (isNews()) {
            NewsItem item = (NewsItem) info;
            adapter = new NewsItemOptionViewAdapter(this.getContext(),
                    item, mShareListener);
        }
        if (isMoment()) {
            CommentsListDto item = (CommentsListDto) info;
            adapter = new CommentsListDtoOptionAdapter(this.getContext(),
                    item, mShareListener);
        }
        return new NewsOptionDialogV2(this.getActivity(),
                adapter);
    }

    /**
     * Requests a like for the current card. News items already liked, or whose like button
     * initButtonEnable disabled, are refused with a toast; moments posts are sent every time, and
     * the isZanData observer decides whether the result adds or removes the user's like.
     */
    public void onZan() {
        optionName = "点赞";
        if (adapter.getData()==null||adapter.getData().size()==0){
            return;
        }
        if (!binding.dialogZan.isEnabled()) {
            ToastUtils.showLong("当前稿件不支持点赞功能");
            return;
        }
        if (isNews()) {
            NewsItem item = ((List<NewsItem>) adapter.getData().get(0)).get(curIndex);
            if (item.getIsLiked() == 1) {
                ToastUtils.showLong("当前稿件已经点赞了");
                return;
            }
            viewModel.onRepoNewsZan(item);

        }
        if (isMoment()) {
            CommentsListDto item = (CommentsListDto) adapter.getData().get(
                    curIndex);
            viewModel.onRepoCommentsZan(item);
        }

    }

    @Override
    protected Class<SlipCardDialogViewModel> getViewModelClass() {
        return SlipCardDialogViewModel.class;
    }

    /**
     * Wires every view-model stream. actionStatus is shared by page loads and button actions, so
     * optionName decides how each code is shown.
     */
    @Override
    protected void observeLiveData() {
        viewModel.actionStatus.observe(this, stats -> {
            switch (stats) {
                // -1 is handled as failure: a failed first page shows the error background instead
                // of the cards, a failed later page keeps the cards visible, and every failure
                // other than a first page also shows the tip message in an error dialog.
                case -1:
                    if ((optionName.equals("onRefreshCommentsData") && viewModel.commentsPageIndex == 1)
                            || (optionName.equals("onRefreshNewsData") && viewModel.newsPageIndex == 1)) {
                        showSlipCardStatus(1);
                    } else {
                        if (optionName.equals("onRefreshCommentsData") || optionName.equals("onRefreshNewsData")) {
                            showSlipCardStatus(3);
                        }
                        showErrorDialog((AppCompatActivity) getActivity(), viewModel.tipMessage.getValue());
                    }
                    break;
                // 0 is handled as busy: page loads show the waiting background, user actions show
                // a wait dialog.
                case 0:
                    if (!optionName.equals("onRefreshCommentsData") && !optionName.equals("onRefreshNewsData")) {
                        showWaiting((AppCompatActivity) getActivity(), viewModel.tipMessage.getValue());
                    } else {
                        showSlipCardStatus(0);
                    }
                    break;
                // 1 closes any wait dialog and runs the follow-up for the finished action.
                case 1:
                    dismissWaiting();
                    initSuccessOption();
                    break;
            }
        });
        // Applies a successful like on the device instead of reloading the page.
        viewModel.isZanData.observe(this, data -> {
            if (isNews()) {
                List<NewsItem> newsItemList = ((List<NewsItem>) adapter.getData().get(0));
                // The news branch only updates when the returned object equals an entry of the
                // list; that entry is marked liked, its count goes up by one, and the buttons and
                // card are refreshed.
                if (newsItemList.contains(data)) {
                    int position = newsItemList.indexOf(data);
                    NewsItem content = newsItemList.get(position);
                    content.setIsLiked(1);
                    content.setLikes(content.getLikes() + 1);
                    initButtonEnable(content);
                    slipCardsView.notifyDatasetChanged(position);
                }

            }
            if (isMoment()) {
                // Moments likes toggle: if the post was already liked, every like entry with the
                // user's id is removed, otherwise one entry built from the saved login info is
                // added. The icon and count label follow the new list, so two likes before a new
                // like show 3.
                int position = adapter.getData().indexOf(data);
                CommentsListDto content = (CommentsListDto) data;
                LikeUser likeUser = new LikeUser();
                UserInfo info = LoginHelper.getUserInfoFromSP();
                likeUser.likeUserId = info.getId();
                likeUser.likeUserName = info.getNickName();
                likeUser.headPicUrl = info.getHeadPicUrl();
                if (content.isMeLike()) {
                    Iterator<LikeUser> it = content.getLikeUsers().iterator();
                    while(it.hasNext()) {
                        LikeUser item = it.next();
                        if (item.likeUserId == likeUser.likeUserId) {
                            it.remove();
                        }
                    }
                    binding.dialogZan.setImageResource(R.mipmap.slip_unselected_zan);
                } else {
                    content.getLikeUsers().add(likeUser);
                    binding.dialogZan.setImageResource(R.mipmap.slip_selected_zan);
                }
                binding.dialogZanNum.setVisibility(content.getLikeUsers().size() > 0 ? View.VISIBLE : View.GONE);
                binding.dialogZanNum.setText("" + content.getLikeUsers().size());
                slipCardsView.notifyDatasetChanged(position);
            }

        });
        // News pages. An empty first page shows the empty background; an empty later page marks
        // the end with isTotal, keeps the cards visible and toasts. A non-empty page creates a
        // CardNewsAdapter if none is bound or the moments adapter is bound, and otherwise replaces
        // the data of the current one.
        viewModel.flyCardNewsData.observe(this, data -> {
            if (data == null || data.size() == 0) {
                if (viewModel.newsPageIndex == 1) {
                    showSlipCardStatus(2);
                }
                if (viewModel.newsPageIndex > 1) {
                    isTotal = true;
                    showSlipCardStatus(3);
                    ToastUtils.showLong("没有更多数据了");
                }
                return;
            }
            if (data != null && data.size() > 0) {
                showSlipCardStatus(3);
                if (isNews()) {
                    if (adapter == null || adapter instanceof CardCommentsAdapter) {
                        adapter = new CardNewsAdapter(data, getContext());
                        slipCardsView.setAdapter(adapter);
                    } else {
                        ((CardNewsAdapter) adapter).setData(data);
                    }
                }

                if (isFirstLoad) {
                    initDataView();
                }
                isFirstLoad = false;
                // Passes curIndex to the view's refresh, the same index the button handlers use.
                slipCardsView.notifyDatasetChanged(curIndex);
            }
        });

        // Same flow for moments pages, using commentsPageIndex and
        // CardCommentsAdapter.setCommentsData.
        viewModel.flyCardCommentsData.observe(this, data -> {
            if (data == null || data.size() == 0) {
                if (viewModel.commentsPageIndex == 1) {
                    showSlipCardStatus(2);
                }
                if (viewModel.commentsPageIndex > 1) {
                    isTotal = true;
                    showSlipCardStatus(3);
                    ToastUtils.showLong("没有更多数据了");
                }
                return;
            }
            if (data != null && data.size() > 0) {
                showSlipCardStatus(3);
                if (isMoment()) {
                    if (adapter == null || adapter instanceof CardNewsAdapter) {
                        adapter = new CardCommentsAdapter(data, getContext(),
                                getChildFragmentManager());
                        slipCardsView.setAdapter(adapter);
                    } else {
                        ((CardCommentsAdapter) adapter).setCommentsData(data);
                    }
                }
                if (isFirstLoad) {
                    initDataView();
                }
                isFirstLoad = false;
                slipCardsView.notifyDatasetChanged(curIndex);
            }
        });
        // Keeps the like count in step when a like-number event arrives: only the current news
        // card is checked, by comparing the event's doc id with the item's doc id turned into a
        // string.
        NewsLikeNumberChangeEvent.toObserver(compositeDisposable, e -> {
            if (!(adapter instanceof CardNewsAdapter)) {
                return;
            }
            List<NewsItem> dataList = (List<NewsItem>) ((CardNewsAdapter) adapter).getData().get(0);
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            NewsItem item = dataList.get(curIndex);
            if (e.getDocId().equals("" + item.getDocId())) {
                item.setLikes((int) e.getLikeNumber());
                item.setIsLiked(e.isLiked() ? 1 : 0);
                initButtonEnable(item);
            }
        });
    }

    /**
     * Shows a wait dialog that does not close by itself, unless the one held in waitDialog is
     * still on screen, so repeated busy codes do not stack dialogs.
     */
    public void showWaiting(AppCompatActivity activity, String text) {
        if (waitDialog == null) {
            waitDialog = WaitDialog.show(activity,
                    text);
            waitDialog.showNoAutoDismiss();
        } else {
            if (!waitDialog.isShow) {
                waitDialog = WaitDialog.show(activity,
                        text);
                waitDialog.showNoAutoDismiss();
            }
        }
    }

    /**
     * Replaces waitDialog with an error tip that does not close by itself; the next dismissWaiting
     * closes it.
     */
    public void showErrorDialog(AppCompatActivity activity, String text) {
        waitDialog = TipDialog.show(activity,
                text, TipDialog.TYPE.ERROR);
        waitDialog.showNoAutoDismiss();
    }

    /**
     * Same as showErrorDialog, with the success style.
     */
    public void showSuccessDialog(AppCompatActivity activity, String text) {
        waitDialog = TipDialog.show(activity,
                text, TipDialog.TYPE.SUCCESS);
        waitDialog.showNoAutoDismiss();
    }

    /**
     * Closes whatever tip waitDialog holds if it is still shown; does nothing before any tip has
     * been shown.
     */
    public void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }

    /**
     * Switches between the card stack and the placeholder: 3 shows the cards, while 0, 1 and 2
     * hide them and show the placeholder with the waiting, error or empty background. For 2 the
     * bottom bar is also made invisible once isTotal is set.
     */
    private void showSlipCardStatus(int index) {
        switch (index) {
            case 3:
                binding.llEmptyView.setVisibility(View.GONE);
                binding.dialogSlipCardsView.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (isTotal) {
                    binding.slipBottom.setVisibility(View.INVISIBLE);
                }
                binding.llEmptyView.setVisibility(View.VISIBLE);
                binding.emptyView.setBackground(getResources().getDrawable(R.mipmap.slip_empty_bg));
                binding.dialogSlipCardsView.setVisibility(View.GONE);
                break;
            case 1:
                binding.llEmptyView.setVisibility(View.VISIBLE);
                binding.emptyView.setBackground(getResources().getDrawable(R.mipmap.slip_error_bg));
                binding.dialogSlipCardsView.setVisibility(View.GONE);
                break;
            case 0:
                binding.llEmptyView.setVisibility(View.VISIBLE);
                binding.emptyView.setBackground(getResources().getDrawable(R.mipmap.slip_waiting_bg));
                binding.dialogSlipCardsView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after a success code; for the comment action it closes the comment dialog opened by
     * onReplay.
     */
    private void initSuccessOption() {
        if (optionName != null && !optionName.isEmpty()) {
            if (optionName.equals("评论")) {
                commentDialog.dismissAllowingStateLoss();
            }
            if (optionName.equals("分享")) {
            }
            if (optionName.equals("点赞")) {
            }
        }
    }


    /**
     * The argument is read first because the choice of load, initView and every later handler
     * depend on openArg; the default news argument stays when none was passed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setActivity(this);
        FlyCardOpenArg args = getArguments(FlyCardOpenArg.class);
        if (args != null) {
            openArg = args;
        }
        url = openArg.url;
        if (openArg.flyCardType == FlyCardType.news) {
            optionName = "onRefreshNewsData";
            viewModel.onRefreshNewsData();
        } else if (openArg.flyCardType == FlyCardType.moment) {
            optionName = "onRefreshCommentsData";
            viewModel.onRefreshCommentsData(url);
        }
        initView();
        initMobile();
    }

    @Override
    public void initImmersionBar() {
        // Status bar uses light text over a color transformed toward white.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarColorTransform(R.color.white)

                .init();
    }

    /**
     * Builds a new speaker and the Mobile controller that binds it to the middle button; when
     * speech completes, the speaker is reset and the button returns to the idle news image.
     */
    private void initMobile() {
        readNewsVoiceUtil = new ReadNewsVoiceUtil(getContext());
        readNewsVoiceUtil.setOnVoiceListener(new ReadNewsVoiceUtil.VoiceListener() {

            @Override
            public void showVoiceButton(boolean flag) {
            }

            @Override
            public void onComplete() {
                readNewsVoiceUtil.reset();
                mobile.onVoiceComplet(R.mipmap.slip_middle_news);
            }

            @Override
            public void showWebView() {
            }
        });
        mobile = new Mobile(getContext(), readNewsVoiceUtil, binding.dialogMiddle);
    }

    /**
     * Both mode checks return false when openArg is null, so a handler then takes neither branch.
     */
    private boolean isNews() {
        return openArg != null && openArg.flyCardType == FlyCardType.news;

    }

    private boolean isMoment() {
        return openArg != null && openArg.flyCardType == FlyCardType.moment;
    }

    /**
     * Shows the news or moments button row and sizes the placeholder and top area from screen
     * pixels relative to the 1080 x 2339 reference. It then configures the card view and its slide
     * listener.
     */
    private void initView() {
        binding.llSlipNews.setVisibility(isNews() ? View.VISIBLE : View.GONE);
        binding.llSlipMoments.setVisibility(isMoment() ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = binding.emptyView.getLayoutParams();
        params.width = (int) (TRSApp.widthPixels * (designCardWidth / designWidth));
        // On a 2339 px high screen the placeholder is 1546 px high; on a 1170 px screen it is 773.
        params.height = (int) (TRSApp.heightPixels * (1546 / designHeight));
        binding.emptyView.setLayoutParams(params);
        ViewGroup.LayoutParams bottom = binding.slipBottom.getLayoutParams();
        LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) binding.slipRlTop.getLayoutParams();
        top.height = (int) (TRSApp.heightPixels * 255 / designHeight);
        // Height left after the status bar, card area, bottom bar and top area; a third of it
        // becomes the top margin. With 2339 high, an 80 status bar, a 200 bottom bar and 255 top,
        // 258 is left and the margin is 86.
        float surplusHeight = (TRSApp.heightPixels - FitSystemUtil.getStatusBarHeight(getContext())
                - TRSApp.heightPixels * (1546 / designHeight)
                - bottom.height - top.height);
        if (surplusHeight > 0) {
            top.setMargins(0, (int) (surplusHeight / 3), 0, 0);
        }
        binding.slipRlTop.setLayoutParams(top);
        slipCardsView =  binding.dialogSlipCardsView;
        if (isMoment()) {
            // Horizontal swiping is turned off for moments cards.
            slipCardsView.setSupportHor(false);
        }
        slipCardsView.retainLastCard(true);
        slipCardsView.enableSwipe(true);
        if (adapter != null) {
            slipCardsView.setAdapter(adapter);
        }

        slipCardsView.setCardsSlideListener(new CardsSlideListener() {
            @Override
            public void onShow(int index) {
                curIndex = index;
                if (isNews()) {
                    List<NewsItem> dataList = (List<NewsItem>) ((CardNewsAdapter) adapter).getData().get(0);
                    if (dataList != null && dataList.size() > 0) {
                        initButtonEnable(dataList.get(curIndex));
                    }
                }
                if (isMoment()) {
                    CommentsListDto commentsListDto = (CommentsListDto) ((CardCommentsAdapter) adapter).getData()
                            .get(curIndex);
                    if (binding != null && binding.dialogZan != null) {
                        binding.dialogZan.setImageResource(commentsListDto.isMeLike() ? R.mipmap.slip_selected_zan : R.mipmap.slip_unselected_zan);
                    }
                    if (binding != null && binding.dialogZanNum != null) {
                        binding.dialogZanNum.setVisibility(commentsListDto.getLikeUsers().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                    if (binding != null && binding.dialogZanNum != null) {
                        binding.dialogZanNum.setText("" + commentsListDto.getLikeUsers().size());
                    }
                }

            }

            @Override
            public void onCardVanish(int index, SlideType type) {

                readNewsVoiceUtil.pauseSpeak(false);
                readNewsVoiceUtil.reset();
                if (isNews()) {
                    ((CardNewsAdapter) adapter).onPauseVideo();
                }
                if (isMoment()) {
                    ((CardCommentsAdapter) adapter).onPauseVideo();
                }
                switch (type) {
                    case TOP:
                    case LEFT:
                        Log.d(TAG, "...... " + type);
                        if (index == adapter.getCount() - 2) {
                            if (isNews()) {
                                optionName = "onRefreshNewsData";
                                viewModel.onRefreshNewsData();
                            }
                            if (isMoment()) {
                                optionName = "onRefreshCommentsData";
                                viewModel.onRefreshCommentsData(url);
                            }
                        }
                        break;
                    case RIGHT:
                        if (isNews()) {
                            List<NewsItem> dataList = ((List<NewsItem>) adapter.getData().get(0));
                            Log.d(TAG, "onCardVanish: 向右飞出," + "title = " + dataList.get(index));
                            onZan();
                            NewsDetailActivity.openNews(getContext(), dataList.get(index));
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(View view, int index) {
                Log.d(TAG, "点击了 position=: " + index);
            }

        });
        // Picks the middle button image by mode; in news mode initButtonEnable later changes it
        // per item.
        binding.dialogMiddle.setImageResource(isMoment() ? R.mipmap.slip_middle_moment :
                R.mipmap.slip_middle_news);
    }

    //手势滑动是否到底
    private boolean getLastPosition() {
        // Compares curIndex with the last index of the mode's list, meaning the inner news list or
        // the moments adapter data; returns false when neither mode is set.
        if (isNews()) {
            List<NewsItem> dataList = (List<NewsItem>) ((CardNewsAdapter) adapter).getData().get(0);
            return curIndex == dataList.size() - 1;
        }
        if(isMoment()){
            List<Object> dataList = ((CardCommentsAdapter) adapter).getData();
            return curIndex == dataList.size() - 1;
        }
        return false;

    }

    /**
     * Sets the buttons for the first card of the first page; moments read element 0 of the data,
     * news read curIndex of the inner list.
     */
    private void initDataView() {
        if (isMoment()) {
            CommentsListDto commentsListDto = (CommentsListDto) adapter.getData().get(0);
            if (commentsListDto.getLikeUsers().size() > 0) {
                binding.dialogZanNum.setVisibility(View.VISIBLE);
                binding.dialogZanNum.setText("" + commentsListDto.getLikeUsers().size());
            } else {
                binding.dialogZanNum.setVisibility(View.GONE);
            }
            binding.dialogZan.setImageResource(commentsListDto.isMeLike() ? R.mipmap.slip_selected_zan : R.mipmap.slip_unselected_zan);
        }
        if (isNews()) {
            initButtonEnable(((List<NewsItem>) adapter.getData().get(0)).get(curIndex));
        }
    }

    /**
     * The like and comment enabled flags are set on every API level, but colors, the like icon,
     * the middle button and the count are applied only from Lollipop on. The middle button is
     * clickable only for docType 20, and the count shows only when there are likes and liking is
     * enabled.
     */
    private void initButtonEnable(NewsItem item) {//控制按钮是否可点击
        Log.d(TAG, "initButtonEnable: "+item.getDocType());
        binding.dialogZan.setEnabled(getButtonEnable(0, item));
        binding.dialogReply.setEnabled(getButtonEnable(1, item));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.dialogReply.setColorFilter(ContextCompat.getColor(getContext(), getButtonEnable(1, item) ? R.color.color_enable : R.color.color_un_enable));
            binding.dialogZan.setColorFilter(ContextCompat.getColor(getContext(), getButtonEnable(0, item) ? R.color.color_enable : R.color.color_un_enable));
            binding.dialogZan.setImageResource(item.getIsLiked() == 1 ? R.mipmap.slip_selected_zan : R.mipmap.slip_unselected_zan);
            binding.dialogMiddle.setClickable(item.getDocType()==20);
            if (isNews()) {
                binding.dialogMiddle.setImageResource(item.getDocType()==20 ? R.mipmap.slip_middle_news :
                        R.mipmap.slip_middle_news_unenable);
            }
            binding.dialogZanNum.setVisibility(item.getLikes() > 0 && getButtonEnable(0, item) ? View.VISIBLE : View.GONE);
            binding.dialogZanNum.setText("" + item.getLikes());
        }

    }

    /**
     * Type 0 is like, type 1 is comment; each needs both the site switch and the item's own
     * setting equal to 1, and any other type returns false.
     */
    private boolean getButtonEnable(int buttonType, NewsItem item) {//按钮是否可用
        boolean isEnable = false;
        if (buttonType == 0) {//点赞按钮
            isEnable = SiteConfigUtil.canLike() && item.getLikeSet() == 1;
        }
        if (buttonType == 1) {//评论按钮
            isEnable = SiteConfigUtil.canComment() && item.getCommentSet() == 1;
        }
        return isEnable;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fly_card_fragment;
    }

    @Override
    public void onDestroy() {
        // Releases speech and all videos even when onLeaveThis was not called.
        super.onDestroy();
        if (readNewsVoiceUtil != null) {
            readNewsVoiceUtil.pauseSpeak(false);
            readNewsVoiceUtil.destroySpeak();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public boolean handleBackPress() {
        // Returns true, consuming the back press, only when a fullscreen video was closed;
        // otherwise the host handles the press.
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return false;
    }

    /**
     * Argument carried in the bundle; Serializable so that open can store it with putSerializable.
     */
    private static class FlyCardOpenArg implements Serializable {

        final FlyCardType flyCardType;
        final String      url;

        public FlyCardOpenArg(FlyCardType flyCardType, String url) {
            this.flyCardType = flyCardType;
            this.url = url;
        }
    }

}
