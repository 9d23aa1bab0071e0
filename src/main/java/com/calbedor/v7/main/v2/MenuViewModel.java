/*
 * Contract for a screen model that exposes the channel menu list and the currently shown channel,
 * and switches channels by position or object.
 */
package com.calbedor.v7.main.v2;

import androidx.lifecycle.LiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public interface MenuViewModel {
    LiveData<? extends UIData<? extends List<TRSChannel>>> getMenuLiveData();

    LiveData<TRSChannel> getShowChannelLiveData();

    boolean showChannel(int index);
    boolean showChannel(TRSChannel channel);
}
