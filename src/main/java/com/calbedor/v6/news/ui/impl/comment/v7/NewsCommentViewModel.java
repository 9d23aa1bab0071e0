/*
 * Drives a news article's comment screen by pairing a list data source with a WebViewModel that
 * carries the actual comment actions. init must run first: it reads the article id from the
 * bundle, builds the WebViewModel with that id, and installs the comment list source through the
 * parent's wrapping setter. Every LiveData getter and action afterwards reads from or forwards to
 * that WebViewModel.
 */
package com.calbedor.v6.news.ui.impl.comment.v7;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.state.StatefulData;
import com.calbedor.nmip.common.state.ViewState;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.v6.news.ui.impl.comment.NewsCommentArgV7;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;
import com.calbedor.v6.news.ui.impl.comment.v6.DocCommentDataSource;
import com.calbedor.v6.news.ui.impl.comment.vm.CommentViewModel;

/**
 * 评论
 *
 */
public class NewsCommentViewModel extends CommentViewModel {

    /**
     * Created in init; every getter and action dereferences it, so none may be called before init.
     */
    private WebViewModel webViewModel;

    @Override
    public void init(Bundle bundle) {
        // The argument is stored under the arg class's own name as key; a bundle without it fails
        // at the next line.
        NewsCommentArgV7 commentArg = (NewsCommentArgV7) bundle.getSerializable(NewsCommentArgV7.class.getName());
        String docId = commentArg.getDocId();
        ViewOption option = new ViewOption();
        option.setDocId(docId);
        option.setUrl("xxx");
        webViewModel = new WebViewModel();
        webViewModel.setWebOption(option);

        // Calls the parent's setter directly, because this class's own override below discards its
        // argument; the parent wraps the source so items become comment beans.
        super.setListDataSource(new DocCommentDataSource(docId));
    }

    @Override
    public LiveData<Boolean> getUpdateLiveData() {
        // Each call returns a new mapped LiveData over the option results, true only for a
        // successful result whose message mentions comment. For example a successful message
        // containing the like-comment text still maps to false, as does one containing the
        // delete-comment text.
        return Transformations.map(webViewModel.getOptionLiveData(), dp -> {
            boolean success = dp.getState().getState() == ViewState.State.VIEW_SUCCESS;
            String msg = dp.getData();
            if (msg.contains("点赞评论")) {
                return false;
            }
            if (msg.contains("删除评论")) {
                return false;
            }
            return success && msg.contains("评论");
        });
    }

    @Override
    protected ICommentBean getICommentBean(Object item) {
        if (item instanceof DocCommentBean) {
            // Only DocCommentBean items get a view item; any other type maps to null, and the
            // parent's wrapper adds that null to the list.
            return new NewsCommentItem(this, (DocCommentBean) item, null);
        } else {
            return null;
        }
    }

    @Override
    public LiveData<Long> getCommentNumberLiveData() {
        // Maps the web ability result to its comment count, reporting 0 for any non-successful
        // state rather than keeping the last count.
        return Transformations.map(webViewModel.getWebAbilityLiveData(), dp -> {
            if (dp.getState().isSuccess()) {
                return dp.getData().getCommentNumber();
            } else {
                return 0L;
            }
        });
    }

    @Override
    public LiveData<StatefulData<ViewState, String>> getCommentOptionLiveData() {
        return webViewModel.getOptionLiveData();
    }

    @Override
    public void addComment(String text) {
        webViewModel.comment(text, null, null);
    }

    @Override
    public void replayComment(Object commentHolder, String text) {
        DocCommentBean commentBean = (DocCommentBean) commentHolder;
        // A reply passes the target comment's id, turned into a string by concatenation, as both
        // the second and third arguments.
        webViewModel.comment(text, commentBean.getId() + "", commentBean.getId() + "");
    }

    @Override
    public void likeComment(Object commentHolder, boolean like) {
        // The holder is identified to the web model only by its toString value.
        webViewModel.likeComment(commentHolder.toString(), like);
    }

    @Override
    public void deleteComment(String commentId) {
        webViewModel.deleteComment(commentId);
    }

    @Override
    public LiveData<String> getDeletedCommentIdLiveData() {
        return webViewModel.getDeletedCommentIdLiveData();
    }

    @Override
    public void setListDataSource(ListDataSource<Object, ListRequest> dataSource) {
    }
}
