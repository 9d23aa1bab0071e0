/*
 * Adapts the shared web-page ViewModel to one content item: the page comes from a ViewOption URL,
 * and the toolbar abilities, comment, like and share tracking are tied to mediaContentListData.
 * setWebOption publishes the page and a basic share-enabled ability. loadNews later builds the
 * full ability set from the item's comment and like counts and keeps it in webViewAbility, which
 * like reads and updates. mediaContentListData is public and must be set before loadNews, comment,
 * like or saveShareNewsEvent run, since each dereferences it, and state goes out through the base
 * class's showLoading, showSuccess and showError keyed by class.
 */
package com.calbedor.v7.wzh.ViewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebContent;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.ShareNewsEvent;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import io.reactivex.disposables.Disposable;

public class WZHWebViewModel extends WebViewModel {
    public MutableLiveData<NewsCommentArg> newsCommentLiveData = new MutableLiveData<>();
    public MediaContentListData mediaContentListData;
    /**
     * Built by loadNews and reused by like to adjust the count, so like relies on loadNews having
     * run first.
     */
    private WebViewAbility webViewAbility;


    @Override
    public void setWebOption(ViewOption viewOption) {
        // Content and ability are both marked as loading first; with an empty URL neither success
        // branch runs, so both stay in that state.
        this.viewOption = viewOption;
        showLoading(WebContent.class);
        showLoading(WebViewAbility.class);
        if (!TextUtils.isEmpty(this.viewOption.getUrl())) {
            showSuccess(WebContent.class, WebContent.url(this.viewOption.getUrl()));
            WebViewAbility ability = new WebViewAbility(this.viewOption);
            ability.setShareEnable(true);
            // Share info is built from the view option and kept in the base field mShareInfo as
            // well as on this ability.
            mShareInfo = buildShareInfoByViewOption();
            ability.setShareInfo(mShareInfo);
            showSuccess(WebViewAbility.class, ability);
        }
    }


    @Override
    public void loadNews() {
        ViewOption viewOption = getViewOption().setHideTopOption(false);
        webViewAbility = new WebViewAbility(viewOption);
        webViewAbility.setShareInfo(getShareInfo());
        webViewAbility.setShareEnable(true);
        webViewAbility.setAdjustFontSizeEnable(true);
        webViewAbility.setFeedBackEnable(true);
        webViewAbility.setLikeEnable(true);
        // The comment and like counts come straight from the item, and collecting is turned off
        // while liking and the comment list are on.
        webViewAbility.setCommentNumber(mediaContentListData.getComment_num());
        webViewAbility.setLikeNumber(mediaContentListData.getPraise_num());
        webViewAbility.setNightModeEnable(true);
        webViewAbility.setCollectEnable(false);

        webViewAbility.setOpenCommentListEnable(true);
        showSuccess(WebViewAbility.class, webViewAbility);
    }

    @Override
    public void openNewsComment() {
        // Posts a new, empty NewsCommentArg; no item data is added to it here.
        newsCommentLiveData.postValue(new NewsCommentArg());
    }

    @Override
    public void comment(String content, String sceneId, String source, NewsInfo info) {
        // Loading, success and error for the comment all use the String class key with the same
        // label, so they pair up.
        showLoading(String.class, "评论");
        HttpDisposableObserver<HttpResult<WZHRepo.PublishCommentResult>> observer = WZHRepo.publishComments("" + mediaContentListData.getContent_id(), content, mediaContentListData.getType())
                .subscribeWith(new HttpDisposableObserver<HttpResult<WZHRepo.PublishCommentResult>>() {
                    @Override
                    public void _onError(RuntimeException throwable) {
                        throwable.printStackTrace();
                        showError(String.class, "评论失败[" + throwable.getMessage() + "]", "评论");
                        // doingOption is reset on both the error path and the response path.
                        doingOption = false;
                    }

                    @Override
                    public void onNext(HttpResult<WZHRepo.PublishCommentResult> httpResult) {
                        if (httpResult.isSuccess()) {
                            showSuccess(String.class, "评论");
                        } else {
                            showError(String.class, httpResult.message, "评论");
                        }
                        // The comment dialog is closed whether or not the server accepted the
                        // comment.
                        showCommentDialogLiveData.postValue(false);
                        doingOption = false;
                    }
                });
        mCompositeDisposable.add(observer);
    }

    @Override
    public void like(boolean status) {
        String like = "点赞";
        // Only liking is handled; status false returns without a request.
        if (!status) {
            return;
        }
        Disposable disposable = WZHRepo.doLike(mediaContentListData)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(value -> {
                            if (value) {
                                long likeNumber = webViewAbility.getLikeNumber();
                                // status is always true here because false returned earlier, so
                                // the count rises by one (7 becomes 8), and Math.max keeps it from
                                // going below 0.
                                likeNumber = status ? likeNumber + 1 : likeNumber - 1;
                                likeNumber = Math.max(0, likeNumber);
                                // Republishing the same ability object after the change pushes the
                                // new liked flag and count to the view.
                                webViewAbility.setLiked(status);
                                webViewAbility.setLikeNumber(likeNumber);
                                showSuccess(WebViewAbility.class, webViewAbility);
                                tipMessage.postValue(like + "成功");
                            } else {
                                tipMessage.postValue(like + "失败");
                            }
                        }, throwable -> {
                            tipMessage.postValue(like + "失败[" + throwable.getMessage() + "]");
                        }
                );
        mCompositeDisposable.add(disposable);
    }


    @Override
    public void showOptionsDialog() {
        super.showOptionsDialog();
    }

    @Override
    public void saveShareNewsEvent() {
        // The share is recorded under the item's content id as a string.
        RecordManager.recordEvent(new ShareNewsEvent(mediaContentListData.getContent_id() + ""));
    }
}
