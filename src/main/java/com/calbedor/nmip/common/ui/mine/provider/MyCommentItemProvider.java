/*
 * Shows one of the user's comments with its text, the related news title and the nickname. A click
 * opens that news in the detail activity, built from the item's H5 url, document id and title.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.news.R;
import com.calbedor.news.databinding.ProviderMyCommentItemBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.web.ViewOption;
import com.calbedor.nmip.common.ui.mine.bean.MyCommentItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.ClickCheckUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * des:我的评论Item
 */
public class MyCommentItemProvider extends ItemViewBinder<MyCommentItem, BaseViewHolder> {
    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ProviderMyCommentItemBinding binding = ProviderMyCommentItemBinding.inflate(layoutInflater, viewGroup, false);
        // Only the root view is kept, so the fields below are set by view id rather than through
        // the binding object.
        return new BaseViewHolder<>(binding.getRoot());
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder holder, final MyCommentItem item) {
        holder.setText(R.id.tv_comment, item.getContent());
        holder.setText(R.id.tv_news_title, item.getDocTitle());
        holder.setText(R.id.tv_name, item.getUserNickName());
        holder.itemView.setOnClickListener(v -> {
            // Clicks that ClickCheckUtils rejects as invalid are dropped, so the detail page isn't
            // opened.
            if(ClickCheckUtils.isInvalidClick(v)){
                return;
            }
            ViewOption option = new ViewOption();
            option.setUrl(item.getH5Url());
            // The doc id is turned into a string by concatenation, so for example 1024 becomes
            // "1024".
            option.setDocId(item.getDocId() + "");
            option.setDocTitle(item.getDocTitle());
            NewsDetailActivity.openNews(holder.getContext(), option);
        });
    }
}
