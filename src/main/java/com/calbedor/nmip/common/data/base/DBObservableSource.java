/*
 * Acts as an RxJava ObservableSource of IPage that is also its own Disposable: subscribe stores
 * the observer and hands this object to it through onSubscribe. The classes given to the
 * constructor decide which DB ids createIdFilter extracts from a data list, recursing through
 * nested lists and DBUpdateItem contents. The filter setup methods are synchronized and reset the
 * composite of inner subscriptions.
 */
package com.calbedor.nmip.common.data.base;

import com.calbedor.nmip.common.data.page.IPage;
import com.calbedor.nmip.common.db.DBSaveAble;
import com.calbedor.nmip.common.db.DBUpdateItem;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DBObservableSource<T extends DBSaveAble> implements ObservableSource<IPage> , Disposable {

    private boolean disposed;
    /**
     * Each createIdFilter call disposes this and replaces it with a fresh instance; dispose clears
     * the current one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    List lastData = null;
    String[][] ids ;
    Observer<? super IPage> mObserver;

    private Class<T>[] dataClassArray;

    public DBObservableSource(Class<T> ...t){
        this.dataClassArray = t;
    }

    @Override
    public void dispose() {
        disposed = true;
        compositeDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Returns null for null or empty input rather than an empty array.
     */
    private String[] buildIDS(Class<T> t, List list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<String> idList = new ArrayList<>();
        buildIDS(t, list, idList);
        return idList.toArray(new String[0]);
    }

    private void buildIDS(Class<T> t, List list, List<String> idList) {
        for (Object o : list) {
            // Matching uses exact runtime class equality, so an instance of a subclass of t is not
            // collected.
            if (o instanceof DBSaveAble && o.getClass() == t) {
                idList.add(((DBSaveAble) o).getDBSaveId());
            } else if (o instanceof DBUpdateItem) {
                // The contents of an update item are flattened into the same id list.
                buildIDS(t, Arrays.asList(((DBUpdateItem) o).getUpdateItems()), idList);
            } else if (o instanceof List) {
                buildIDS(t, (List) o, idList);
            }
        }
    }

    public synchronized void createCustomFilter(Function<Serializable, Boolean> function) {

    }

    /**
     * A null array is ignored; otherwise each function goes to the single-function overload in
     * order.
     */
    public synchronized void createCustomFilter(Function<Serializable,Boolean>[] function) {
        if (function == null){
            return;
        }
        for (Function<Serializable,Boolean> ele : function){
            createCustomFilter(ele);
        }

    }

    public synchronized void createIdFilter(List objects) {
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();

        for (int i = 0; i < dataClassArray.length; i++) {
            String[] ids = buildIDS(dataClassArray[i], objects);
            if (ids != null){
                int length = ids.length;
            }
        }
    }

    @Override
    public void subscribe(Observer<? super IPage> observer) {
        // Only the latest observer is kept; it receives this source as its Disposable.
        this.mObserver = observer;
        observer.onSubscribe(this);
    }
}
