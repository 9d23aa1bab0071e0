/*
 * Broadcasts which channel should refresh through a single shared ViewModel. Callers reach it
 * through getInstance, which creates it lazily. refresh posts a channel, and observers read it
 * from getRefreshLiveData.
 */
package com.calbedor.nmip.common.util.refresh;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calbedor.nmip.common.data.bean.TRSChannel;

public class RefreshViewMode extends ViewModel {

    MutableLiveData<TRSChannel> refreshLiveData = new MutableLiveData<>();

    static RefreshViewMode instance;

    private RefreshViewMode() {

    }

    public LiveData<TRSChannel> getRefreshLiveData() {
        return refreshLiveData;
    }

    public static synchronized RefreshViewMode getInstance() {
        if (instance == null) {
            synchronized (RefreshViewMode.class) {
                if (instance == null) {
                    instance = new RefreshViewMode();
                }
            }
        }

        return instance;
    }

    public void refresh(TRSChannel channel) {
        // postValue hands the value to the main thread, so refresh may be called from any thread.
        // Observers may see only the last of several quick posts.
        refreshLiveData.postValue(channel);
    }
}
