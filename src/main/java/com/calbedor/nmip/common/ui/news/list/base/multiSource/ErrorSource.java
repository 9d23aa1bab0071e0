/*
 * Forwards error pages to the observer that subscribed last. A page equal to the one forwarded
 * just before it is skipped. Pages that are not errors are ignored, and nothing is forwarded after
 * dispose.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import com.calbedor.nmip.common.data.page.IPage;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ErrorSource implements ObservableSource, Disposable {

    Observer observer;
    private boolean isDispose;
    IPage lastPage;

    public void sendIPage(IPage page) {
        if (isDispose) {
            return;
        }
        if (page.isError()) {
            // Only back-to-back duplicates are dropped: pages A, B, A are all forwarded.
            if (lastPage == null || !lastPage.equals(page)) {
                observer.onNext(page);
                lastPage = page;
            }
        }
    }

    @Override
    public void subscribe(Observer observer) {
        this.observer = observer;
        observer.onSubscribe(this);
    }

    @Override
    public void dispose() {
        isDispose = true;
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
