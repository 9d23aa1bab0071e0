/*
 * Wraps a JSON result received by the client: a URL, a list of channels, a news page and an owner
 * channel, with one check for whether all of them are absent.
 */
package com.calbedor.nmip.common.data.base;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.io.Serializable;
import java.util.List;

/**
 * 用于客户端Json数据接受
 *
 */
public class StaticResult implements Serializable {


    private String url;
    List<TRSChannel> channels;
    StaticNewsPage docs;
    OwnerChannel ownerChannel;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<TRSChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<TRSChannel> channels) {
        this.channels = channels;
    }

    public StaticNewsPage getDocs() {
        return docs;
    }

    public void setDocs(StaticNewsPage docs) {
        this.docs = docs;
    }

    /**
     * Never returns null: a missing owner channel is replaced by the shared OwnerChannel.EMPTY.
     */
    public OwnerChannel getOwnerChannel() {
        return ownerChannel==null?OwnerChannel.EMPTY:ownerChannel;
    }

    /**
     * Reads the raw field rather than the getter, so any owner channel that was set, even one
     * equal to EMPTY, makes the result non-empty.
     */
    public boolean isEmpty(){
        return (channels==null || channels.isEmpty())
                && (ownerChannel ==null)
                && (docs==null||docs.isEmpty());
    }


}
