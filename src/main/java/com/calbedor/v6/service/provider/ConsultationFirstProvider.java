/*
 * Binds a ConsultationFirstBean row as a horizontal strip of MediaDetailData entries, each showing
 * an avatar and a name. The outer binder hands the bean's list to a nested MultiTypeAdapter, and
 * the inner binder draws each entry. Tapping an entry puts its site id in a Bundle and opens
 * RecommendChannelDetailFragment through WrapperActivity, started from the fragment given to the
 * constructor.
 */
package com.calbedor.v6.service.provider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.ProviderConsultationFirstBinding;
import com.calbedor.news.databinding.ProviderConsultationFirstItemBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.v6.service.ConsultationFirstBean;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import me.drakeet.multitype.MultiTypeAdapter;

public class ConsultationFirstProvider extends BaseItemViewBinder<ProviderConsultationFirstBinding> {

    /**
     * Held so the inner binder's click handler can launch the detail screen from this fragment.
     */
    private Fragment fragment;

    /**
     * Created on the first bind and then kept by this provider instance, so every row it binds
     * uses the same adapter object.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;

    public ConsultationFirstProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ProviderConsultationFirstBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ProviderConsultationFirstBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ProviderConsultationFirstBinding binding, Object item) {
        ConsultationFirstBean firstBean = (ConsultationFirstBean) item;
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter();
        }
        // Registration runs again on every bind, before setItems hands over the bean's list for
        // display.
        multiTypeAdapter.register(MediaDetailData.class, new ConsultationJZBBMProvider());
        multiTypeAdapter.setItems(firstBean.getList());
        // A fresh layout manager is made on each bind because a layout manager can belong to only
        // one RecyclerView at a time; the field keeps only the latest one.
        linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.providerRv.setLayoutManager(linearLayoutManager);
        binding.providerRv.setAdapter(multiTypeAdapter);
    }

    class ConsultationJZBBMProvider extends BaseItemViewBinder<ProviderConsultationFirstItemBinding>{
        @Override
        protected ProviderConsultationFirstItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
            return ProviderConsultationFirstItemBinding.inflate(inflater,parent,false);
        }

        @Override
        protected void binding(ProviderConsultationFirstItemBinding binding, Object item) {
            // The avatar load caches the fetched source data on disk (DiskCacheStrategy.DATA)
            // rather than transformed results.
            MediaDetailData media = (MediaDetailData)item;
            Glide.with(binding.getRoot().getContext())
                    .asDrawable()
                    .load(media.getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(binding.itemImg);
            binding.itemName.setText(media.getName());

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns the site id into a String, whatever
                    // its declared type.
                    bundle.putString(RecommendChannelDetailFragment.SITE_ID,"" + media.getSite_id());
                    WrapperActivity.go(fragment,
                            -2,
                            false,
                            RecommendChannelDetailFragment.class.getName(),
                            bundle
                    );
                }
            });
        }
    }
}
