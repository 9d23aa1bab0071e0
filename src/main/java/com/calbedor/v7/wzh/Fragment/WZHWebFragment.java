/*
 * Article detail page on top of TRSWebFragment. It reads the MediaContentListData passed in the
 * fragment arguments, hands it to the view model, starts loading and records a read event with the
 * content id. When the view model emits on newsCommentLiveData, a comment list dialog opens with
 * the same arguments, and the bottom bar is a WebBottomView.
 */
package com.calbedor.v7.wzh.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.base.web.TRSWebFragment;
import com.calbedor.nmip.common.ui.base.web.view.WebBottomView;
import com.calbedor.nmip.common.ui.news.bean.NewsCommentArg;
import com.calbedor.nmip.common.util.point.RecordManager;
import com.calbedor.nmip.common.util.point.event.ReadNewsEvent;
import com.calbedor.v7.wzh.ViewModel.WZHWebViewModel;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.comment.WZHCommentListDialog;

/**
 * 稿件的详情页面
 */
public class WZHWebFragment extends TRSWebFragment<WZHWebViewModel> {
    @Override
    protected Class<WZHWebViewModel> getViewModelClass() {
        return WZHWebViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is loaded and no read event is recorded.
        if (getArguments()!=null){
            MediaContentListData mediaContentListData = getArguments(MediaContentListData.class);//跳转过来的时候传递过来的内容展示基础数据
            viewModel.mediaContentListData=mediaContentListData;
            viewModel.loadNews();
            // Prefixing "" turns the content id into the string the event takes.
            RecordManager.recordEvent(new ReadNewsEvent("" + mediaContentListData.getContent_id()));
        }

    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.newsCommentLiveData.observe(this, new Observer<NewsCommentArg>() {
            @Override
            public void onChanged(NewsCommentArg newsCommentArg) {
                WZHCommentListDialog wzhCommentListDialog = new WZHCommentListDialog();
                // The dialog gets this fragment's arguments, not the emitted NewsCommentArg value.
                wzhCommentListDialog.setArguments(getArguments());
                wzhCommentListDialog.show(getChildFragmentManager(), "comment_list_dialog");
            }
        });
    }

    @Override
    protected View getBottomView(Context context, LayoutInflater inflater, ViewGroup container, ViewOption viewOption) {
            return new WebBottomView(context);//webview底部tab布局
    }

}
