/*
 * Binds a row whose item is itself a List of WenZhengBean entries, shown as a vertical nested list
 * with two buttons that open HooSDK app pages. Each entry shows its first department name, a
 * status label, title, summary and the leading part of its add time. Tapping either the check view
 * or the whole entry opens the entry's link in NewsDetailActivity.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbefen.hoosdk.framework.HooSDK;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ProviderConsultationThirdBinding;
import com.calbedor.news.databinding.ProviderConsultationThirdItemBinding;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConsultationThirdProvider extends BaseItemViewBinder<ProviderConsultationThirdBinding> {

    /**
     * Built on the first bind and then shared by every row this provider binds; only the
     * registration and the items are redone per bind.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;

    public ConsultationThirdProvider() {
    }

    @Override
    protected ProviderConsultationThirdBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ProviderConsultationThirdBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ProviderConsultationThirdBinding binding, Object item) {
        // Unchecked cast: the item must be a List whose elements are WenZhengBean, or the inner
        // binder's cast fails when the entries are drawn.
        List<WenZhengBean> wenZhengBeans = (List<WenZhengBean>) item;
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter();
        }
        multiTypeAdapter.register(WenZhengBean.class, new ConsultationThirdItemProvider());
        multiTypeAdapter.setItems(wenZhengBeans);
        // A new layout manager is made per bind because a layout manager may belong to only one
        // RecyclerView at a time.
        linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.providerRv.setLayoutManager(linearLayoutManager);
        binding.providerRv.setAdapter(multiTypeAdapter);

        // Both buttons open the same HooSDK page and differ only in the type query value, 2 here
        // and 1 below.
        binding.tvWywz.setOnClickListener(v -> {
            HooSDK.getInstance().openHooApp("hooapp://APP_ID/pages/user/user-post?type=2");
        });
        binding.tvWyzx.setOnClickListener(v -> {
            HooSDK.getInstance().openHooApp("hooapp://APP_ID/pages/user/user-post?type=1");
        });

    }

    class ConsultationThirdItemProvider extends BaseItemViewBinder<ProviderConsultationThirdItemBinding> {

        @Override
        protected ProviderConsultationThirdItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
            return ProviderConsultationThirdItemBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void binding(ProviderConsultationThirdItemBinding binding, Object item) {
            // getDepartList must not return null, since isEmpty is called on it directly.
            WenZhengBean wenZhengBean = (WenZhengBean) item;
            // Only the first department's name is shown; an empty department list leaves it blank.
            binding.itemSource.setText(wenZhengBean.getDepartList().isEmpty()
                    ? "" : wenZhengBean.getDepartList().get(0).getDeptname());
            // The status text is set only when replystate is 3; any other value clears it, so a
            // recycled view keeps no stale label.
            binding.itemStatus.setText(wenZhengBean.getReplystate() == 3 ? "已办结" : "");
            binding.itemTitle.setText(wenZhengBean.getTitle());
            binding.itemReply.setText(wenZhengBean.getSummary());
            // Keeps the first 10 characters of addtime, so the value must be at least 10
            // characters long or substring throws StringIndexOutOfBoundsException; for a value
            // shaped yyyy-MM-dd HH:mm:ss this leaves yyyy-MM-dd.
            binding.itemTime.setText(wenZhengBean.getAddtime().substring(0, 10));
            binding.itemCheck.setOnClickListener(v -> {
                NewsDetailActivity.openNews(v.getContext(), wenZhengBean.getLinkUrl());
            });
            binding.getRoot().setOnClickListener(v -> {
                NewsDetailActivity.openNews(v.getContext(), wenZhengBean.getLinkUrl());
            });
        }
    }

}
