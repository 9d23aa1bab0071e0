/*
 * Bottom-sheet dialog that shows the comment list for one document. create stores arguments built
 * with refresh disabled, and init adds a CommentListFragment with those same arguments into the
 * content container. The close icon dismisses the dialog, touching outside cancels it, and the
 * sheet height is the display height minus AppUtil.dip2px(210f).
 */
package com.calbedor.v6.news.ui.impl.comment.diialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbedor.news.R;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.impl.comment.CommentListFragment;
import com.calbedor.v6.news.ui.impl.douyin.detail.dialog.BaseBottomSheetDialog;

public class CommentListDialog extends BaseBottomSheetDialog {

    public CommentListDialog() {
    }

    public static CommentListDialog create(String docId) {
        CommentListDialog commentListDialog = new CommentListDialog();
        // Refresh is off here, unlike CommentListFragment.openNews, which turns it on.
        commentListDialog.setArguments(CommentListFragment.getOpenNewsArg(docId, false, null));
        return commentListDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.comment_dialog, container);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            this.dismiss();
        });
    }

    private void init() {
        Fragment frag = creCommentListFragment(getArguments());
        getChildFragmentManager().beginTransaction().add(com.music.R.id.content, frag).commit();
    }

    /**
     * Overridable hook for the hosted fragment. init passes the dialog's own arguments to it
     * unchanged.
     */
    protected Fragment creCommentListFragment(Bundle arguments) {
        CommentListFragment f = new CommentListFragment();
        f.setArguments(arguments);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the Dialog object exists only after the dialog fragment has
        // created it.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels - AppUtil.dip2px(210f);
    }
}
