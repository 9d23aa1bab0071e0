/*
 * Adapts one video news item to the pager's item contract by backing each view slot with its own
 * WebViewModel. init must run first: it stores the context, lifecycle owner and fragment manager,
 * creates the model, ties its disposal to the owner's destroy event, and sets up the comment
 * pop-up and the comment dialog opener. Each display method then observes the model's ability
 * LiveData to fill counts and states, or wires a user action to a model call such as like,
 * comment, collect or opening comments. Equality by doc id lets lists find an item from its news.
 */
package com.calbedor.nmip.common.ui.news.douyin;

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
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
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

import java.util.Objects;

public class NewsDouYinItem implements DouYinItem {
    NewsItem newsItem;
    private LifecycleOwner owner;
    private Context context;
    FragmentManager fragmentManager;
    private WebViewModel webViewModel;
    private DouYinOpenNewsCommentObserver commentObserver;

    public NewsDouYinItem(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public void init(Context context, LifecycleOwner owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.context = context;
        this.fragmentManager = fragmentManager;
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // One model per item keeps like, comment and collect state from leaking between videos.
        webViewModel = new WebViewModel();
        // On destroy both disposables are released; LiveData removes the observers registered with
        // this owner on its own.
        owner.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                compositeDisposable.dispose();
                webViewModel.dispose();
            }
        });
        webViewModel.setWebOption(ViewOption.createFromNews(newsItem));
        // Only the comment command passes the filter, so progress for other options shows no
        // pop-up.
        webViewModel.getOptionLiveData().observe(owner, new DouYinOptionObserver(context, command -> "评论".equals(command)));
        // Kept in a field because displayDialogView later gives it the dialog show callback.
        commentObserver = new DouYinOpenNewsCommentObserver(context, webViewModel, owner, fragmentManager);
    }

    @Override
    public void displayVideo(DouYinVideoView douYinVideoView) {
        String playUrl = newsItem.getVideo().getUrl();
        int durationTime = newsItem.getVideo().getDuration();
        int fsize = newsItem.getVideo().getFsize();
        // The first image of the news serves as the video cover.
        douYinVideoView.playVideo(playUrl, newsItem.getSafeImageUrl(0), durationTime, fsize);
    }

    @Override
    public void displayInfo(DouYinInfoView douYinInfoView) {
        douYinInfoView.setTitle(newsItem.getDocTitle());
        douYinInfoView.setSource(newsItem.getSource());
        // The play count starts at 0 and is set to 0 again once ability data arrives.
        douYinInfoView.setPlayTimes(0L);
        douYinInfoView.setShowDetailFunction(view -> {
            NewsDetailActivity.openNews(context, newsItem, false);
            return null;
        });
        showOnAbilityGet(webViewAbility -> douYinInfoView.setPlayTimes(0L));
    }

    /**
     * Runs the action on each successful ability update and ignores other states; a null action
     * just registers an observer that does nothing.
     */
    private void showOnAbilityGet(TRSAction1<WebViewAbility> webViewAbilityAction) {
        webViewModel.getWebAbilityLiveData().observe(owner, data -> {
            if (data.getState().isSuccess()) {
                WebViewAbility webViewAbility = data.getData();
                if (webViewAbilityAction != null) {
                    webViewAbilityAction.call(webViewAbility);
                }
            }
        });
    }

    @Override
    public void displayComment(DouYinCommentView douYinCommentView) {
        // Each call adds another observer, which updates the view on every successful ability
        // update for the owner's lifetime.
        webViewModel.getWebAbilityLiveData().observe(owner,data->{
            if (data.getState().isSuccess()) {
                WebViewAbility webViewAbility = data.getData();
                douYinCommentView.setCommentEnable(webViewAbility.isCommentEnable());
                douYinCommentView.setCommentNumber(webViewAbility.getCommentNumber());
            }
        });
        douYinCommentView.setOpenCommentFunction(() -> webViewModel.openNewsComment());
        douYinCommentView.setAddCommentFunction(fragmentManager,content -> {
            // The comment text is sent with both optional arguments passed as null.
            webViewModel.comment(content, null, null);
            return null;
        });
    }

    @Override
    public void displayLike(DouYinLikeView douYinLikeView) {
        webViewModel.getWebAbilityLiveData().observe(owner,data->{
            if (data.getState().isSuccess()) {
                WebViewAbility webViewAbility = data.getData();
                douYinLikeView.setLikeNumber(webViewAbility.getLikeNumber());
                douYinLikeView.setLikeState(webViewAbility.isLiked());
                douYinLikeView.setLikeEnable(webViewAbility.isLikeEnable());
            }
        });
        douYinLikeView.setDoLikeFunction(shouldLike -> {
            webViewModel.like(shouldLike);
            return null;
        });
    }

    @Override
    public void displayShare(DouYinShareView douYinShareView) {
        douYinShareView.setToShareFunction(shareType -> {
            ShareUtil.share(context, shareType, WebShareInfo.buildShareInfoByNewsItem(newsItem),
                    (shareResult, platform, shareInfo) -> {
                        // The event is recorded and a toast shown for every result; only the toast
                        // text depends on success.
                        boolean success = shareResult == ShareListener.TYPE_SUCCESS;
                        NewsRep.addEvent("" + newsItem.getDocId(), "3");
                        TRSToastUtil.show("分享"+(success?"成功":"失败"));
                    });
            return null;
        });
    }

    @Override
    public void displayDoubleClickView(DouYinDoubleClickView douYinDoubleClickView) {
        douYinDoubleClickView.setOnDoubleClick(() -> {
            // Reads the latest ability value; a double click only ever likes, never unlikes, and
            // does nothing when that value holds no data.
            WebViewAbility data =  webViewModel.getWebAbilityLiveData().getValue().getData();
            if(data != null && !data.isLiked()){
                webViewModel.like(true);
            }
        });
    }

    @Override
    public void displayCollectView(DouYinCollectView douYinCollectView) {
        webViewModel.getWebAbilityLiveData().observe(owner, data->{
            if (data.getState().isSuccess()) {
                WebViewAbility webViewAbility = data.getData();
                douYinCollectView.setCollectEnable(webViewAbility.isCollectEnable());
                douYinCollectView.setCollected(webViewAbility.isCollected());
                douYinCollectView.setCollectNumber(webViewAbility.getCollectNumber());
            }
        });
        douYinCollectView.setDoCollectFunction(isCollect -> {
            webViewModel.collectNews(isCollect);
            return null;
        });
    }

    @Override
    public void displayDialogView(IDouYinDialogView douYinDialogView) {
        // Forwards each height and open rate reported by the comment dialog to the pager's dialog
        // view; dialogs opened before this call do not get it.
        commentObserver.setShowCallBack((height,offset)->{
            douYinDialogView.onDialogShow(height,offset);
            return null;
        });
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NewsDouYinItem that = (NewsDouYinItem) o;
        // Items are equal when their news items share a doc id, which the data source's indexOf
        // relies on to find the opening video.
        return Objects.equals(newsItem.getDocId(), that.newsItem.getDocId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(newsItem);
    }
}
