/*
 * Holds whether the top bar should be shown: showTopBar and hideTopBar post true or false to
 * LiveData read through getShowLiveData. postValue can be called from any thread, and the value is
 * delivered on the main thread.
 */
package com.calbedor.nmip.common.ui.main;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.viewmodel.BaseViewModel;

public class TopBarViewModel extends BaseViewModel {
    MutableLiveData<Boolean> showLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getShowLiveData() {
        return showLiveData;
    }

    public void showTopBar(){
        showLiveData.postValue(true);
    }

    public void hideTopBar(){
        showLiveData.postValue(false);
    }
}
