/*
 * Builds the fixed tab list for the top-level screen without any network request.
 * loadServiceChildChannel does not use its channelId argument and posts the same three TRSChannel
 * entries in this order, each with an id, a title and an empty third value.
 */
package com.calbedor.v7.wzh.ViewModel;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.ArrayList;
import java.util.List;

public class WZHMainViewModel extends BaseViewModel {
    public final MutableLiveData<List<TRSChannel>> serviceRootResult = new MutableLiveData<>();

    public void loadServiceChildChannel(String channelId) {
        List<TRSChannel> data = new ArrayList<TRSChannel>();
        data.add(new TRSChannel("WZH_TJ", "推荐", ""));
        data.add(new TRSChannel("WZH_GZ", "关注", ""));
        data.add(new TRSChannel("WZH_MINE_GZ", "我的关注", ""));
        serviceRootResult.postValue(data);
    }
}
