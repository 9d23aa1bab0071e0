/*
 * Draws each CommentsPlate as a topic card showing a title, a description and a logo loaded with
 * Glide. Tapping the card opens CommentsListFragment inside WrapperActivity, with arguments that
 * filter the comments to that topic and carry the topic object itself.
 */
package com.calbedor.v6.news.topic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemCommentTopicBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.fragment.CommentsListFragment;

import me.drakeet.multitype.ItemViewBinder;

public class CommentTopicProvider extends ItemViewBinder<CommentsPlate, BaseViewHolder<ItemCommentTopicBinding>> {

    @Override
    protected BaseViewHolder<ItemCommentTopicBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ItemCommentTopicBinding binding = ItemCommentTopicBinding.inflate(inflater, parent, false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder<ItemCommentTopicBinding> holder, CommentsPlate item) {
        ItemCommentTopicBinding binding = holder.binding();
        // The name is wrapped in hash marks, so a topic named news reads #news#; string
        // concatenation turns a null name into #null#.
        binding.commentsTopicTitle.setText("#" + item.name + "#");

        binding.commentsTopicIntro.setText(item.desc);

        // The same default image serves as the placeholder during loading and as the image shown
        // when loading fails.
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.ic_default_img).placeholder(R.drawable.ic_default_img);
        Glide.with(holder.getContext()).load(item.logoUrl).apply(requestOptions).into(binding.commentsTopicImg);

        // The lambda captures the item bound at this moment, and rebinding a recycled holder
        // replaces the listener, so a tap opens the topic currently on screen.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The query filters on the docTopic field, and the topic name is appended exactly as
            // it is.
            bundle.putString("FragmentUrl", "?searchField=docTopic&searchValue=" + item.name);
            bundle.putSerializable("comment_plate", item);
            bundle.putString("isMySelfComments", "LIST_TYPE_TOPIC");

            // The cast assumes the item view was inflated with an Activity context.
            WrapperActivity.go((Activity) holder.itemView.getContext(), -2, false,
                    CommentsListFragment.class.getName(), bundle);
        });

    }
}
