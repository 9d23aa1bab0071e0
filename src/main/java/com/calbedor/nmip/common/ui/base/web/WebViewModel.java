/*
 * Drives a web or news detail screen through LiveData streams that the screen observes.
 * setWebOption receives a ViewOption and picks one of three modes: inline HTML, a news item loaded
 * by doc id through loadNews, or a plain URL. For each mode it publishes a WebContent state and a
 * WebViewAbility state. User actions (like, collect, comment, like or delete a comment) share the
 * doingOption flag, so only one can run at a time, and they report progress as String-typed states
 * through setState. Share info is chosen in priority order from a temporary, an externally set or
 * a built WebShareInfo, and share() posts it for the screen to carry out.
 */
package com.calbedor.nmip.common.ui.base.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.blankj.utilcode.util.Utils;
import com.music.R;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.DocType;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebContent;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.data.repository.NewsRep;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.base.NewsLikeNumberChangeEvent;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.nmip.common.util.SiteConfigUtil;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.NewsInfoParam;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.util.web.TopBarOptions;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.disposables.Disposable;

public class WebViewModel extends BaseViewModel {

    /**
     * These StatefulData streams (content, ability, action status, share state) are fed only
     * through setState, which picks the stream from the Class argument. The plain LiveData fields
     * below carry one-off signals instead.
     */
    MutableLiveData<StatefulData<ViewState, WebContent>> webContentLiveData = new MutableLiveData<>();
    MutableLiveData<StatefulData<ViewState, WebViewAbility>> webAbilityLiveData = new MutableLiveData<>();
    MutableLiveData<StatefulData<ViewState, String>> optionLiveData = new MutableLiveData<>();
    MutableLiveData<WebShareInfo> shareInfoLiveData = new MutableLiveData<>();
    MutableLiveData<NewsCommentArg> newsCommentLiveData = new MutableLiveData<>();
    MutableLiveData<StatefulData<ViewState, WebShareInfo>> shareStateLiveData = new MutableLiveData<>();
    MutableLiveData<String> javaScriptLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> feedBackLiveData = new MutableLiveData<>();
    MutableLiveData<String> deletedCommentIdLiveData = new MutableLiveData<>();

    public LiveData<String> getDeletedCommentIdLiveData() {
        return deletedCommentIdLiveData;
    }

    public LiveData<NewsCommentArg> getOpenNewsCommentLiveData() {
        return newsCommentLiveData;
    }

    /**
     * Each holder is reused. setState mutates the same instance and posts it again, so an observer
     * always gets the same object for a stream, carrying its latest state and data. A loading post
     * followed quickly by a success may reach observers only once, as success, because postValue
     * keeps only the newest pending value.
     */
    StatefulData<ViewState, WebContent> sdfContent = new StatefulData<>();
    StatefulData<ViewState, WebViewAbility> sdfAbility = new StatefulData<>();
    StatefulData<ViewState, String> sdfOption = new StatefulData<>();
    StatefulData<ViewState, WebShareInfo> sdfShare = new StatefulData<>();

    /**
     * A null value means the options dialog is closed. closeOptionDialog posts null, and
     * getShowOptionLiveData maps that to false.
     */
    MutableLiveData<ShowOptionArg> showOptionLiveData = new MutableLiveData<>();
    /**
     * Receives false after a comment succeeds, so the screen can dismiss its comment input.
     */
    public MutableLiveData<Boolean> showCommentDialogLiveData = new MutableLiveData<>();
    /**
     * Set by setWebOption. Most actions read its doc id, so they assume setWebOption has already
     * run with a non-null option.
     */
    protected ViewOption viewOption;

    //对评论进行赞或取消赞的操作
    public void likeComment(final String rid, final boolean like) {
        // While any guarded action is pending, the call returns at once with no feedback. The
        // label chosen below is sent both as the loading data and as the error data, so observers
        // can tell which action ended.
        if (doingOption) {
            return;
        }
        doingOption = true;
        String operaText = like ? "点赞评论" : "取消点赞评论";
        showLoading(String.class, operaText);
        Disposable disposable = NewsRepV6.likeComment(rid, like)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(bo -> {
                    // A false result counts as a failure: the error text gets the failure suffix,
                    // while the plain label stays as the state's data.
                    if (bo) {
                        showSuccess(String.class, operaText);
                    } else {
                        showError(String.class, operaText + "失败", operaText);
                    }
                    doingOption = false;
                }, e -> {
                    String msg = e.getMessage();
                    showError(String.class, operaText + "失败[" + msg + "]", operaText);
                    // The flag is cleared on both the result and error paths, so the next action
                    // is accepted once this one ends.
                    doingOption = false;
                });
        mCompositeDisposable.add(disposable);
    }

