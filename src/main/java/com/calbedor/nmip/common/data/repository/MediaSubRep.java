/*
 * Loads channel labels and label-filtered pages of channels from the backend, unwraps the
 * HttpResult JSON envelope with Gson, and merges each channel's parent labels with the copy
 * already in the local database before saving it back. The nested transformer works on a stream of
 * news pages. For each page it fetches the user's subscribed channels in a second request and
 * marks the matching news channels as subscribed. Depending on asyc, each page is emitted before
 * that lookup or only after it. The transformer's emitter, CompositeDisposable and mDispose flag
 * are shared by all of its callbacks, and dispose() cancels the upstream subscription and every
 * pending status request together.
 */
package com.calbedor.nmip.common.data.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.DataOption;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.MediaChannel;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.PageListData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.data.page.JHChannelPage;
import com.calbedor.nmip.common.db.TRSDBUtil;
import com.calbedor.nmip.common.ui.tags.TRSTagBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaSubRep {

    /**
     * Label id given to channels fetched with an empty or "0" label, and to every channel in the
     * subscribed list, so those channels can be found by one local label. It is built from
     * MediaChannel's class name plus a fixed suffix.
     */
    public static final String MTH_LABEL_ID = MediaChannel.class.getName() + "_MTH_LABEL_ID";

    /**
     * 获取栏目标签
     */
    public static Observable<List<TRSTagBean>> getLabels() {
        // cache() replays the one response to later subscribers of this returned Observable only;
        // each call to getLabels builds a new chain and a new request. Because observeOn comes
        // before map, the Gson parsing runs on the main thread.
        return HttpUtil
                .getInstance()
                .getString("https://api.example/hybapp/c/channelLabels")
                .cache()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(data -> {
                    // A null body and a failed or empty envelope both yield an empty list, so
                    // callers cannot tell them apart. Only transport errors reach onError.
                    if (data == null) {
                        return new ArrayList<TRSTagBean>();
                    }
                    Gson gson = new Gson();
                    HttpResult<List<TRSTagBean>> result = gson.fromJson(data, new TypeToken<HttpResult<List<TRSTagBean>>>() {
                    }.getType());
                    if (result != null && result.isSuccess() && result.data != null) {
                        return result.data;
                    }
                    return new ArrayList<TRSTagBean>();
                });
    }

    /**
     * 根据标签获取栏目列表,（分页）
     *
     * @param dataOption 请求数据选项
     * @param onlyMy     是否只请求订阅
     * @param page       翻页器
     */
    public static Observable<IPage<TRSChannel>> getChannelByLabelPage(
            DataOption dataOption,
            String labelId,
            boolean onlyMy,
            IPage page) {
        // A null or empty labelId is sent as an empty value, and onlyMy=false sends an empty
        // value, not "0". For example, labelId "12" with onlyMy true gives
        // "...labelId=12&onlyMy=1".
        String url = String.format(
                "https://api.example/hybapp/c/channels/byLabels?labelId=%s&onlyMy=%s",
                TextUtils.isEmpty(labelId) ? "" : labelId,
                onlyMy ? "1" : "");
        // With no pager, a fresh JHChannelPage is used. finalPage exists because the lambda below
        // can only capture an effectively final variable.
        if (page == null) {
            page = new JHChannelPage();
        }
        IPage finalPage = page;
        return HttpUtil.getInstance()
                .getString(url, page.getGetParamsMap(), dataOption)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(json -> {
                    // Exceptions thrown inside map reach the subscriber through onError.
                    if (json == null) {
                        throw new RuntimeException("返回数据为空");
                    }
                    Gson gson = new Gson();
                    HttpResult<PageListData<TRSChannel>> result = gson.fromJson((String) json, new TypeToken<HttpResult<PageListData<TRSChannel>>>() {
                    }.getType());
                    if (result != null && result.isSuccess() && result.data != null) {
                        // The same IPage instance the caller passed in is filled and returned, so
                        // its state changes in place.
                        finalPage.buildInfoFromData(result.data);
                        //重新查询本地库，判断当前栏目是否已经加入了本地库，如果有就说明已经订阅了该栏目
                        List data = finalPage.getPageData();
                        for (Object da : data) {
                            if (da instanceof TRSChannel) {
                                // Copying the stored labels before adding the current one lets
                                // labels build up across requests. A channel first seen under
                                // label A and then under B is saved with both.
                                TRSChannel channel = TRSDBUtil.getDataFromDB(TRSChannel.class, ((TRSChannel) da).getChannelId());
                                if (channel != null) {
                                    ((TRSChannel) da).setParentLabels(channel.getParentLabels());
                                }
                                ((TRSChannel) da).addParentLabel("".equals(labelId) || "0".equals(labelId) ? MTH_LABEL_ID : labelId);
                            }
                        }
                        // Saving the merged channels lets the next lookup see the accumulated
                        // labels.
                        TRSDBUtil.saveAll(finalPage.getPageData());
                        return finalPage;
                    } else if (result != null) {
                        throw new RuntimeException(result.message);
                    } else {
                        throw new RuntimeException("返回数据为空");
                    }
                });
    }

    /**
     * 为新闻相关内容设置订阅信息
     */
    public static class NewsSubScribeStatusTransformer implements ObservableTransformer<IPage, IPage>, Disposable {

        /**
         * Timeout in seconds for each subscription-status request.
         */
        long timeOut;
        boolean asyc;// 是否异步获取订阅数据，true，直接先把数据输出到view层，然后请求订阅状态，false：等到获取完订阅状态后才输出到view层
        /**
         * Assigned in apply; checkDisposed reads it, so that method needs apply to have subscribed
         * first.
         */
        private ObservableEmitter<IPage> emitter;
        /**
         * Holds the upstream subscription and every status request. Once it is disposed, RxJava
         * disposes anything added later at once.
         */
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        /**
         * Set only by dispose(). It is checked before a status request starts and again before the
         * enriched page is emitted.
         */
        boolean mDispose = false;

        DataOption dataOption;

        public NewsSubScribeStatusTransformer(boolean asyc, long timeOut, DataOption dataOption) {
            this.asyc = asyc;
            this.timeOut = timeOut;
            this.dataOption = dataOption;
        }

        /**
         * Cancels all tracked work when the downstream emitter has been disposed.
         */
        private void checkDisposed() {
            if (emitter.isDisposed()) {
                compositeDisposable.dispose();
            }
        }

        @Override
        public Observable<IPage> apply(Observable<IPage> upstream) {
            return Observable.create(emitter -> {
                // Only the latest subscription's emitter is kept in this field. The transformer is
                // that emitter's Disposable, so disposing downstream calls dispose() and cancels
                // the upstream subscription and pending status requests.
                this.emitter = emitter;
                emitter.setDisposable(this);
                // Each upstream page starts its own status request. With asyc true, a page is
                // emitted once unchanged and a second time after a successful lookup. With asyc
                // false, it is emitted once, after the lookup succeeds or fails.
                compositeDisposable.add(upstream.subscribe(page -> {
                    if (asyc) {
                        emitter.onNext(page);
                    }
                    getChannelStateInfo(asyc, page, emitter, timeOut);
                }, emitter::onError));
            });

        }

        /**
         * 设置订阅状态
         */
        private void getChannelStateInfo(boolean asyc, IPage page, ObservableEmitter<IPage> emitter, long timeOut) {
            // Nothing is requested after disposal. The composite is disposed again here so that
            // any leftover work stops as well.
            if (mDispose) {
                compositeDisposable.dispose();
                return;
            }
            List pageData = page.getPageData();

            // Requests the user's subscribed channels across all labels (empty labelId, onlyMy=1),
            // with the pager built as JHChannelPage(999).
            String url = String.format(
                    "https://api.example/hybapp/c/channels/byLabels?labelId=%s&onlyMy=%s",
                    "",
                    "1");
            // There is no observeOn here, so the consumers below, including emitter.onNext, run on
            // the io thread. The timeout ends the request with a TimeoutException that goes to the
            // error consumer.
            Disposable subscribe = HttpUtil.getInstance()
                    .getString(url, new JHChannelPage(999).getGetParamsMap(), dataOption)
                    .subscribeOn(Schedulers.io())
                    .timeout(timeOut, TimeUnit.SECONDS)
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String json) throws Exception {

                            if (json == null) {
                                throw new RuntimeException("返回数据为空");
                            }
                            Gson gson = new Gson();

                            HttpResult<PageListData<TRSChannel>> result = gson.fromJson(json, new TypeToken<HttpResult<PageListData<TRSChannel>>>() {
                            }.getType());
                            // An empty subscription list goes to the else branch. There, a
                            // synchronous transformer still emits the page unchanged, and an asyc
                            // one emits nothing more because the page has already gone out.
                            if (result != null && result.isSuccess() && result.data != null && result.data.getList() != null && result.data.getList().size() > 0) {
                                PageListData<TRSChannel> listResult = result.data;
                                //重新查询本地库，判断当前栏目是否已经加入了本地库，如果有就说明已经订阅了该栏目
                                for (TRSChannel data : listResult.getList()) {
                                    TRSChannel channel = TRSDBUtil.getDataFromDB(TRSChannel.class, data.getChannelId());
                                    if (channel != null) {
                                        data.setParentLabels(channel.getParentLabels());
                                    }
                                    data.addParentLabel(MTH_LABEL_ID);
                                }
                                if (pageData != null && pageData.size() > 0) {
                                    for (Object da : pageData) {
                                        if (!(da instanceof NewsItem)) {
                                            continue;
                                        }

                                        NewsItem news = (NewsItem) da;
                                        // Only NewsItems whose channel has subscribable == 1 are
                                        // checked, by channelId equality. The flag is only ever
                                        // set to true, never cleared. For example, with subscribed
                                        // ids 5 and 9, a news channel 9 becomes subscribed and
                                        // channel 7 keeps its current flag.
                                        if (news.getChannel() != null && news.getChannel().getSubscribable() == 1) {
                                            for (TRSChannel data : listResult.getList()) {
                                                if (data.getChannelId().equals(news.getChannel().getChannelId())) {
                                                    news.getChannel().setIsSubscribed(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                TRSDBUtil.saveAll(listResult.getList());


                                // Checked again after the database work so that nothing is emitted
                                // once the downstream has cancelled.
                                if (mDispose) {
                                    compositeDisposable.dispose();
                                    return;
                                }
                                emitter.onNext(page);
                            } else {
                                if (!asyc) {
                                    emitter.onNext(page);
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            {
                                // Errors end here, including timeouts and exceptions thrown in the
                                // success consumer, which RxJava sends to this consumer. In sync
                                // mode the page is still emitted without status so the view gets
                                // its data.
                                e.printStackTrace();
                                if (!asyc) {
                                    emitter.onNext(page);
                                }
                            }
                        }
                    });
            // Added after subscribing. If the composite has already been disposed, this request is
            // cancelled immediately.
            compositeDisposable.add(subscribe);
        }

        @Override
        public void dispose() {
            // The flag is set before disposing so that callbacks still in flight see it and stop.
            mDispose = true;
            compositeDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports only the flag, not the state of the composite.
            return mDispose;
        }
    }
}
