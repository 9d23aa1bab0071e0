/*
 * Observable that forwards update or error pages to its one subscriber, skipping a page equal to
 * the last one forwarded. Unlike ErrorSource, it also passes update pages and is subscribed
 * through subscribeActual.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import com.calbedor.nmip.common.data.page.IPage;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UpdateSource extends Observable<IPage> implements Disposable {

    Observer observer;

    private boolean isDispose;
    IPage lastPage;

    public void sendIPage(IPage iPage) {
        if (isDispose) {
            return;
        }
        if (iPage.isUpdate() || iPage.isError()) {
            if (lastPage == null || !lastPage.equals(iPage)) {
                observer.onNext(iPage);
                lastPage = iPage;
            }
        }
    }


    @Override
    public void dispose() {
        isDispose = true;
    }

    @Override
    protected void subscribeActual(Observer<? super IPage> observer) {
        // A new subscriber replaces the previous one, which gets no further pages.
        this.observer = observer;
        observer.onSubscribe(this);
    }

    @Override
    public boolean isDisposed() {
        return false;
    }
}
