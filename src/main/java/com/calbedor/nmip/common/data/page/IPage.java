/*
 * Base for paged data sources. Subclasses supply the request details (URL, GET and POST
 * parameters, page size) and track the page position. This class keeps the current page's items,
 * everything loaded so far, and a separate list of pending updates with its flag, all in
 * copy-on-write lists. setPageData calls isFirstPage, so a subclass must set its page position
 * before handing over the data.
 */
package com.calbedor.nmip.common.data.page;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class IPage<T> implements Cloneable {

    public static final int PAGE_SIZE_ALL = -1;
    private CopyOnWriteArrayList<T> allData = new CopyOnWriteArrayList<>();
    private Throwable error;
    private CopyOnWriteArrayList<T> pageData = new CopyOnWriteArrayList<>();

    public final List<T> getPageData() {
        return pageData;
    }

    /**
     * Null becomes an empty list. On the first page allData is replaced, on later pages it is
     * appended to; e.g. first page [a,b] then page [c] leaves allData [a,b,c] and pageData [c].
     */
    public final void setPageData(List<T> pageData) {
        if (pageData == null) {
            pageData = Collections.emptyList();
        }
        this.pageData.clear();
        this.pageData.addAll(pageData);
        if (isFirstPage()) {
            this.allData.clear();
            this.allData.addAll(pageData);
        } else {
            if (this.allData != null && this.pageData != null) {
                this.allData.addAll(this.pageData);
            }
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly. The two lists are then cloned so the copy can be
        // refilled without changing this page, while the items themselves stay shared. updateData
        // is not cloned again, so both pages share that list.
        IPage copy = (IPage) super.clone();
        copy.pageData = (CopyOnWriteArrayList) this.pageData.clone();
        copy.allData = (CopyOnWriteArrayList) this.allData.clone();
        return copy;
    }

    /**
     * Returns null if clone throws, so a caller gets either a copy or null.
     */
    public IPage pClone() {
        try {
            return (IPage) this.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    /******************************更新数据**************************/
    boolean isUpdate = false;
    /**
     * Pending changes kept apart from pageData and allData; isUpdate flags them, and
     * completeUpdate resets the flag and empties the list.
     */
    List<T> updateData = new CopyOnWriteArrayList<>();

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * Replaces the contents of the existing list, not the list object, so a list obtained from
     * getUpdateData stays current. A null argument makes addAll throw.
     */
    public void setUpdateData(List<T> updateData) {
        this.updateData.clear();
        this.updateData.addAll(updateData);
    }

    public void addUpdateData(List<T> updateData) {
        this.updateData.addAll(updateData);
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public List<T> getUpdateData() {
        return updateData;
    }

    public void completeUpdate() {
        isUpdate = false;
        updateData.clear();
    }

    /******************************更新数据**************************/
    public final List<T> getAllData() {
        return allData == null ? Collections.emptyList() : allData;
    }

    public boolean isError(){
        return false;
    }

    public abstract void buildInfoFromData(Object data);

    public abstract Map<String, String> getGetParamsMap();

    public abstract Map<String, String> getPostParamMap();

    public abstract int getPageSize();

    public abstract String buildUrl(String url);

    public abstract void nextPage();

    public abstract boolean haveNextPage();

    public abstract boolean isFirstPage();

    public abstract void nextPageError();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IPage<?> iPage = (IPage<?>) o;
        // Compares the runtime class, the update flag, the error and the contents of all three
        // lists. Paging position held by subclasses is ignored, and hashCode uses the same fields.
        return isUpdate == iPage.isUpdate &&
                Objects.equals(error, iPage.error) &&
                Objects.equals(allData, iPage.allData) &&
                Objects.equals(pageData, iPage.pageData) &&
                Objects.equals(updateData, iPage.updateData);
    }

    @Override
    public int hashCode() {

        return Objects.hash(error, allData, pageData, isUpdate, updateData);
    }
}
