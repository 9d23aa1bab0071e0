package com.calbedor.library.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.data.LibPageInfo;

import java.util.List;

/**
 * View model of a paged list. A loaded page is posted to getData as its paging info and items;
 * getStatus carries 1 loading, 2 success, 3 failed, 4 network error, 5 empty.
 */
public abstract class ListViewModel extends BaseViewModel {

    private final MutableLiveData<Pair<LibPageInfo, List>> data = new MutableLiveData<>();

    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public MutableLiveData<Pair<LibPageInfo, List>> getData() {
        return data;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    /**
     * Loads one page from the network.
     */
    public abstract void loadListData(String queryString, int pageIndex, int pageSize);

    /**
     * Loads one page, from the cache first where there is one, then from the network.
     */
    public abstract void loadListDataWithCacheAndNetwork(String queryString, int pageIndex, int pageSize);
}
