/*
 * Holds one live-stream news item and binds it to the controller views through a
 * NativeLiveViewModel. init stores the context, lifecycle owner and fragment manager and creates
 * the view model, so it must be called before any display method. Most display methods observe the
 * view model's ability data. On each success state they update counts and enabled flags, and they
 * install callbacks that forward likes, collects, comments and shares. The lists posted by the
 * view model are relayed to an optional OnCommentDataLoad listener.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.douyin.DouYinOpenNewsCommentObserver;
import com.calbedor.nmip.common.ui.news.douyin.DouYinOptionObserver;
import com.calbedor.nmip.common.ui.util.toast.TRSToastUtil;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCollectView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCommentView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinDoubleClickView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinInfoView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinLikeView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinShareView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinVideoView;
import com.calbedor.v6.news.ui.impl.douyin.view.IDouYinDialogView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

public class NativeLiveItem implements DouYinItem {
    /**
     * This listener is optional. While it is null, lists posted by the view model are dropped.
     */
    private OnCommentDataLoad onCommentDataLoad;

    public NativeLiveItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public OnCommentDataLoad getOnCommentDataLoad() {
        return onCommentDataLoad;
    }

    //评论数据加载
    public interface OnCommentDataLoad {

        /**
         * Receives each list posted to the view model's zcrLiveData.
         */
        void onZCRDataLoad(List<NativeLiveCommentsBean> data);

        /**
         * Receives each list posted to the view model's allCommentData.
         */
        void onAllDanMuLoad(List<NativeLiveAllCommentsBean> data);

        /**
         * Receives each list posted to the view model's muiltCams.
         */
        void onMuiltCamLoad(List<NewsItem> data);
    }

    public void setOnCommentDataLoad(OnCommentDataLoad onCommentDataLoad) {
        this.onCommentDataLoad = onCommentDataLoad;
    }


    /**
     * The view holder reads this field directly to open the article, and equals compares items by
     * its docId.
     */
    NewsItem newsItem;

    private NativeLiveViewModel webViewModel;
    private LifecycleOwner owner;
    private Context context;
    FragmentManager fragmentManager;
    private DouYinOpenNewsCommentObserver commentObserver;

    /**
     * Each call creates a new view model and registers new observers on the owner. The observers
     * deliver only while the owner is at least started.
     */
    @Override
    public void init(Context context, LifecycleOwner owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.context = context;
        this.fragmentManager = fragmentManager;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.webViewModel = new NativeLiveViewModel();
        // Disposes the view model when the owner is destroyed, so its lifetime follows the owner
        // passed in here.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                compositeDisposable.dispose();
                webViewModel.dispose();
            }
        });
        // The web option is built from the news item before any observer is attached.
        webViewModel.setWebOption(ViewOption.createFromNews(newsItem));
        webViewModel.zcrLiveData.observe(owner, list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onZCRDataLoad(list);
            }
        });
        webViewModel.allCommentData.observe(owner, list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onAllDanMuLoad(list);
            }
        });
        webViewModel.muiltCams.observe(owner, list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onMuiltCamLoad(list);
            }
        });
        // The option observer gets a check that matches only the exact text "评论".
        webViewModel.getOptionLiveData().observe(owner, new DouYinOptionObserver(context, openNews -> "评论".equals(openNews)));
        // 创建评论元素观察者
        commentObserver = new DouYinOpenNewsCommentObserver(context, webViewModel, owner, fragmentManager);
    }

    /**
     * Both requests use the item's wcmId as a string. The view holder calls this only after the
     * player reports the video size.
     */
    public void loadDanmuLives() {
        webViewModel.getLives(String.valueOf(newsItem.getWcmId()));
        //获取弹幕开启关闭状态
        webViewModel.getIsAgree(String.valueOf(newsItem.getWcmId()));
    }
    /**
     * Duration and size are passed as 0. The cover is the item's first image.
     */
    @Override
    public void displayVideo(DouYinVideoView videoView) {
        videoView.playVideo(newsItem.getLive().getUrl(), newsItem.getSafeImageUrl(0), 0, 0);
    }

    /**
     * The play count is shown as 0 at once and set to 0 again when the ability data arrives.
     */
    @Override
    public void displayInfo(DouYinInfoView infoView) {
        //控制器显示信息
        infoView.setTitle(newsItem.getDocTitle());
        infoView.setSource(newsItem.getSource());
        //先默认播放次数为0
        infoView.setPlayTimes(0L);
        //点击查看详情
        infoView.setShowDetailFunction(v -> {
            NewsDetailActivity.openNews(context, newsItem, false);
            return null;
        });
        //当能力项拿到时设置播放次数
        showOnAbilityGet(webViewAbility -> infoView.setPlayTimes(0L));
    }
    /**
     * Calls the function with the ability data on every success state, and ignores other states
     * and a null function.
     */
    private void showOnAbilityGet(TRSAction1<WebViewAbility> function) {
        webViewModel.getWebAbilityLiveData().observe(owner, webViewAbilityStatefulData -> {
            ViewState state = webViewAbilityStatefulData.getState();
            if (state.isSuccess()) {
                WebViewAbility data = webViewAbilityStatefulData.getData();
                if(function!=null){
                    function.call(data);
                }
            }
        });
    }
    /**
     * Enabling and count follow each successful ability update. Opening the comment list goes to
     * the view model. A posted comment is sent with only its text; the other two arguments are
     * null.
     */
    @Override
    public void displayComment(DouYinCommentView commentView) {
        //当能力项拿到时显示评论信息
        webViewModel.getWebAbilityLiveData().observe(owner, webViewAbilityStatefulData -> {
            ViewState state = webViewAbilityStatefulData.getState();
            if (state.isSuccess()) {
                WebViewAbility data = webViewAbilityStatefulData.getData();
                //根据是否有评论项判断是否显示评论
                commentView.setCommentEnable(data.isCommentEnable());

                commentView.setCommentNumber(data.getCommentNumber());
            }
        });
        commentView.setOpenCommentFunction(() -> webViewModel.openNewsComment());
        commentView.setAddCommentFunction(fragmentManager, s -> {
            webViewModel.comment(s, null, null);
            return null;
        });
    }
    /**
     * Updates the like count, icon state and enabled flag from every successful ability update.
     * The like view's toggle is passed straight to the view model.
     */
    @Override
    public void displayLike(DouYinLikeView likeView) {
        webViewModel.getWebAbilityLiveData().observe(owner, webViewAbilityStatefulData -> {
            ViewState state = webViewAbilityStatefulData.getState();
            if (state.isSuccess()) {
                WebViewAbility data = webViewAbilityStatefulData.getData();
                //显示点赞数据
                likeView.setLikeNumber(data.getLikeNumber());
                //根据状态显示点赞图标
                likeView.setLikeState(data.isLiked());
                //根据是否有点赞项判断是否显示点赞
                likeView.setLikeEnable(data.isLikeEnable());
            }
        });
        //响应点赞
        likeView.setDoLikeFunction(like -> {
            webViewModel.like(like);
            return null;
        });
    }


    /**
     * Shares the item's share info for the chosen type and shows a success or failure toast based
     * on the result code.
     */
    @Override
    public void displayShare(DouYinShareView shareView) {
        //设置分享点击
        shareView.setToShareFunction(shareType -> {
            ShareUtil.share(context, shareType, WebShareInfo.buildShareInfoByNewsItem(newsItem), (code, word, data1) -> {
                String suc = code == ShareListener.TYPE_SUCCESS ? "成功" : "失败";
                TRSToastUtil.show("分享" + suc);
            });
            return null;
        });
    }

    /**
     * A double tap only ever likes, never unlikes. It reads the latest ability data and does
     * nothing when that data is null or already marked liked.
     */
    @Override
    public void displayDoubleClickView(DouYinDoubleClickView clickView) {
        clickView.setOnDoubleClick(() -> {
            WebViewAbility value = webViewModel.getWebAbilityLiveData().getValue().getData();
            if (value != null) {
                if (!value.isLiked()) {
                    webViewModel.like(true);
                }
            }
        });
    }

    /**
     * Updates the collect enabled flag, state and count from every successful ability update, and
     * forwards the collect toggle to the view model.
     */
    @Override
    public void displayCollectView(DouYinCollectView collectView) {
        webViewModel.getWebAbilityLiveData().observe(owner, webViewAbilityStatefulData -> {
            ViewState state = webViewAbilityStatefulData.getState();
            if (state.isSuccess()) {
                WebViewAbility data = webViewAbilityStatefulData.getData();
                //根据是否有收藏项判断是否显示
                collectView.setCollectEnable(data.isCollectEnable());
                //显示收藏图标
                collectView.setCollected(data.isCollected());
                //显示收藏数据
                collectView.setCollectNumber(data.getCollectNumber());
            }
        });
        //响应收藏
        collectView.setDoCollectFunction(collect -> {
            webViewModel.collectNews(collect);
            return null;
        });
    }

    /**
     * Relays each dialog height and open fraction from the comment observer to the given view.
     */
    @Override
    public void displayDialogView(IDouYinDialogView trsDialogView) {
        commentObserver.setShowCallBack((dialogHeight, percent) -> {
            trsDialogView.onDialogShow(dialogHeight, percent);
            return null;
        });
    }


    /**
     * Two items are equal when their news items have equal docIds.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NativeLiveItem item = (NativeLiveItem) o;
        return Objects.equals(newsItem.getDocId(), item.newsItem.getDocId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(newsItem);
    }
}
