/*
 * Binds one circular media avatar and its name. An entry carrying one fixed name is treated as a
 * "more" tile: it loads a bundled drawable instead of an avatar URL and opens a wrapper activity
 * hosting MoreWZHFragment. Every other entry loads its avatar and is handed to
 * TRSViewClickUtil.onWZHClick when tapped.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsWzhMediaBinding;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v7.home.fragment.MoreWZHFragment;
import com.calbedor.v7.wzh.bean.MediaDetailData;

public class WZHMediaProvider extends BaseItemViewBinder<TrsItemNewsWzhMediaBinding> {

    @Override
    protected TrsItemNewsWzhMediaBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemNewsWzhMediaBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemNewsWzhMediaBinding binding, Object o) {
        final MediaDetailData data = (MediaDetailData) o;
        // The fixed name marks the "more" tile. Both branches use the same placeholder, error
        // image and circle crop, so the tiles look alike while loading or on failure.
        if (data.getName().equals("更多温州号")){
            Glide.with(binding.getRoot())
                    .load(R.drawable.ic_toutiao_fw_more)
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.itemImg);
        }else {
            Glide.with(binding.getRoot())
                    .load(data.getAvatar())
                    .placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.itemImg);
        }

        binding.itemTitle.setText(data.getName());
        binding.getRoot().setOnClickListener(v -> {
            // The same name check as above decides the tap action, so the "more" tile's image and
            // its tap behaviour stay matched.
            if ("更多温州号".equals(data.getName())) {
                TRSWrapperActivity.open(binding.getRoot().getContext(), "温州号", MoreWZHFragment.class, null);
            } else {
                TRSViewClickUtil.onWZHClick(binding.getRoot().getContext(), data);
            }
        });
    }
}
