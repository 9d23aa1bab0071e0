/*
 * Pairs a ServiceBannerResult with a list of TRSChannel entries through plain getters and setters;
 * both stay null until set, and the setters store the given references as they are.
 */
package com.calbedor.v6.service.bean;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class ServiceRootResult {
    private ServiceBannerResult docs;
    private List<TRSChannel> channels;

    public ServiceBannerResult getDocs() {
        return docs;
    }

    public void setDocs(ServiceBannerResult docs) {
        this.docs = docs;
    }

    public List<TRSChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<TRSChannel> channels) {
        this.channels = channels;
    }
}
