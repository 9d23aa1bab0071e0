/*
 * Builds a composite row with a horizontal list of content cards backed by a fresh
 * MultiTypeAdapter, a more button that opens channels by name, and an auto-scrolling strip of
 * media avatars. The avatar strip is not backed by an adapter: createViewToLoopLayout inflates and
 * binds each view by hand through one WZHMediaProvider kept per instance. After the views are in
 * place, looping scroll is switched on.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TrsItemNewsWzhBinding;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v6.news.ui.view.loop.LoopLinearLayout;
import com.calbedor.v7.home.toutiao_v2.bean.WZHBean;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WZHProvider extends BaseItemViewBinder<TrsItemNewsWzhBinding> {
    /**
     * Reused for every avatar view, since it only inflates and binds; one instance serves every
     * row that this binder binds.
     */
    WZHMediaProvider wzhMediaProvider = new WZHMediaProvider();
    @Override
    protected TrsItemNewsWzhBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemNewsWzhBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemNewsWzhBinding binding, Object o) {
        WZHBean bean = (WZHBean) o;
        binding.rvContent.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        //设置item
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(MediaContentListData.class, new WZHContentProvider());
        // Each bind gets a new adapter filled with this bean's items, so a recycled row never
        // shows stale cards.
        adapter.setItems(bean.getMediaContentListData());
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());

        // Shows one channel by name and passes a callback that in turn shows a second channel by
        // name.
        binding.itemMore.setOnClickListener(view -> ShowChannelHelper.showChannelByName("温州号", () -> ShowChannelHelper.showChannelByName("关注")));

        List<MediaDetailData> mediaDetailDataList = bean.getMediaDetailDataList();
        createViewToLoopLayout(binding.loopLayout, mediaDetailDataList);

        // Auto scroll and looping are both enabled before startScroll, so scrolling begins with
        // both in effect.
        binding.loopScroll.setAutoScroll(true);
        binding.loopScroll.setLoopScrollEnable(true);
        binding.loopScroll.startScroll(8000);
    }
    private void createViewToLoopLayout(LoopLinearLayout linearLayout, List<MediaDetailData> dataList) {
        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        // Clearing first keeps a rebound row from stacking a second set of avatars after the old
        // ones.
        linearLayout.removeAllViews();
        for (MediaDetailData data : dataList) {
            BaseItemViewBinder.ViewHolder viewHolder = wzhMediaProvider.onCreateViewHolder(
                    inflater, linearLayout
            );
            wzhMediaProvider.onBindViewHolder(viewHolder, data);
            linearLayout.addView(viewHolder.itemView);
        }
    }
}
