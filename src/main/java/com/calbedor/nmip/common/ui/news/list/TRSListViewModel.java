/*
 * Base view model for paged lists. Subclasses supply observables through loadData(option, page),
 * and loadFirstPage and loadMore drive the page object through them. Each loading, success, empty
 * and error state is written into one shared holder and posted on statefulLiveData. Starting a new
 * load disposes the load still running. When canAutoUpdate is enabled, each emitted page also
 * starts a database subscription that posts update pages on updateLiveData. A still-pending update
 * page absorbs new update data, and completeUpdate marks it as consumed.
 */
package com.calbedor.nmip.common.ui.news.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.rx2.http.DataOption;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.base.BaseObserver;
import com.calbedor.nmip.common.data.base.DBObservableSource;
import com.calbedor.nmip.common.data.bean.Empty;
import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.data.page.JHNewsPage;
import com.calbedor.nmip.common.state.PageState;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.util.rx.RxDataUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

public abstract class TRSListViewModel extends BaseViewModel {
    /**
     * The running page load, kept so the next loadData call can dispose it.
     */
    Disposable dataDisposable;
    /**
     * The same instance is mutated and re-posted for every state change, so observers always
     * receive this one object.
     */
    protected StatefulData<PageState, IPage> sfd = new StatefulData<>();
    protected final MutableLiveData<StatefulData<PageState, IPage>> statefulLiveData = new MutableLiveData<>();
    protected final MutableLiveData<IPage> updateLiveData = new MutableLiveData<>();

    /**
     *
     * @return 是否可以自动更新
     */
    protected boolean canAutoUpdate(){
        return false;
    }

    /**
     * Returning null makes startUpdate stop after disposing any previous update subscription.
     */
    protected Class[] getAutoUpdateClassArray(){
        return null;
    }

    protected Function<Object, Boolean>[] getCustomDataUpdateFilters() {
        return null;
    }

    /**
     * The current update subscription, replaced on each startUpdate call.
     */
    BaseObserver updateObserver = null;

    /**
     * The paging cursor: reset on a first-page load, advanced by loadMore, and replaced by each
     * successful non-update page.
     */
    protected IPage mPage;

    public TRSListViewModel(IPage page) {
        mPage = page;
    }

    public TRSListViewModel() {
        mPage = new JHNewsPage();
    }

    public LiveData<StatefulData<PageState, IPage>> getStatefulLiveData() {
        return statefulLiveData;
    }

    public MutableLiveData<IPage> getUpdateLiveData() {
        return updateLiveData;
    }

    public void loadFirstPage(boolean isForceNet) {
        loadData(isForceNet, false);
    }

    public void loadMore() {
        loadData(false, true);
    }

    protected IPage getFirstPage(){
        return new JHNewsPage();
    }

