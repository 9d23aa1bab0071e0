package com.calbedor.library.viewmodel;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base of the view models. Subscriptions are kept in mCompositeDisposable and disposed with the
 * view model. actionStatus tells the state of the last action (0 started, 1 succeeded, -1 failed)
 * and tipMessage the text to show for it. As a Consumer of Disposable it is passed to
 * doOnSubscribe(this), which keeps the subscription in mCompositeDisposable.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver, Consumer<Disposable> {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public final MutableLiveData<Integer> actionStatus = new MutableLiveData<>();

    public final MutableLiveData<String> tipMessage = new MutableLiveData<>();

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every subscription of this view model.
     */
    public void dispose() {
        mCompositeDisposable.dispose();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }
}
