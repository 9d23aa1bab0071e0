/*
 * Event posted on RxBus to announce a city change; CityTabFragment reacts but reloads from
 * LocationViewModel rather than reading this channel.
 */
package com.calbedor.nmip.common.ui.news.tab.city;

import com.calbedor.nmip.common.data.bean.TRSChannel;

public class CityChangeEvent {
    private TRSChannel trsChannel;


    public TRSChannel getTrsChannel() {
        return trsChannel;
    }

    public CityChangeEvent(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }
}
