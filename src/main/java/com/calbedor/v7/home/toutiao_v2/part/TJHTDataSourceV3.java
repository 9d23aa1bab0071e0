/*
 * Loads the topic list for this part before the main data, on an io thread, and wraps the
 * unwrapped HTTP result in a TouTiaoTopicBean. As a side step it keeps topic labels stored through
 * SPUtils under SP_KEY_COMMENT_TOPICS, fetching them only when the stored value does not parse to
 * a list.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.PartDataSourceV2;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.v6.common.transform.HttpResultTransform;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.vm.CommentsRepo;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.api.TouTiaoApi;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoTopicBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class TJHTDataSourceV3 extends PartDataSourceV2<TouTiaoTopicBean, StaticResultList<Object>, ListRequest> {
    public TJHTDataSourceV3(String part) {
        super(part);
    }

    @Override
    protected Observable<TouTiaoTopicBean> getDataBeforeGetMainData(ListRequest request) {
        //获取话题标签并本地存储，目前的策略是只要未曾存储就获取并存储。
        String lastTopics = SPUtils.getInstance().getString("SP_KEY_COMMENT_TOPICS");
        Type type = new TypeToken<List<CommentsPlate>>() {
        }.getType();
        // Only a null parse result triggers the fetch. A stored list, even an empty one, prevents
        // any refresh here.
        List<CommentsPlate> commentsPlate = GsonUtils.fromJson(lastTopics, type);
        if (commentsPlate == null) {
            // Runs independently of the returned stream, which does not wait for it, so the first
            // load may finish before the labels are saved.
            HttpDisposableObserver<List<CommentsPlate>> ods = CommentsRepo.getTopicLabels()
                    .subscribeWith(new HttpDisposableObserver<List<CommentsPlate>>() {
                        @Override
                        public void _onError(RuntimeException e) {
                        }

                        @Override
                        public void onNext(List<CommentsPlate> commentsPlates) {
                            // Saving under the same key makes later loads skip the fetch.
                            SPUtils.getInstance().put("SP_KEY_COMMENT_TOPICS", GsonUtils.toJson(commentsPlates));
                        }
                    });
        }
        // subscribeOn puts the request on the io scheduler, and the value left after
        // HttpResultTransform is passed to the TouTiaoTopicBean constructor.
        return TouTiaoApi.instance.getTopicList(request)
                .subscribeOn(Schedulers.io())
                .compose(new HttpResultTransform<>())
                .map(TouTiaoTopicBean::new);
    }
}
