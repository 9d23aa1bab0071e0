/*
 * Turns a flat list of TRSChannel rows into a two-type grid. A row whose channel code equals the
 * group marker string becomes a group header (type 0, group layout), and every other row becomes a
 * service tile (type 1, item layout). Each holder gets a data binding when it is created, and
 * convert fills that binding with the channel, the current skin view model and typeface. Tiles
 * also get their context and load the first logo with Glide, showing the default image while
 * loading or on error.
 */
package com.calbedor.nmip.common.ui.discovery.gov_service;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemGovServiceGroupBinding;
import com.calbedor.news.databinding.ItemGovServiceItemBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class TRSGovServiceAdapter extends BaseDelegateMultiAdapter<TRSChannel, BaseViewHolder> {

    public TRSGovServiceAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<TRSChannel>() {
            @Override
            public int getItemType(List<? extends TRSChannel> data, int position) {
                // The type is decided by the channel code alone, and the view model stamps this
                // marker onto every parent channel. The fragment's span lookup relies on 0 meaning
                // header and 1 meaning tile.
                return "\u4e00\u7ea7".equals(data.get(position).getChannelCode()) ? 0 : 1;
            }
        });
        getMultiTypeDelegate().addItemType(0, R.layout.item_gov_service_group);
        getMultiTypeDelegate().addItemType(1, R.layout.item_gov_service_item);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Each holder's view is bound once here so convert can read it back with getBinding(). The
        // casts in convert depend on each type using its own layout.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TRSChannel item) {
        if ("\u4e00\u7ea7".equals(item.getChannelCode())) {
            ItemGovServiceGroupBinding binding = (ItemGovServiceGroupBinding) helper.getBinding();
            binding.setGroup(item);
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());
        } else {
            ItemGovServiceItemBinding binding = (ItemGovServiceItemBinding) helper.getBinding();
            binding.setItem(item);
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());
            binding.setCtx(helper.itemView.getContext());
            // An empty logo list gives an empty URL, so Glide has nothing real to load and the
            // tile ends up showing the default image.
            String url = item.getChannelLogo().size() == 0 ? "" : item.getChannelLogo().get(0);
            Glide.with(helper.itemView)
                    .load(url)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into(binding.icon);

        }
    }

}
