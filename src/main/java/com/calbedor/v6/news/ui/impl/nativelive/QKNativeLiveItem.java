/*
 * Binds one native live-stream news item to a QKNativeLiveDetailViewModel and feeds its results
 * into the DouYin-style views. init must run first. It stores the context, lifecycle owner and
 * fragment manager and creates the view model, which it disposes when the owner is destroyed. It
 * also forwards every ZCR and danmu comment LiveData to the OnCommentDataLoad listener. loadData
 * then requests the live detail, and the display methods fill the video, info, comment, like,
 * share, collect and dialog views from that detail or from the web ability LiveData. The shared
 * h5Id and landscape flag are sent with every comment-list request.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.news.douyin.DouYinOpenNewsCommentObserver;
import com.calbedor.nmip.common.ui.news.douyin.DouYinOptionObserver;
import com.calbedor.nmip.common.ui.util.toast.TRSToastUtil;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCollectView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinCommentView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinDoubleClickView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinInfoView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinLikeView;
import com.calbedor.v6.news.ui.impl.douyin.view.DouYinVideoView;
import com.calbedor.v6.news.ui.impl.douyin.view.IDouYinDialogView;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MemberLivesDTO;
import com.calbedor.v6.news.ui.impl.nativelive.bean.NativeLiveDetailBean;
import com.calbedor.v6.news.ui.impl.nativelive.bean.QKCommentBean;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class QKNativeLiveItem {
    NewsItem newsItem;
    private LifecycleOwner owner;
    private Context context;
    /**
     * Orientation flag, sent to the view model as 1 or 0 with every comment request.
     */
    private boolean landScape;
    /**
     * Id used for all comment-list requests; stays 0 until setH5Id is called.
     */
    private long h5Id;
    private QKNativeLiveDetailViewModel webViewModel;
    private Observer<NativeLiveDetailBean> liveDetailObserver;
    private OnCommentDataLoad onCommentDataLoad;
    private DouYinOpenNewsCommentObserver commentObserver;
    /**
     * Null until startGetNewMsg installs it, so setLandScape reloads comments only after that
     * call.
     */
    private onLandScapeChange onLandScapeChange;
    FragmentManager fragmentManager;

    /**
     * The field is stored before the listener fires, so the reload and later isLandScape calls see
     * the new value; e.g. true reaches the listener as 1 and reloads both first pages with 1.
     */
    public void setLandScape(boolean landScape) {
        this.landScape = landScape;
        if (onLandScapeChange != null) {
            onLandScapeChange.onLandScapeChange(landScape ? 1 : 0);
        }
    }

    /**
     * Returns the flag as the string "1" or "0", the form that displayComment passes to comment().
     */
    public String isLandScape() {
        return landScape ? "1" : "0";
    }

    public void setH5Id(long h5Id) {
        this.h5Id = h5Id;
    }

    public QKNativeLiveItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public OnCommentDataLoad getOnCommentDataLoad() {
        return onCommentDataLoad;
    }

    public void setOnCommentDataLoad(OnCommentDataLoad onCommentDataLoad) {
        this.onCommentDataLoad = onCommentDataLoad;
    }

    public Observer<NativeLiveDetailBean> getLiveDetailObserver() {
        return liveDetailObserver;
    }

    public void setLiveDetailObserver(Observer<NativeLiveDetailBean> liveDetailObserver) {
        this.liveDetailObserver = liveDetailObserver;
    }

    /**
     * Null until the live detail has arrived; needs init to have run, since webViewModel is
     * created there.
     */
    public NativeLiveDetailBean getQkNativeLiveData() {
        return webViewModel.liveData.getValue();
    }

    public void init(Context context, LifecycleOwner owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.context = context;
        this.fragmentManager = fragmentManager;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        webViewModel = new QKNativeLiveDetailViewModel();
        // Disposes the disposable and the view model once the owner reaches ON_DESTROY.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy(){
                compositeDisposable.dispose();
                webViewModel.dispose();
            }
        });
        // Once the first ZCR page arrives, newest-message loading starts, and only when a listener
        // is set. Later history pages go to the same callback without restarting it.
        webViewModel.zcrFirstData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onZCRDataLoad(list);
                webViewModel.startAdminNewestMsgs(h5Id,landScape ? 1 : 0);
            }
        });
        // Same order for all comments: deliver the first page, then start newest-message loading
        // with the current h5Id and orientation.
        webViewModel.allFirstData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onAllDanMuLoad(list);
                webViewModel.startNewestMsgs(h5Id,landScape ? 1 : 0);
            }
        });
        webViewModel.zcrHistoryData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onZCRDataLoad(list);
            }
        });
        // Newest batches use their own callbacks, separate from the first and history pages.
        webViewModel.zcrNewestData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onZCRDataNewest(list);
            }
        });
        webViewModel.allHistoryCommentData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onAllDanMuLoad(list);
            }
        });
        webViewModel.allNewestCommentData.observe(owner,list -> {
            if (onCommentDataLoad != null) {
                onCommentDataLoad.onAllDanMuNewest(list);
            }
        });
        webViewModel.getOptionLiveData().observe(owner, new DouYinOptionObserver(context,"评论"::equals));
        // displayDialogView relies on this observer, so it must be called after init.
        commentObserver = new DouYinOpenNewsCommentObserver(context,webViewModel,owner, fragmentManager);
    }


    /**
     * setLiveDetailObserver must be called before this, because the observer is read when observe
     * runs here. The web option is set from the news item before the detail request is sent.
     */
    public void loadData(long liveId){
        webViewModel.setWebOption(ViewOption.createFromNews(newsItem));
        webViewModel.liveData.observe(owner,liveDetailObserver);
        webViewModel.getLiveDetail(liveId);
    }

    /**
     * Requests the next ZCR history page for the current h5Id and orientation; it arrives through
     * zcrHistoryData.
     */
    public void loadMoreZCR() {
        webViewModel.getAdminHistoryList(h5Id,landScape ? 1 : 0);
    }

    /**
     * Requests the next danmu history page; it arrives through allHistoryCommentData and
     * onAllDanMuLoad.
     */
    public void loadMoreDanMu() {
        webViewModel.getHistoryList(h5Id,landScape ? 1 : 0);
    }
    /**
     * Sends no request itself; it only installs the landscape listener, so each later setLandScape
     * reloads both first pages.
     */
    public void startGetNewMsg(long liveId) {
        onLandScapeChange = new onLandScapeChange() {
            @Override
            public void onLandScapeChange(int landScape) {
                // The int parameter shadows the boolean field, and h5Id is read from the field
                // when the listener fires.
                loadDanmuLives(h5Id,landScape);
            }
        };
    }

    /**
     * Requests both first pages; their arrival starts newest-message loading through the observers
     * set up in init.
     */
    public void loadDanmuLives(long  h5Id, int isLandscape) {
        webViewModel.getFirstPageList(h5Id,isLandscape);
        webViewModel.getAdminFirstPageList(h5Id,isLandscape);
    }

    /**
     * index must be valid within getMemberLives(). Type 0 plays the url group's HLS address; any
     * other type plays playUrl. The screenshot is used as the cover.
     */
    public void resetVideo(DouYinVideoView view, int index) {
        NativeLiveDetailBean liveData = getQkNativeLiveData();
        if (liveData != null) {
            MemberLivesDTO memberLivesDTO = liveData.getMemberLives().get(index);
            view.playVideo(memberLivesDTO.getType() == 0 ? memberLivesDTO.getUrlGroup().getHlsUrl() : memberLivesDTO.getPlayUrl(),memberLivesDTO.getScreenshot(),0,0);
        }
    }

    /**
     * For type 0 the URL is chosen in this order. A live stream plays the RTS address if rtsFlag
     * is set, otherwise HLS. When not live, existLive 0 plays prepareUrl and any other value plays
     * recordReplaceUrl. An empty candidate leaves videoUrl as "". Other types play playUrl, and
     * nothing plays until the detail is loaded.
     */
    public void displayVideo(DouYinVideoView videoView) {
        NativeLiveDetailBean liveData = getQkNativeLiveData();
        if (liveData != null) {
            String videoUrl = "";
            String capture = liveData.getMainVideo().getCapture();
            if (liveData.getType() == 0) {
                if (liveData.getMainVideo().isLive()) {
                    videoUrl = liveData.getMainVideo().isRtsFlag() ? liveData.getMainVideo().getUrlGroup().getRtsUrl() : liveData.getMainVideo().getUrlGroup().getHlsUrl();
                } else if (liveData.getMainVideo().getExistLive() == 0) { //未开始
                    if (!TextUtils.isEmpty(liveData.getMainVideo().getPrepareUrl())) {
                        videoUrl = liveData.getMainVideo().getPrepareUrl();
                    }
                } else {
                    if (!TextUtils.isEmpty(liveData.getMainVideo().getRecordReplaceUrl())) {
                        videoUrl = liveData.getMainVideo().getRecordReplaceUrl();
                    }
                }
            } else {
                videoUrl = liveData.getMainVideo().getPlayUrl();
            }
            videoView.playVideo(videoUrl, capture, 0, 0);
        }
    }

    /**
     * The title is set only once the detail is loaded, but the play count is reset to 0 every
     * time.
     */
    public void displayInfo(DouYinInfoView infoView) {
        NativeLiveDetailBean liveData = getQkNativeLiveData();
        if (liveData != null) {
            infoView.setTitle(liveData.getName());
        }
        infoView.setPlayTimes(0);
    }

    /**
     * Adds a new observer on each call, and onGot runs on every successful ability emission;
     * failed or loading states are ignored.
     */
    private void showOnAbilityGet(TRSAction1<WebViewAbility> onGot) {
        webViewModel.getWebAbilityLiveData().observe(owner,state -> {
            if (state.getState().isSuccess()) {
                WebViewAbility ability = state.getData();
                if (onGot != null) {
                    onGot.call(ability);
                }
            }
        });
    }

    public void displayComment(DouYinCommentView commentView) {
        showOnAbilityGet(ability -> {
            commentView.setCommentEnable(ability.isCommentEnable());
            commentView.setCommentNumber(ability.getCommentNumber());
        });
        commentView.setOpenCommentFunction(() -> {
            webViewModel.openNewsComment();
        });
        // Sends the comment with the orientation string and null as the third argument; the lambda
        // returns null because the callback expects a return value.
        commentView.setAddCommentFunction(fragmentManager,(comment) -> {
            webViewModel.comment(comment,isLandScape(),null);
            return null;
        });
    }

    public void displayLike(DouYinLikeView view) {
        showOnAbilityGet(ability -> {
            view.setLikeNumber(ability.getLikeNumber());
            view.setLikeState(ability.isLiked());
            view.setLikeEnable(ability.isLikeEnable());
        });
       view.setDoLikeFunction((doLike) -> {
           webViewModel.like(doLike);
           return null;
       });
    }

    /**
     * When the item's live URL is non-empty, it replaces the link and data URL, both in the shown
     * share info and in the info built fresh from newsItem when sharing. newsItem.getLive() must
     * be non-null. A toast reports success or failure.
     */
    public void displayShare(NativeLiveControllerView controllerView) {
        showOnAbilityGet(ability -> {
            String h5Url =newsItem.getLive().getLiveUrl();
            if (!TextUtils.isEmpty(h5Url)) {
                ability.getShareInfo().setLink(h5Url);
                ability.getShareInfo().setDataUrl(h5Url);
            }
            controllerView.setShareInfo(ability.getShareInfo());
        });
        controllerView.setToShareFunction((item) -> {
            WebShareInfo shareInfo = WebShareInfo.buildShareInfoByNewsItem(newsItem);
            String h5 = newsItem.getLive().getLiveUrl();
            if (!TextUtils.isEmpty(h5)) {
                shareInfo.setDataUrl(h5);
                shareInfo.setLink(h5);
            }
            ShareUtil.share(context, item,shareInfo , (i, shareType, data) -> {
                TRSToastUtil.show("分享" + (i == ShareListener.TYPE_SUCCESS ? "成功" : "失败"));
            });
            return null;
        });
    }

    /**
     * A double tap can only like, never unlike, and it does nothing when the ability data is
     * missing or already liked. The ability LiveData must hold a value by then.
     */
    public void displayDoubleClickView(DouYinDoubleClickView view) {
        view.setOnDoubleClick(() -> {
            WebViewAbility data = webViewModel.getWebAbilityLiveData().getValue().getData();
            if (data != null && !data.isLiked()) {
                webViewModel.like(true);
            }
        });
    }

    public void displayCollectView(DouYinCollectView collectView) {
        showOnAbilityGet(ability -> {
            collectView.setCollectEnable(ability.isCollectEnable());
            collectView.setCollected(ability.isCollected());
            collectView.setCollectNumber(ability.getCollectNumber());
        });
        collectView.setDoCollectFunction((doOpt) -> {
            webViewModel.collectNews(doOpt);
            return null;
        });
    }


    /**
     * Receives lists from the observers in init: the Load methods get first and history pages, and
     * the Newest methods get newest batches.
     */
    public interface OnCommentDataLoad {
        /**
         * 正常评论数据加载处理
         * @param commentBeanList 评论数据
         */
        void onAllDanMuLoad(List<QKCommentBean> commentBeanList);

        /**
         * 正常评论最新数据加载处理
         * @param commentBeanList 评论数据
         */
        void onAllDanMuNewest(List<QKCommentBean> commentBeanList);

        /**
         * 主持人评论数据加载处理
         * @param commentBeanList 评论数据
         */
        void onZCRDataLoad(List<QKCommentBean> commentBeanList);

        /**
         * 主持人评论最新数据加载处理
         * @param commentBeanList 评论数据
         */
        void onZCRDataNewest(List<QKCommentBean> commentBeanList);
    }

    /**
     * Forwards the comment dialog's height and percent to the view on each show; it needs init to
     * have created commentObserver.
     */
    public void displayDialogView(IDouYinDialogView dialogView) {
        commentObserver.setShowCallBack((dialogHeight,percent) -> {
            dialogView.onDialogShow(dialogHeight,percent);
            return null;
        });
    }

    /**
     * Receives 1 for landscape and 0 otherwise.
     */
    public interface onLandScapeChange{
        void onLandScapeChange(int isLandScape);
    }
}
