/*
 * Binds one entry of the full ranked hot-search list. It sets skin, font and context on the data
 * binding, then colors and numbers the entry's rank. It shows a label icon chosen from the label
 * name and opens the entry through TRSViewClickUtil when tapped.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsHotSearchTextAllBinding;
import com.calbedor.nmip.common.data.bean.HotSearchItem;

public class TRSNewsHotSearchItemAllProvider
        extends BaseItemViewBinder<TrsItemNewsHotSearchTextAllBinding> {
 
    @Override
    protected TrsItemNewsHotSearchTextAllBinding getBinding(LayoutInflater inflate, ViewGroup parent) {
        return TrsItemNewsHotSearchTextAllBinding.inflate(inflate, parent, false);
    }

    @Override
    protected void binding(@NonNull TrsItemNewsHotSearchTextAllBinding binding, Object item) {
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());
        HotSearchItem news = (HotSearchItem) item;
        binding.setNews(news);
        // The rank is the item's index in the adapter's item list, found through equals, so the
        // first equal item wins; an item not in the list gets -1, which would show as 0.
        int position = getAdapter().getItems().indexOf(item);
        // The first three ranks each get their own color, and every later rank shares one grey.
        if (position == 0) {
            binding.tvNewsIndex.setTextColor(Color.parseColor("#EF2020"));
        } else if (position == 1) {
            binding.tvNewsIndex.setTextColor(Color.parseColor("#F5A623"));
        } else if (position == 2) {
            binding.tvNewsIndex.setTextColor(Color.parseColor("#E5D509"));
        } else {
            binding.tvNewsIndex.setTextColor(Color.parseColor("#C4C4C4"));
        }
        // The display is one-based, so index 0 shows as 1.
        binding.tvNewsIndex.setText(String.format("%d", position + 1));


        // -1 marks "no icon"; drawable resource ids are positive, so the test below is true only
        // when one of the three label names matched.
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
        // The else branch clears the image as well as hiding it, because a recycled row may still
        // hold the previous item's icon.
        if (tagResourceId > 0) {
            Glide.with(binding.ivHotSearchTag).load(tagResourceId).into(binding.ivHotSearchTag);
            binding.ivHotSearchTag.setVisibility(View.VISIBLE);
        }else{
            binding.ivHotSearchTag.setImageDrawable(null);
            binding.ivHotSearchTag.setVisibility(View.GONE);
        }
        binding.tvNewsOne.setText(news.getTitle());

        // The click listener is reset on each bind, so a recycled row opens the entry it now
        // shows.
        binding.getRoot().setOnClickListener(v -> {
            TRSViewClickUtil.onHotSearchItemClick(binding.getRoot().getContext(), news);
        });
    }
}
