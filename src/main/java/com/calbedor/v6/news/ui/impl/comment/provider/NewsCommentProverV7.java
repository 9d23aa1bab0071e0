/*
 * Multitype item binder that creates a CommentViewHolder on the fragment manager given at
 * construction. On bind, it lets each ICommentBean draw itself onto that holder.
 */
package com.calbedor.v6.news.ui.impl.comment.provider;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.calbedor.nmip.common.ui.news.bean.DocCommentBean;
import com.calbedor.v6.news.ui.impl.comment.bean.ICommentBean;

import me.drakeet.multitype.ItemViewBinder;

public class NewsCommentProverV7 extends ItemViewBinder<ICommentBean, CommentViewHolder> {

    /**
     * Passed to every holder so that reply dialogs are shown on this manager.
     */
    FragmentManager fragmentManager;
    public NewsCommentProverV7(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        return CommentViewHolder.create(fragmentManager, inflater, parent);
    }

    @Override
    public void onBindViewHolder( CommentViewHolder holder, ICommentBean commentBean) {
        commentBean.displayCommentItemView(holder);
    }

    private Spanned buildContent(String content) {
        // Null is treated as empty text, which yields an empty Spanned.
        if (content == null)
            content = "";
        // Wraps each "//name:" in a colored font tag, with name and colon both colored. For
        // example, "a//Tom:hi" becomes "a//<font color="#6DB4FD">Tom:</font>hi". [^:]* stops at
        // the first colon after the slashes.
        String toSet = content.replaceAll("//([^:]*):", "//<font color=\"#6DB4FD\">$1:</font>");
        return Html.fromHtml(toSet);
    }

    private void deleteComment(DocCommentBean commentBean) {

    }
}
