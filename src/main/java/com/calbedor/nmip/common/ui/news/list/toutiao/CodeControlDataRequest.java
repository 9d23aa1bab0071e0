/*
 * Wraps another data request so that it only runs when a given channel code appears in an earlier
 * request's result. Each flag getter delegates to the wrapped request. buildRequest takes the
 * result of the request at preRequestIndex, looks for the code in its channel list, and then
 * either builds the real request or emits the shared empty page. The earlier request must be
 * obtainable from RequestObtain by that index.
 */
package com.calbedor.nmip.common.ui.news.list.toutiao;

import com.calbedor.library.rx2.http.DataOption;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.data.page.EmptyPage;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.data.repository.ChannelCode;
import com.calbedor.nmip.common.ui.news.list.base.multiSource.DataRequest;
import com.calbedor.nmip.common.ui.news.list.base.multiSource.RequestObtain;

import io.reactivex.Observable;

import java.util.List;

class CodeControlDataRequest extends DataRequest {
    DataRequest realRequest;
    ChannelCode channelCode;
    /**
     * Index given to getRequestByIndex to find the request whose result gates this one.
     */
    int preRequestIndex = 0;

    public CodeControlDataRequest(DataRequest realRequest, int preRequestIndex, ChannelCode channelCode) {
        this.realRequest = realRequest;
        this.channelCode = channelCode;
        this.preRequestIndex = preRequestIndex;
    }

    @Override
    public int getPreOffset() {
        return realRequest.getPreOffset();
    }

    @Override
    public boolean isFixedOnTop() {
        return realRequest.isFixedOnTop();
    }

    @Override
    public boolean isPreRequest() {
        return realRequest.isPreRequest();
    }

    @Override
    public boolean needFlatData() {
        return realRequest.needFlatData();
    }

    @Override
    public Observable<?> buildRequest(RequestObtain requestObtain, DataOption option) {
        return requestObtain.getRequestByIndex(preRequestIndex)
                .map(it -> {
                    List<TRSChannel> channels = null;
                    if (it instanceof StaticResult) {
                        channels = ((StaticResult) it).getChannels();
                    } else if (it instanceof IPage) {
                        channels = ((IPage<TRSChannel>) it).getPageData();
                    }
                    // A null or empty list counts as the code being absent, so the real request is
                    // skipped.
                    if (channels == null || channels.size() == 0) return false;
                    for (TRSChannel channel : channels) {
                        // Example: if the earlier result holds channels with codes A and B and
                        // channelCode is B, this returns true and the real request runs; for code
                        // C the loop ends and returns false.
                        if (channel.getChannelCode().equals(channelCode.getCode())) {
                            return true;
                        }
                    }
                    return false;
                })
                .flatMap(it -> {
                    if (it) {
                        return realRequest.buildRequest(requestObtain, option);
                    } else {
                        // Emits the empty page instead of completing with nothing, so downstream
                        // still gets one item for this source.
                        return Observable.just(EmptyPage.getInstance());
                    }
                });
    }
}
