/*
 * Binds a PopularActionBean.HorizontalRvData row as a horizontal strip of TRSChannel entries, each
 * with a logo and a description. When the data is null or has no channels, the row is collapsed
 * instead of filled. Tapping an entry's logo passes that channel to the ChangeMainFragmentListener
 * given to the constructor.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ProviderPopularSecondBinding;
import com.calbedor.news.databinding.ProviderPopularSecondItemBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.service.PopularActionBean;
import com.calbedor.v6.service.PopularActionFragment;

import me.drakeet.multitype.MultiTypeAdapter;

public class PopularActionSecondProvider extends BaseItemViewBinder<ProviderPopularSecondBinding> {

    /**
     * May be null; the item click checks for that and then does nothing.
     */
    private PopularActionFragment.ChangeMainFragmentListener listener;

    private MultiTypeAdapter multiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;

    public PopularActionSecondProvider(PopularActionFragment.ChangeMainFragmentListener listener) {
        this.listener =listener;
    }

    @Override
    protected ProviderPopularSecondBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ProviderPopularSecondBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ProviderPopularSecondBinding binding, Object item) {
        PopularActionBean.HorizontalRvData rvData = (PopularActionBean.HorizontalRvData) item;
        // Only a null rvData is tolerated; getChannels itself must not return null. Visibility is
        // set on every bind, so a recycled row that was collapsed is shown again when channels
        // arrive, and a shown row is hidden when they are gone.
        boolean hideRoot = rvData == null || rvData.getChannels().size() == 0;
        setRootLayoutParams(hideRoot, binding.getRoot());
        if (!hideRoot) {
            // Each row keeps its own adapter; only its items change per bind.
            multiTypeAdapter = (MultiTypeAdapter) binding.providerRv.getAdapter();
            if (multiTypeAdapter == null) {
                multiTypeAdapter = new MultiTypeAdapter();
            }
            multiTypeAdapter.register(TRSChannel.class, new PopularActionSecondItemProvider());
            multiTypeAdapter.setItems(rvData.getChannels());
            // A new layout manager is made per bind because one layout manager cannot serve two
            // RecyclerViews.
            linearLayoutManager = new LinearLayoutManager(binding.getRoot().getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.providerRv.setLayoutManager(linearLayoutManager);
            binding.providerRv.setAdapter(multiTypeAdapter);
        }
    }

    /**
     * The height is forced to 0 along with GONE so the row keeps no space, and set back to
     * WRAP_CONTENT when shown; getLayoutParams is non-null because the binding is inflated with
     * its parent.
     */
    private void setRootLayoutParams(boolean isGone, View root) {
        root.setVisibility(isGone ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.height = isGone ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(layoutParams);
    }

    class PopularActionSecondItemProvider extends BaseItemViewBinder<ProviderPopularSecondItemBinding> {
        @Override
        protected ProviderPopularSecondItemBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
            return ProviderPopularSecondItemBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void binding(ProviderPopularSecondItemBinding binding, Object item) {
            TRSChannel channel = (TRSChannel) item;
            // getChannelLogo must be non-null; an empty list gives an empty URL, leaving the
            // default image from placeholder and error.
            String imgUrl = channel.getChannelLogo().size() > 0 ? channel.getChannelLogo().get(0) : "";
            Glide.with(binding.getRoot().getContext())
                    .asDrawable()
                    .load(imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into(binding.itemImg);
            binding.itemName.setText(channel.getAppChannelDesc());
            // Only the logo image is clickable, not the whole entry.
            binding.itemImg.setOnClickListener(v -> {
                if (listener != null)
                    listener.changeFragment(channel);
            });
        }
    }
}