    //删除评论
    public void deleteComment(final String rid) {
        if (doingOption) {
            return;
        }
        doingOption = true;
        String operaText = "删除评论";
        showLoading(String.class, operaText);
        Disposable disposable = NewsRepV6.deleteComment(rid)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(bo -> {
                    if (bo) {
                        showSuccess(String.class, operaText);
                        deletedCommentIdLiveData.postValue(rid);
                    } else {
                        showError(String.class, operaText + "失败", operaText);
                    }
                    doingOption = false;
                }, e -> {
                    String msg = e.getMessage();
                    showError(String.class, operaText + "失败[" + msg + "]", operaText);
                    doingOption = false;
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * 调整字体大小之后的回调
     *
     * @param isAdjust 是否支持调整字体大小，
     */
    public void setAdjustFontSizeEnable(boolean isAdjust) {
        // Acts only when the ability state is currently success. A showLoading on that stream sets
        // its data to null, so the data is guaranteed to be a loaded WebViewAbility only in this
        // state. The mutated object is then posted again to notify observers.
        if (sdfAbility.getState().isSuccess()) {
            sdfAbility.getData().setAdjustFontSizeEnable(isAdjust);
            showSuccess(WebViewAbility.class, sdfAbility.getData());
        }
    }

    public NewsInfo getNewsInfo() {
        return mNewsInfo;
    }


    public boolean supportShareCard() {
        // Yields true when no news is loaded yet or the news is not text-only. For example, before
        // loadNews completes mNewsInfo is null, so this returns true.
        return mNewsInfo == null || !mNewsInfo.isOnlyTextStyle();
    }

    /**
     * Records which bar asked for the options dialog; it is carried inside ShowOptionArg.
     */
    public enum ShowOptionFrom {
        Top,
        Bottom,
    }

    public static class ShowOptionArg {
        ShowOptionFrom from;

        public ShowOptionArg(ShowOptionFrom from) {
            this.from = from;
        }

        public ShowOptionFrom getFrom() {
            return from;
        }
    }

    public MutableLiveData<WebShareInfo> getShareInfoLiveData() {
        return shareInfoLiveData;
    }

    public LiveData<StatefulData<ViewState, WebShareInfo>> getShareStateLiveData() {
        return shareStateLiveData;
    }

    public LiveData<Boolean> getShowCommentDialogLiveData() {
        return showCommentDialogLiveData;
    }

    public LiveData<String> getJavaScriptLiveData() {
        return javaScriptLiveData;
    }

    /**
     * Needs both viewOption and mNewsInfo to be non-null, so it is only usable after loadNews has
     * delivered a news item. The comment count becomes a string through concatenation.
     */
    public void openNewsComment() {
        NewsCommentArg arg = new NewsCommentArg();
        arg.setDocId(viewOption.getDocId());
        arg.setNumber(mNewsInfo.getComments() + "");
        arg.setTitle(mNewsInfo.getDocTitle());
        newsCommentLiveData.postValue(arg);
    }

    public void moveTop() {
        // The script sets scrollTop to 0 on every element of the page, not only the window, so
        // nested scroll containers also return to the top. It reaches the page through the same
        // channel as executeJS.
        javaScriptLiveData.postValue("var all = document.querySelectorAll('*');\n" +
                "for(let i = 0;i<all.length;i++){\n" +
                "   var elem = all[i];\n" +
                "   elem.scrollTop = 0;\n" +
                "}");
    }

    public void showOptionsDialog() {
        // With no argument, the request is treated as coming from the top bar.
        showOptionLiveData.postValue(new ShowOptionArg(ShowOptionFrom.Top));
    }

    public void showOptionsDialog(ShowOptionFrom from) {
        showOptionLiveData.postValue(new ShowOptionArg(from));
    }

    public LiveData<Boolean> getShowOptionLiveData() {
        // Transformations.map builds a new LiveData on every call, so callers should observe the
        // returned object rather than call this repeatedly. A non-null arg maps to true and a null
        // (closed) to false.
        return Transformations.map(showOptionLiveData, new Function<ShowOptionArg, Boolean>() {
            @Override
            public Boolean apply(ShowOptionArg input) {
                return input != null;
            }
        });
    }

    public LiveData<ShowOptionArg> getShowOptionWithArgLiveData() {
        return showOptionLiveData;
    }

    public void closeOptionDialog() {
        showOptionLiveData.postValue(null);
    }

    public void onOpenNormalSearch(View v) {
        // The clicked View's context launches the plain search screen.
        v.getContext().startActivity(new Intent(v.getContext(), SearchActivity.class));
    }

    public void onOpenVoiceSearch(View v) {
        SearchActivity.startVoiceSearch(v.getContext());
    }

    public void saveShareNewsEvent() {
        // Records the share for the current doc id twice: once as a share event and once as a
        // generic event with code "3".
        NewsRep.saveShareNewsEvent(viewOption.getDocId());
        NewsRep.addEvent(viewOption.getDocId(), "3");
    }

    /**
     * Fetches the NewsInfo for the current doc id and turns it into the ability state. Share, font
     * size, feedback, night mode and collect are always enabled. Comment, like and count fields
     * are filled only when a news item came back, and the site-wide config can then switch comment
     * and like off. A fetch error becomes an ability error carrying the throwable's message.
     */
    public void loadNews() {
        Disposable subscribe = NewsRep.getNewsInfo(viewOption.getDocId())
                .subscribe(newsInfo -> {
                    // Kept for later actions: comment routing, event parameters and
                    // openNewsComment.
                    mNewsInfo = newsInfo;
                    if (mNewsInfo != null) {
                        // Share info comes from the news item when one is present; otherwise it is
                        // assembled from the ViewOption fields.
                        mShareInfo = WebShareInfo.buildShareInfoByNewsInfo(mNewsInfo);
                    } else {
                        mShareInfo = buildShareInfoByViewOption();
                    }
                    WebViewAbility ability = new WebViewAbility(viewOption);
                    ability.setShareInfo(mShareInfo);
                    ability.setShareEnable(true);
                    ability.setAdjustFontSizeEnable(true);
                    ability.setFeedBackEnable(true);
                    ability.setNightModeEnable(true);
                    ability.setCollectEnable(true);

                    if (mNewsInfo != null) {

                        DocType type = DocType.getDocType(mNewsInfo.getDocType());
                        // Live documents always allow commenting; other types follow the news
                        // item's own flag.
                        if (type == DocType.LIVE) {
                            ability.setCommentEnable(true);
                        } else {
                            ability.setCommentEnable(mNewsInfo.supportComment());
                        }

                        ability.setOpenCommentListEnable(mNewsInfo.supportOpenCommentList());
                        // The server flags are ints where only 1 means set. Any other value, such
                        // as 0 or 2, gives false.
                        ability.setLikeEnable(mNewsInfo.getLikeSet() == 1);
                        ability.setLiked(mNewsInfo.getIsLiked() == 1);
                        ability.setLikeNumber(mNewsInfo.getLikes());
                        ability.setCommentNumber(mNewsInfo.getComments());
                        ability.setCollectNumber(mNewsInfo.getCollects());
                        ability.setReadNumber(mNewsInfo.getReads());
                        ability.setCollected(mNewsInfo.getIsCollected() == 1);
                    }

                    //根据站点的统一配置，更新评论以及赞按钮的状态
                    if (!SiteConfigUtil.canComment()) {
                        ability.setCommentEnable(false);
                        ability.setShowCommentNumber(false);
                        ability.setOpenCommentListEnable(false);
                    }
                    if (!SiteConfigUtil.canLike()) {
                        ability.setLikeEnable(false);
                    }
                    setWebAbilityByDocType(ability, DocType.getDocType(mNewsInfo.getDocType()));
                    showSuccess(WebViewAbility.class, ability);
                }, throwable -> {
                    showError(WebViewAbility.class, throwable.getMessage());
                });
        mCompositeDisposable.add(subscribe);
    }

    private void setWebAbilityByDocType(WebViewAbility ability, DocType docType) {
    }

    /**
     * Builds fallback share info from the ViewOption alone. The doc id is parsed as a long; a
     * non-numeric id such as "abc" throws, the exception is swallowed and the id is left unset.
     * Link and data URL both use the page URL, an empty title falls back to a default text, and
     * the summary names the app from its string resource.
     */
    protected WebShareInfo buildShareInfoByViewOption() {
        WebShareInfo share = new WebShareInfo();
        if (!TextUtils.isEmpty(viewOption.getDocId())) {
            try {
                share.setId(Long.parseLong(viewOption.getDocId()));
            } catch (Exception e) {
            }
        }
        share.setPublishTime(viewOption.getPublishTime());
        share.setImgUrl(viewOption.getShareImageUrl());
        share.setLink(viewOption.getUrl());
        share.setDataUrl(viewOption.getUrl());
        share.setTitle(TextUtils.isEmpty(viewOption.getTitle()) ? "分享一条新闻" : viewOption.getTitle());
        share.setShareSummary("来自" + Utils.getApp().getString(R.string.app_name) + "客户端");
        return share;
    }

    /**
     * Null until loadNews succeeds with a news item.
     */
    private NewsInfo mNewsInfo;
    /**
     * Built by loadNews or by the plain-URL path of setWebOption. It has the lowest priority in
     * getShareInfo.
     */
    protected WebShareInfo mShareInfo;

    /**
     * Kept until replaced, and outranked only by the temporary share info.
     */
    private WebShareInfo mOtherShareInfo;//外部设置的分享信息

    /**
     * Used once: the first share() call consumes it and resets it to null.
     */
    private WebShareInfo mTempShareInfo;//临时分享信息

    protected <T> void showLoading(Class<T> clazz) {
        showLoading(clazz, null);
    }

    protected <T> void showLoading(Class<T> clazz, T data) {
        setState(clazz, ViewState.loading(), data);
    }

    private <T> void setState(Class<T> clazz, ViewState state) {
        setState(clazz, state, null);
    }

    /**
     * Routes a state by its Class token: WebContent, WebViewAbility, String for action status, and
     * WebShareInfo. For any other class sd stays null and the call does nothing. The raw casts let
     * one generic method post to LiveData of different types. Data is overwritten on every call,
     * so showLoading(clazz) without data clears the previous data to null.
     */
    private <T> void setState(Class<T> clazz, ViewState state, T data) {
        StatefulData sd = null;
        MutableLiveData<StatefulData<ViewState, T>> liveData = null;
        if (clazz == WebContent.class) {
            sd = sdfContent;
            liveData = (MutableLiveData) webContentLiveData;
        } else if (clazz == WebViewAbility.class) {
            sd = sdfAbility;
            liveData = (MutableLiveData) webAbilityLiveData;

        } else if (clazz == String.class) {
            sd = sdfOption;
            liveData = (MutableLiveData) optionLiveData;
        } else if (clazz == WebShareInfo.class) {
            sd = sdfShare;
            liveData = (MutableLiveData) shareStateLiveData;
        }
        if (sd == null) {
            return;
        }
        sd.setState(state);
        sd.setData(data);
        liveData.postValue(sd);
    }

    protected <T> void showError(Class<T> clazz, String errorText) {
        // Both error forms pass null for the two extra ViewState.error arguments. The
        // three-argument form also keeps data, such as the operation label, in the state.
        setState(clazz, ViewState.error(errorText, null, null), null);
    }

    protected <T> void showError(Class<T> clazz, String errorText, T data) {
        setState(clazz, ViewState.error(errorText, null, null), data);
    }

    protected <T> void showSuccess(Class<T> clazz, T data) {
        setState(clazz, ViewState.success(), data);
    }

    public LiveData<StatefulData<ViewState, WebContent>> getWebContentLiveData() {
        return webContentLiveData;
    }

    public LiveData<StatefulData<ViewState, WebViewAbility>> getWebAbilityLiveData() {
        return webAbilityLiveData;
    }

    public MutableLiveData<StatefulData<ViewState, String>> getOptionLiveData() {
        return optionLiveData;
    }

    /**
     * Public flag that serializes like, collect, comment, likeComment and deleteComment. Each one
     * sets it to true before its request and clears it in both the result and error callbacks.
     */
    public boolean doingOption = false;

    //收藏新闻
    public void collectNews(boolean collect) {
        if (doingOption) {
            return;
        }
        doingOption = true;
        String operaText = collect ? "收藏" : "取消收藏";
        showLoading(String.class, operaText);
        Disposable disposable = NewsRep.collect(viewOption.getDocId(), collect)
                .subscribe(bo -> {
                    if (bo) {
                        showSuccess(String.class, operaText);
                        // Reads and mutates the WebViewAbility currently held by sdfAbility, then
                        // posts it again below.
                        sdfAbility.getData().setCollected(collect);
                        long n = sdfAbility.getData().getCollectNumber();
                        n = collect ? n + 1 : n - 1;
                        sdfAbility.getData().setCollectNumber(n);
                        showSuccess(WebViewAbility.class, sdfAbility.getData());
                        if (collect) {
                            GTUtil.recordEvent(GTEvent.GT_COLLECTION, new NewsInfoParam(mNewsInfo));
                        } else {
                            GTUtil.recordEvent(GTEvent.GT_CANCEL_COLLECTION, new NewsInfoParam(mNewsInfo));
                        }
                    } else {
                        showError(String.class, operaText + "失败");
                    }
                    doingOption = false;
                }, e -> {
                    String errorText = e.getMessage();
                    showError(String.class, operaText + "失败[" + errorText + "]");
                    doingOption = false;
                });
        mCompositeDisposable.add(disposable);
    }

    //点赞
    public void like(boolean like) {
        if (doingOption) {
            return;
        }
        doingOption = true;
        String operaText = like ? "点赞" : "取消点赞";
        showLoading(String.class, operaText);
        Disposable disposable = NewsRep.like(viewOption.getDocId(), like)
                .subscribe(bo -> {
                    if (bo) {
                        showSuccess(String.class, operaText);

                        // 点赞后计算出新的点赞数
                        long n = sdfAbility.getData().getLikeNumber();
                        // Clamped at zero: a count of 0 with an unlike stays 0 rather than -1, and
                        // a count of 5 with a like becomes 6.
                        n = Math.max(0L, like ? n + 1 : n - 1);

                        sdfAbility.getData().setLikeNumber(n);
                        sdfAbility.getData().setLiked(like);
                        showSuccess(WebViewAbility.class, sdfAbility.getData());
                        if (like) {
                            GTUtil.recordEvent(GTEvent.GT_LIKE, new NewsInfoParam(mNewsInfo));
                        }

                        // 通知点赞数更改
                        NewsLikeNumberChangeEvent.sendEvent(this, getDocId(), like, n);

                        if (like) {
                            NewsRep.addEvent(getDocId(), "5");
                        }
                    } else {
                        showError(String.class, operaText + "失败");
                    }
                    doingOption = false;
                }, e -> {
                    // An error whose message contains the "already liked" text is treated as
                    // success. The liked flag is set, but the like count is left as it was.
                    if (e.getMessage() != null && e.getMessage().contains("已经点赞")) {
                        showSuccess(String.class, operaText);
                        sdfAbility.getData().setLiked(like);
                        showSuccess(WebViewAbility.class, sdfAbility.getData());
                    } else {
                        String errorText = e.getMessage();
                        showError(String.class, operaText + "失败[" + errorText + "]");
                    }
                    doingOption = false;
                });
        mCompositeDisposable.add(disposable);
    }


    //评论文章
    public void comment(String comment, String targetId, String path) {
        // Same as the four-argument form, with no NewsInfo fallback for analytics.
        comment(comment, targetId, path, null);
    }

    /**
     * Routes a comment by document type. An empty targetId means a top-level comment, anything
     * else a reply, and live documents always use the comment label. A live document with a loaded
     * news item goes to saveQuKanLiveComment when its flag equals "1", otherwise to
     * saveLiveComment keyed by WcmId. Everything else goes through NewsRep.comment with the target
     * and path. Success closes the comment dialog.
     */
    public void comment(String comment, String targetId, String path, NewsInfo newsInfo) {
        if (doingOption) {
            return;
        }
        doingOption = true;
        String operaText = TextUtils.isEmpty(targetId) ? "评论" : "回复评论";
        // docType is null when no news is loaded, so such calls take the generic path at the end.
        DocType docType = mNewsInfo == null ? null : DocType.getDocType(mNewsInfo.getDocType());
        if (docType == DocType.LIVE) {
            operaText = "评论";
        }
        showLoading(String.class, operaText);
        if (mNewsInfo != null && docType == DocType.LIVE) {
            // Copied into an effectively final local so the lambdas can capture it; operaText
            // itself is reassigned above and cannot be captured.
            String fOperaText = operaText;
            if ("1".equals(mNewsInfo.getLive().getQukanLive())) {
                // This branch only reports status and closes the dialog; it records no analytics
                // and no event.
                Disposable disposable = NewsRep.saveQuKanLiveComment(mNewsInfo.getLive().getLiveId(), comment)
                        .subscribe(bo -> {
                            if (bo) {
                                showSuccess(String.class, fOperaText);
                                showCommentDialogLiveData.postValue(false);
                            } else {
                                showError(String.class, fOperaText + "失败");
                            }
                            doingOption = false;
                        }, e -> {
                            e.printStackTrace();
                            String errorText = e.getMessage();
                            showError(String.class, fOperaText + "失败[" + errorText + "]", fOperaText);
                            doingOption = false;
                        });
                mCompositeDisposable.add(disposable);
            } else {
                // Keyed by the view option's WcmId rather than by the doc id.
                Disposable disposable = NewsRep.saveLiveComment(viewOption.getWcmId() + "", comment)
                        .subscribe(bo -> {
                            if (bo) {
                                showSuccess(String.class, fOperaText);
                                showCommentDialogLiveData.postValue(false);
                                if (TextUtils.isEmpty(targetId)) {
                                    // Analytics uses the loaded news item first and the argument
                                    // second. If both are null, no add-comment event is recorded;
                                    // replies are recorded without parameters.
                                    if (mNewsInfo != null) {
                                        GTUtil.recordEvent(GTEvent.GT_ADD_COMMENT, new NewsInfoParam(mNewsInfo));
                                    } else if (newsInfo != null) {
                                        GTUtil.recordEvent(GTEvent.GT_ADD_COMMENT, new NewsInfoParam(newsInfo));
                                    }
                                } else {
                                    GTUtil.recordEvent(GTEvent.GT_REPLY_COMMENT, null);
                                }

                                NewsRep.addEvent(getDocId(), "4");
                            } else {
                                showError(String.class, fOperaText + "失败");
                            }
                            doingOption = false;
                        }, e -> {
                            e.printStackTrace();
                            String errorText = e.getMessage();
                            showError(String.class, fOperaText + "失败[" + errorText + "]", fOperaText);
                            doingOption = false;
                        });
                mCompositeDisposable.add(disposable);
            }
        } else {
            String fOperaText = operaText;
            Disposable disposable = NewsRep.comment(viewOption.getDocId(), comment, targetId, path)
                    .subscribe(bo -> {
                        if (bo) {
                            showSuccess(String.class, fOperaText);
                            showCommentDialogLiveData.postValue(false);
                            if (TextUtils.isEmpty(targetId)) {
                                if (mNewsInfo != null) {
                                    GTUtil.recordEvent(GTEvent.GT_ADD_COMMENT, new NewsInfoParam(mNewsInfo));
                                } else if (newsInfo != null) {
                                    GTUtil.recordEvent(GTEvent.GT_ADD_COMMENT, new NewsInfoParam(newsInfo));
                                }
                            } else {
                                GTUtil.recordEvent(GTEvent.GT_REPLY_COMMENT, null);
                            }

                            NewsRep.addEvent(getDocId(), "4");
                        } else {
                            showError(String.class, fOperaText + "失败");
                        }
                        doingOption = false;
                    }, e -> {
                        e.printStackTrace();
                        String errorText = e.getMessage();
                        showError(String.class, fOperaText + "失败[" + errorText + "]", fOperaText);
                        doingOption = false;
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * An empty platform opens the options dialog instead of sharing. Otherwise the share info is
     * taken with clear set to true, so temporary info is used only once; the platform is set on
     * it, the share state is marked loading and the info is posted for the screen to carry out.
     * When no share info exists, nothing is posted.
     */
    public void share(String platform) {
        if (TextUtils.isEmpty(platform)) {
            showOptionsDialog();
        } else {
            WebShareInfo shareInfo = getShareInfo(true);
            if (shareInfo == null) {
                return;
            }
            shareInfo.setSharePlatform(platform);
            showLoading(WebShareInfo.class, shareInfo);
            shareInfoLiveData.postValue(shareInfo);
        }

    }


    /**
     * The screen calls these after a share attempt to move the share state from loading to success
     * or error, keeping the info as data.
     */
    public void shareSuccess(WebShareInfo info) {
        showSuccess(WebShareInfo.class, info);
    }

    public void shareError(WebShareInfo info, String errorText) {
        showError(WebShareInfo.class, errorText, info);
    }


    public LiveData<Boolean> getFeedBackLiveData() {
        return feedBackLiveData;
    }

    public void feedBack() {
        // Posts true on every call to ask the screen for the feedback flow.
        feedBackLiveData.postValue(true);
    }

    public void setTempShareInfo(WebShareInfo mShareConfig) {
        this.mTempShareInfo = mShareConfig;
    }

    public void setOtherShareInfo(WebShareInfo mShareConfig) {
        this.mOtherShareInfo = mShareConfig;
    }


    public String getDocId() {
        // Returns an empty string when no option is set, and the event and history calls then
        // receive that value.
        if (viewOption != null) {
            return viewOption.getDocId();
        }
        return "";
    }

    public ViewOption getViewOption() {
        return viewOption;
    }

    /**
     * Posts any script for the observer to run, through the same channel moveTop uses.
     */
    public void executeJS(String js) {
        javaScriptLiveData.postValue(js);
    }

    public WebShareInfo getShareInfo() {
        return getShareInfo(false);
    }

    /**
     * Priority is temp, then other, then mShareInfo. Only the temporary info is cleared, and only
     * when clear is true. For example, after setTempShareInfo(a), one share uses a and the next
     * falls back to the other or the built info.
     */
    private WebShareInfo getShareInfo(boolean clear) {
        WebShareInfo shareInfo = null;
        if (mTempShareInfo != null) {
            shareInfo = mTempShareInfo;
            if (clear) {
                this.mTempShareInfo = null;
            }
        } else if (mOtherShareInfo != null) {
            shareInfo = mOtherShareInfo;
        } else {
            shareInfo = mShareInfo;
        }
        return shareInfo;
    }

    /**
     * Entry point that resets both the content and ability streams to loading, then picks a mode.
     * A null option, or one with neither URL nor HTML, gives a content error with a default
     * ability. HTML present always wins, even when a URL is also given. Otherwise the doc id
     * decides between news mode and a plain web page.
     */
    public void setWebOption(ViewOption option) {
        viewOption = option;

        showLoading(WebContent.class);
        showLoading(WebViewAbility.class);
        if (viewOption == null) {
            showError(WebContent.class, "参数为空");
            showSuccess(WebViewAbility.class, new WebViewAbility(viewOption));
            return;
        }
        if (TextUtils.isEmpty(viewOption.getUrl()) && TextUtils.isEmpty(viewOption.getHtmlContent())) {
            showError(WebContent.class, "url和content都为空");
            showSuccess(WebViewAbility.class, new WebViewAbility(viewOption));
            return;
        }
        if (!TextUtils.isEmpty(viewOption.getHtmlContent())) {
            showSuccess(WebContent.class, WebContent.html(viewOption.getHtmlContent()));
            showSuccess(WebViewAbility.class, new WebViewAbility(viewOption));
            return;
        }
        // At this point the HTML is empty and the URL is not, so the doc id decides. With an id
        // such as "123", the page is a news item: read history and an event with code "2" are
        // recorded, and loadNews fills in the ability. Without an id, it is a plain page with
        // sharing only.
        if (!TextUtils.isEmpty(viewOption.getDocId()) || TextUtils.isEmpty(viewOption.getUrl())) {
            showSuccess(WebContent.class, WebContent.news(viewOption.getUrl()));
            NewsRep.addReadHistory(viewOption.getDocId());
            //阅读
            NewsRep.addEvent(viewOption.getDocId(), "2");
            loadNews();
        } else {
            showSuccess(WebContent.class, WebContent.url(viewOption.getUrl()));
            WebViewAbility ability = new WebViewAbility(viewOption);
            ability.setShareEnable(true);
            // Stored so that getShareInfo can fall back to it when no temporary or external info
            // is set.
            mShareInfo = buildShareInfoByViewOption();
            ability.setShareInfo(mShareInfo);
            showSuccess(WebViewAbility.class, ability);
        }
    }

    public String getTitle() {
        // Returns an empty string when no option is set.
        return viewOption == null ? "" : viewOption.getTitle();
    }

    public void setTopBarOptions(TopBarOptions option) {
        // Reads the ability currently held by the live data, so an ability must already have been
        // posted. The title is replaced, and the show-options flag controls both the top option
        // button and sharing.
        WebViewAbility ability = webAbilityLiveData.getValue().getData();
        ability.setTitle(option.getTitle());
        ability.setShowTopOption(option.isShowOptions());
        ability.setShareEnable(option.isShowOptions());
        showSuccess(WebViewAbility.class, ability);
    }
}
