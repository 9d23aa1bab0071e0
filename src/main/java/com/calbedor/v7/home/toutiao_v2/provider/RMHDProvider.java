/*
 * Binds a horizontal row of items from an RMHDDataBean. The first bind appends a "更多" entry that
 * carries the first item's channel. The list is then trimmed so that entry sits last at
 * moreVideoIndex. Both steps change the bean's own list, and containMoreItem stops the entry from
 * being added again when the view is rebound.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemNewsRmhdBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsHotVideoItemProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsRMHDItemProvider;
import com.calbedor.v7.home.toutiao_v2.bean.RMHDDataBean;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class RMHDProvider extends BaseItemViewBinder<TrsItemNewsRmhdBinding> {

    @Override
    protected TrsItemNewsRmhdBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return TrsItemNewsRmhdBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void binding(TrsItemNewsRmhdBinding binding, Object bean) {
        RMHDDataBean dataBean = (RMHDDataBean) bean;

        List data = dataBean.getStaticResult().getDocs().getList();
        // The append runs only for a non-empty list, since the new entry copies its channel from
        // the item at index 0.
        if (data != null && data.size() > 0 && !containMoreItem(data)) {
            NewsItem item = new NewsItem();
            item.setDocTitle("更多");
            item.setChannel(((NewsItem) data.get(0)).getChannel());
            data.add(item);
            // Stores the list back on the docs after the append.
            dataBean.getStaticResult().getDocs().setList(data);
        }

        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());

        binding.rvHotVideos.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Every element, including the appended "更多" entry, is drawn by TRSNewsRMHDItemProvider,
        // since it is registered for Object.class.
        adapter.register(Object.class, new TRSNewsRMHDItemProvider());
        binding.rvHotVideos.setAdapter(adapter);

        List newsItemList = dataBean.getStaticResult().getDocs().getList();
        // This runs after the append. On a list longer than moreVideoIndex + 1, the items before the
        // appended "更多" item are cut off, so "更多" stays last at moreVideoIndex.
        if (newsItemList != null && newsItemList.size() > TRSNewsHotVideoItemProvider.moreVideoIndex + 1) {
            // For example, if moreVideoIndex is 4, a list of 7 items plus "更多" (8 in total) has
            // indices 4 to 6 cleared, leaving 5 items with "更多" at index 4.
            newsItemList.subList(TRSNewsHotVideoItemProvider.moreVideoIndex, newsItemList.size() - 1).clear();
        }

        adapter.setItems(newsItemList);
        adapter.notifyDataSetChanged();
    }


    /**
     * Matches on title alone, so any item titled "更多" counts as the appended entry.
     */
    private boolean containMoreItem(List<NewsItem> data) {
        for (NewsItem item : data) {
            if (item.getDocTitle().equals("更多")) {
                return true;
            }
        }
        return false;
    }
}
