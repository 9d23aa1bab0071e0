/*
 * Builds one comment row through NativeLiveAllCommentAdapter the way a RecyclerView would, by
 * creating and binding a holder for position 0 directly, and reads the resulting text from the
 * row's data binding.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.databinding.ItemNativeCommentBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NativeLiveAllCommentAdapterTest {

    /**
     * BRVAH's data-binding holder binds the row inflated from item_native_comment, and the adapter
     * writes "name：comment" into that binding's title view.
     */
    @Test
    public void rowShowsNameAndComment() {
        NativeLiveAllCommentsBean comment = new NativeLiveAllCommentsBean();
        comment.setUserName("Li");
        comment.setCommentContent("Well said");
        NativeLiveAllCommentAdapter adapter = new NativeLiveAllCommentAdapter();
        adapter.setList(Collections.singletonList(comment));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        // The RecyclerView serves only as the parent for inflation; the adapter is never attached
        // to it, so create and bind are called by hand.
        BaseDataBindingHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        ItemNativeCommentBinding row = (ItemNativeCommentBinding) holder.getDataBinding();
        // The expected separator is a full-width colon, so the assertion must use that same
        // character.
        assertEquals("Li：Well said", row.commentsTitle.getText().toString());
    }
}
