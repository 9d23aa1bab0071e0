/*
 * Common holder for one feed section's data: the static result, its channel, the channel URL and
 * free-form extra data, all filled by callers through plain setters. The section beans in this
 * package extend it, and isEmpty judges emptiness from the static result alone.
 */
package com.calbedor.v7.home.toutiao_v2.bean;

import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class NmipNewsPageWrapper {
    protected StaticResult staticResult;
    protected TRSChannel trsChannel;
    protected String channelUrl;
    //自定义的其它数据
    protected Object otherData;

    public StaticResult getStaticResult() {
        return staticResult;
    }

    public void setStaticResult(StaticResult staticResult) {
        this.staticResult = staticResult;
    }

    public TRSChannel getTrsChannel() {
        return trsChannel;
    }

    public void setTrsChannel(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public Object getOtherData() {
        return otherData;
    }

    public void setOtherData(Object otherData) {
        this.otherData = otherData;
    }

    /**
     * 是否为空
     */
    public boolean isEmpty() {
        // A missing result counts as empty; otherwise StaticResult's own isEmpty decides.
        return staticResult == null || staticResult.isEmpty();
    }
}
