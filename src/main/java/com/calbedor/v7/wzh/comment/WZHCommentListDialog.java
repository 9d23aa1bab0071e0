/*
 * Keeps the base comment dialog but creates WZHCommentListFragmentV2, passing the dialog's
 * arguments Bundle straight through as the fragment's arguments.
 */
package com.calbedor.v7.wzh.comment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.v6.news.ui.impl.comment.diialog.CommentListDialog;

public class WZHCommentListDialog extends CommentListDialog {
    @Override
    protected Fragment creCommentListFragment(Bundle args) {
        WZHCommentListFragmentV2 fragment = new WZHCommentListFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }
}
