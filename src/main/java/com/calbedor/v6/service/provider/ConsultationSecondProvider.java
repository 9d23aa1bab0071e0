/*
 * Binds a ConsultationSecondBean row as a horizontal strip of MediaContentListData entries. The
 * outer binder hands the bean's list to a nested MultiTypeAdapter, and each entry is drawn by
 * WZHContentProvider's own binding, after which its title is capped at two lines.
 */
package com.calbedor.v6.service.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ProviderConsultationSecondBinding;
import com.calbedor.news.databinding.TrsItemNewsWzhContentBinding;
import com.calbedor.v6.service.ConsultationSecondBean;
import com.calbedor.v7.home.toutiao_v2.provider.WZHContentProvider;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConsultationSecondProvider extends BaseItemViewBinder<ProviderConsultationSecondBinding> {


    /**
     * Created once per provider instance and reused by every row it binds; each bind registers the
     * item binder again and replaces the items.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected ProviderConsultationSecondBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ProviderConsultationSecondBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ProviderConsultationSecondBinding binding, Object item) {
        ConsultationSecondBean secondBean = (ConsultationSecondBean) item;
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter();
        }
        multiTypeAdapter.register(MediaContentListData.class, new ConsultationSecondItemProvider());
        multiTypeAdapter.setItems(secondBean.getList());
        // A new layout manager is made on each bind, since one cannot be attached to two
        // RecyclerViews at once.
        linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.providerRv.setLayoutManager(linearLayoutManager);
        binding.providerRv.setAdapter(multiTypeAdapter);
    }

    class ConsultationSecondItemProvider extends WZHContentProvider {

        @Override
        protected void binding(TrsItemNewsWzhContentBinding binding, Object item) {
            // The parent binding runs first so these title limits override whatever it set on the
            // title view.
            super.binding(binding, item);
            binding.itemTitle.setMaxLines(2);
            binding.itemTitle.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
