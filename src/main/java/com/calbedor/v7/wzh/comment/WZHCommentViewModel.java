/*
 * Drives the comment list from Bundle arguments. init builds a WZHCommentArg and installs a
 * WZHCommentDataSource built from it. New comments are posted through a WZHRecommendViewModel,
 * whose action results become a success state and then the boolean from getUpdateLiveData. The
 * like, reply and delete methods are empty, and the comment count is the size of the loaded list.
 * init must run before addComment or getCommentOptionLiveData, because both use the fields it
 * sets.
 */
package com.calbedor.v7.wzh.comment;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.ui.impl.comment.vm.CommentViewModel;
import com.calbedor.v7.wzh.ViewModel.WZHRecommendViewModel;
import com.calbedor.v7.wzh.bean.CommentListData;

public class WZHCommentViewModel extends CommentViewModel {
    public static final String CONTENT_ID = "CONTENT_ID";
    @Override
    public void init(Bundle arguments) {
        String title = arguments.getString(TITLE);
        // CONTENT_ID and SITE_ID are read as ints, so callers must store them with putInt; a
        // missing key gives 0, which becomes "0".
        String contentId = arguments.getInt(CONTENT_ID) + "";
        String docType = arguments.getString(DOC_TYPE);
        String siteId  = arguments.getInt(SITE_ID) + "";
        arg = new WZHCommentArg(title, contentId, docType, siteId);
        recommendViewModel = new WZHRecommendViewModel();
        setListDataSource(new WZHCommentDataSource(arg));
    }

    @Override
    public void likeComment(Object data, boolean like) {

    }

    @Override
    public void replayComment(Object replayComment, String cotent) {

    }

    @Override
    public void deleteComment(String commentId) {

    }

    @Override
    public LiveData<Boolean> getUpdateLiveData() {
        // Each call returns a new mapped LiveData. It emits false when the option value is null,
        // which covers every action other than a successful reply.
        return Transformations.map(
                getCommentOptionLiveData(),
                data -> data != null && data.getState().isSuccess()
        );
    }

    @Override
    protected ICommentBean getICommentBean(Object item) {
        return new WZHCommentItem((CommentListData) item);
    }

    @Override
    public LiveData<Long> getCommentNumberLiveData() {
        return Transformations.map(listData, listDataResponse -> {
            if (listDataResponse.isSuccess()) {
                // A successful response with 20 loaded items yields 20L; any unsuccessful response
                // yields 0L.
                return Integer.valueOf(listDataResponse.getUiData().getData().size()).longValue();
            }
            return 0L;
        });
    }

    public static final String TITLE = "TITLE";
    public static final String DOC_TYPE = "DOC_TYPE";
    public static final String SITE_ID = "SITE_ID";
    WZHCommentArg arg;

    @Override
    public LiveData<StatefulData<ViewState, String>> getCommentOptionLiveData() {
        return Transformations.map(
                recommendViewModel.actionMutableLiveData,
                actionResult -> {
                    // Only an action named "onReply" with the result string "true" maps to a
                    // success state; every other action maps to null.
                    if (actionResult.getActionName().equals("onReply")
                            && actionResult.getActionResult().equals("true")
                    ) {
                        return new StatefulData<>(ViewState.success(), "评论");
                    }
                    return null;
                }
        );
    }

    @Override
    public void addComment(String cotent) {
        // The result of posting is not returned here; it comes back later through
        // actionMutableLiveData into getCommentOptionLiveData.
        recommendViewModel.onReply(arg.content_id, arg.docType, 0, cotent);
    }

    @Override
    public LiveData<String> getDeletedCommentIdLiveData() {
        return deleteIdLiveData;
    }

    MutableLiveData<String> deleteIdLiveData = new MutableLiveData<>();

    WZHRecommendViewModel recommendViewModel;
}