    private void loadData(boolean isForceNet, boolean isLoadMore) {
        if (!isLoadMore) {
            // A first-page load starts from a fresh page object, so a refresh discards the earlier
            // paging position.
            mPage = getFirstPage();
        // 下一页
        } else {
            if (mPage.haveNextPage()) {
                mPage.nextPage();
            } else {
                // With no next page, LOADING_MORE_EMPTY is posted at once and no request is made.
                sfd.setState(PageState.build(PageState.State.LOADING_MORE_EMPTY));
                statefulLiveData.postValue(sfd);
                return;
            }
        }
        // Disposing the earlier request stops its results from reaching its observer and
        // overwriting mPage.
        if (dataDisposable != null && !dataDisposable.isDisposed()) {
            dataDisposable.dispose();
            dataDisposable = null;
        }
        DataOption dataOption = DataOption.fromNet();
        Observable<IPage> pageObservable = loadData(dataOption, mPage);
        // The cache is read only for a first-page load that is not forced to the network. A
        // subclass can return null here to skip the cache.
        if (!isForceNet && !isLoadMore) {
            Observable<IPage> cacheObservable = loadData(DataOption.fromCache(), mPage);
            if (cacheObservable != null)
                pageObservable = RxDataUtil.getData(pageObservable, cacheObservable, false);
        }
        if(canAutoUpdate()){
            // doAfterNext runs after the observer has handled each page, so update tracking starts
            // from data already published.
            pageObservable=pageObservable.doAfterNext(l -> startUpdate(getAutoUpdateData(l)));
        }
        // Loading is subscribed on the io scheduler, which is why state changes use postValue
        // instead of setValue.
        dataDisposable = pageObservable.subscribeOn(Schedulers.io())
                .subscribeWith(new BaseObserver<IPage>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        sfd.setState(mPage.isFirstPage() ? PageState.build(PageState.State.LOADING_FIRST_PAGE) : PageState.build(PageState.State.LOADING_MORE));
                        statefulLiveData.postValue(sfd);
                    }

                    @Override
                    public void _onNext(IPage data) {
                        if (data.getPageData() == null || data.getPageData().size() == 0) {
                            // An empty result is thrown as EmptyException, which doOnError maps to
                            // an EMPTY state rather than an ERROR state.
                            throw new EmptyException();
                        }
                        if (data.isUpdate()) {
                            // Update pages are skipped here, because they reach observers through
                            // updateLiveData instead.
                            return;
                        } else {
                            mPage = data;
                            PageState state = mPage.isFirstPage() ? PageState.build(PageState.State.LOADING_FIRST_PAGE_SUCCESS) : PageState.build(PageState.State.LOADING_MORE_SUCCESS);
                            sfd.setState(state);
                            sfd.setData(mPage);
                            // An Empty instance is also reported as empty, even when it carries
                            // page data.
                            if (mPage == null  || mPage.getPageData() == null || mPage.getPageData().size() == 0||data instanceof Empty) {
                                PageState stateEmpty = mPage.isFirstPage() ? PageState.build(PageState.State.LOADING_FIRST_PAGE_EMPTY) : PageState.build(PageState.State.LOADING_MORE_EMPTY);
                                sfd.setState(stateEmpty);
                            }

                            statefulLiveData.postValue(sfd);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        doOnError(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void doOnError(Throwable e) {
                        e.printStackTrace();
                        PageState state;
                        if (e instanceof EmptyException) {
                            state = mPage.isFirstPage() ? PageState.build(PageState.State.LOADING_FIRST_PAGE_EMPTY) : PageState.build(PageState.State.LOADING_MORE_EMPTY);
                        } else {
                            state = mPage.isFirstPage() ? PageState.build(PageState.State.LOADING_FIRST_PAGE_ERROR) : PageState.build(PageState.State.LOADING_MORE_ERROR);
                            state.setInfo(e.getMessage());
                            // nextPageError is called only for real failures, never for empty
                            // results.
                            mPage.nextPageError();
                        }
                        state.setInfo(e.getMessage());
                        sfd.setState(state);
                        statefulLiveData.postValue(sfd);
                    }
                });
        mCompositeDisposable.add(dataDisposable);
    }

    protected List getAutoUpdateData(IPage data) {
        // By default every item the page holds is watched for updates, and subclasses may narrow
        // this.
        return data.getAllData();
    }

    protected abstract Observable<IPage> loadData(DataOption option, IPage page);

    protected void startUpdate(List data) {
        if (data == null)
            return;
        // The previous subscription is disposed first, so at most one update subscription is
        // active.
        if (updateObserver != null) {
            updateObserver.dispose();
        }
        if(getAutoUpdateClassArray()==null)
            return;
        DBObservableSource ds = new DBObservableSource<>(getAutoUpdateClassArray());
        ds.createIdFilter(data);
        ds.createCustomFilter((Function<Serializable, Boolean>[]) (Function[]) getCustomDataUpdateFilters());
        ds.subscribe(updateObserver = new BaseObserver<IPage>() {
            @Override
            public void _onNext(IPage page) {
                IPage pendingPage = updateLiveData.getValue();
                // If the posted update page has not been consumed yet (isUpdate still true), the
                // new data is merged into it and it is re-posted. Otherwise the incoming page is
                // posted as is.
                if (pendingPage != null && pendingPage.isUpdate()) {
                    pendingPage.addUpdateData(page.getUpdateData());
                    updateLiveData.postValue(pendingPage);
                } else {
                    updateLiveData.postValue(page);
                }
            }
        });
        this.mCompositeDisposable.add(updateObserver);
    }

    public void completeUpdate() {
        // Call this only after an update page has been posted, because getValue returns null until
        // then.
        updateLiveData.getValue().completeUpdate();
    }

    /**
     * Marker exception that separates empty results from real failures in doOnError.
     */
    private static class EmptyException extends RuntimeException {

    }
}
