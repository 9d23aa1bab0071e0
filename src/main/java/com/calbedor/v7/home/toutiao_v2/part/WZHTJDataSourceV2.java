/*
 * Builds the recommended-media block for the home feed. When a request is not served from cache,
 * two repository calls run in parallel and their results are combined into one WZHBean. While the
 * show list is built, the bean's media list is cut down to showSize entries. The bean is then
 * inserted into the show list only if it still has media.
 */
package com.calbedor.v7.home.toutiao_v2.part;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.multi_v2.PartDataSourceV2;
import com.calbedor.v7.home.toutiao_v2.StaticResultList;
import com.calbedor.v7.home.toutiao_v2.bean.WZHBean;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class WZHTJDataSourceV2 extends PartDataSourceV2<WZHBean, StaticResultList<Object>, ListRequest> {

    /**
     * Upper bound on media entries kept by showFirst10; longer lists are trimmed to this many.
     */
    private int showSize = 10;

    public WZHTJDataSourceV2(String channelId) {
        super(channelId);
    }

    @Override
    protected Observable<WZHBean> getDataBeforeGetMainData(ListRequest request) {
        // A cached request gets no extra fetch; null tells the base class there is nothing to run
        // before the main data.
        if (request.isFromCache()) return null;
        // zip waits for both repository observables and emits one WZHBean holding the media
        // details and the content list together.
        return Observable.zip(WZHRepo.getRecommendMedia(0, 0),
                WZHRepo.getRecommendMediaContentList(true, 0, 0, false, ""),
                new BiFunction<List<MediaDetailData>, List<MediaContentListData>, WZHBean>() {
                    @Override
                    public WZHBean apply(List<MediaDetailData> mediaDetailData, List<MediaContentListData> mediaContentData) throws Exception {
                        WZHBean bean = new WZHBean();
                        bean.setMediaDetailDataList(mediaDetailData);
                        bean.setMediaContentListData(mediaContentData);
                        return bean;
                    }
                });
    }

    @Override
    protected int onBuildShowList(WZHBean other, List<Object> showList, int currentPartSize) {
        // Trimming runs before the emptiness check, so the bean is inserted with at most showSize
        // media entries.
        showFirst10(other);
        if (other.mediaIsNotEmpty()) {
            // The bean is inserted at currentPartSize, right after this part's items so far, and
            // the return value is the number of rows added (1 or 0).
            showList.add(currentPartSize, other);
            return 1;
        }
        return 0;
    }


    private void showFirst10(WZHBean wzhBean) {
        if (wzhBean == null || wzhBean.getMediaDetailDataList() == null) return;
        List<MediaDetailData> mediaDetailDataList = wzhBean.getMediaDetailDataList();
        if (mediaDetailDataList.size() > showSize) {
            // subList is a view over the original list, so for example 14 entries become a
            // 10-entry view of its first 10 items.
            wzhBean.setMediaDetailDataList(mediaDetailDataList.subList(0, showSize));
        }
    }
}
