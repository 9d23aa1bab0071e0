/*
 * Binds one entry of the compact hot-search list nested in TRSNewsHotSearchProvider. It uses the
 * same label-icon choice and click handling as the full list, but shows no rank number and sets no
 * context on the binding.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsHotSearchTextBinding;
import com.calbedor.nmip.common.data.bean.HotSearchItem;

public class TRSNewsHotSearchItemProvider
        extends BaseItemViewBinder<TrsItemNewsHotSearchTextBinding> {

    @Override
    protected TrsItemNewsHotSearchTextBinding getBinding(LayoutInflater inflate, ViewGroup parent) {
        return TrsItemNewsHotSearchTextBinding.inflate(inflate, parent, false);
    }

    @Override
    protected void binding(@NonNull TrsItemNewsHotSearchTextBinding binding, Object item) {
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        HotSearchItem news = (HotSearchItem) item;
        binding.setNews(news);

        // -1 means "no icon"; resource ids are positive, so only a matched label name passes the
        // test below. Labels with any other name, and a null label, hide the icon.
        int tagResourceId = -1;

        if (news.getLabel() != null) {
            if ("热".equals(news.getLabel().getLabelName())) {
                tagResourceId = R.drawable.ic_hot_search_hot;
            } else if ("新".equals(news.getLabel().getLabelName())) {
                tagResourceId = R.drawable.ic_hot_search_new;
            } else if ("爆".equals(news.getLabel().getLabelName())) {
                tagResourceId = R.drawable.ic_hot_search_fire;
            }
        }
        // A recycled row may still hold an earlier icon, so the no-match branch clears the
        // drawable and hides the view.
        if (tagResourceId > 0) {
            Glide.with(binding.ivHotSearchTag).load(tagResourceId).into(binding.ivHotSearchTag);
            binding.ivHotSearchTag.setVisibility(View.VISIBLE);
        } else {
            binding.ivHotSearchTag.setImageDrawable(null);
            binding.ivHotSearchTag.setVisibility(View.GONE);
        }
        binding.tvNewsOne.setText(news.getTitle());

        // Replaces any earlier listener, so the tap always opens the entry currently bound.
        binding.getRoot().setOnClickListener(v -> {
            TRSViewClickUtil.onHotSearchItemClick(binding.getRoot().getContext(), news);
        });
    }
}
