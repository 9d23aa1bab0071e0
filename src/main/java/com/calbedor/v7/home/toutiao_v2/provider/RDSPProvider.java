/*
 * Binds a horizontal row of hot videos from an RDSPDataBean. Each bind applies skin, font and
 * context to the binding, resets the item spacing on the inner RecyclerView and gives it a new
 * adapter. The doc list is trimmed in place to at most moreVideoIndex + 1 items before being
 * handed to the adapter.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemNewsHotVideoHolderBinding;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsHotVideoItemProvider;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;
import com.calbedor.v7.home.toutiao_v2.bean.RDSPDataBean;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class RDSPProvider extends BaseItemViewBinder<TrsItemNewsHotVideoHolderBinding> {

    int dp15 = AppUtil.dip2px(15);
    /**
     * One decoration instance per provider; binding removes it before adding it, so a recycled
     * view never stacks duplicate spacing.
     */
    TRSSpaceDecoration decoration = new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.HORIZONTAL, dp15);

    @Override
    protected TrsItemNewsHotVideoHolderBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return TrsItemNewsHotVideoHolderBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void binding(TrsItemNewsHotVideoHolderBinding binding, Object bean) {
        RDSPDataBean dataBean = (RDSPDataBean) bean;
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());

        binding.rvHotVideos.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());
        binding.rvHotVideos.removeItemDecoration(decoration);
        binding.rvHotVideos.addItemDecoration(decoration);

        // A new layout manager and adapter are created on every bind, so no item state is carried
        // over from a previously bound bean.
        binding.rvHotVideos.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Registered for Object.class, so every list element, whatever its type, is drawn by the
        // hot-video item provider.
        adapter.register(Object.class, new TRSNewsHotVideoItemProvider(dataBean.getTrsChannel()));
        binding.rvHotVideos.setAdapter(adapter);

        List newsItemList = dataBean.getStaticResult().getDocs().getList();
        if (newsItemList != null && newsItemList.size() > TRSNewsHotVideoItemProvider.moreVideoIndex + 1) {
            // Clearing the subList removes items from the bean's own list. For example, if
            // moreVideoIndex is 5, a 9-item list keeps only indices 0 to 5, which is 6 items.
            newsItemList.subList(TRSNewsHotVideoItemProvider.moreVideoIndex + 1, newsItemList.size()).clear();
        }

        adapter.setItems(newsItemList);
        adapter.notifyDataSetChanged();
    }
}
