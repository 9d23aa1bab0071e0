/*
 * Bridges a LiveData of web abilities to java.util.Observable: each successful update stores the
 * collected flag and pushes it to observers as a Boolean.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;

import java.util.Observable;

class CollectObservable extends Observable implements Observer<StatefulData<ViewState, WebViewAbility>> {
    LiveData<StatefulData<ViewState, WebViewAbility>> liveData;
    boolean collectState = false;
    public CollectObservable(LiveData<StatefulData<ViewState, WebViewAbility>> liveData) {
        this.liveData = liveData;
        liveData.observeForever(this);
    }

    @Override
    public void onChanged(StatefulData<ViewState, WebViewAbility> data) {
        if (data.getState().isSuccess()) {
            collectState = data.getData().isCollected();
            // Without setChanged, notifyObservers would return without notifying anyone.
            setChanged();
            notifyObservers(collectState);
        }
    }

    @Override
    public synchronized void addObserver(java.util.Observer o) {
        // New observers get the current flag at once, which is false until the first successful
        // update, before being registered for later changes.
        o.update(this, collectState);
        super.addObserver(o);
    }

    @Override
    public synchronized void deleteObserver(java.util.Observer o) {
        super.deleteObserver(o);
    }
}
