/*
 * Base for comment-screen view models that shows any list data source as a list of ICommentBean
 * items. Setting a data source wraps it in an inner source that maps each loaded item through the
 * subclass's getICommentBean. The remaining abstract members fix what a subclass must supply:
 * setup from a bundle, LiveData for update signals, comment counts, action results and deleted
 * ids, plus add, reply, like and delete actions.
 */
package com.calbedor.v6.news.ui.impl.comment.vm;

import android.os.Bundle;

import androidx.lifecycle.LiveData;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.vm.TRSListViewModelV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论
 *
 */
public abstract class CommentViewModel extends TRSListViewModelV6 {

    @Override
    public void setListDataSource(ListDataSource<Object, ListRequest> dataSource) {
        // Wrap the source so every loaded item is converted to an ICommentBean
        CommentViewModel.super.setListDataSource(new CommentListDataSource(dataSource));
    }

    public abstract void init(Bundle arguments);

    protected abstract ICommentBean getICommentBean(Object item);

    public abstract LiveData<Boolean> getUpdateLiveData();

    public abstract LiveData<Long> getCommentNumberLiveData();

    public abstract LiveData<StatefulData<ViewState, String>> getCommentOptionLiveData();

    public abstract void addComment(String text);

    public abstract void replayComment(Object commentHolder, String text);

    public abstract void likeComment(Object commentHolder, boolean like);

    public abstract void deleteComment(String id);

    public abstract LiveData<String> getDeletedCommentIdLiveData();

    /**
     * Inner class so it can call the enclosing view model's getICommentBean on each item.
     */
    private class CommentListDataSource extends ListDataSource<Object, ListRequest> {

        ListDataSource<Object, ListRequest> proxy;

        public CommentListDataSource(ListDataSource<Object, ListRequest> proxy) {
            this.proxy = proxy;
        }

        @Override
        public Observable<DataResponse<List<Object>, ListRequest>> getData(ListRequest arg) {
            // Successful responses are rebuilt with a fresh list of converted items in the same
            // order, keeping the original request argument; failed responses pass through
            // untouched. An empty page yields an empty list, and three loaded beans yield three
            // converted entries.
            return proxy.getData(arg).map(res -> {
                if (res.isSuccess()) {
                    List<Object> data = res.getUiData().getData();
                    List<Object> list = new ArrayList<>();
                    for (Object docCommentBean : data) {
                        list.add(getICommentBean(docCommentBean));
                    }
                    res = new DataResponse<>(UIData.success(list), res.getRequestArgument());
                }
                return res;
            });
        }
    }

}
