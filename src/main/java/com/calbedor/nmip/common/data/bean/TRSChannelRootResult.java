/*
 * Top-level payload of a channel request: a list of TRSChannel entries plus a docs value typed as
 * Object, so whatever JSON structure arrives there is kept unparsed.
 */
package com.calbedor.nmip.common.data.bean;

import java.util.List;

public class TRSChannelRootResult {
    private Object docs;
    private List<TRSChannel> channels;

    public Object getDocs() {
        return docs;
    }

    public void setDocs(Object docs) {
        this.docs = docs;
    }

    public List<TRSChannel> getChannels() {
        return channels;
    }

    public void setChannels(List<TRSChannel> channels) {
        this.channels = channels;
    }
}
