/*
 * Shows a horizontal strip of channels from an MTHTopBean, one row per channel. Tapping a row
 * opens its detail page. The "全部关注" row opens the detail page with no channel. binding builds a
 * fresh adapter from a copy of the bean's channels and keeps it in the adapter field.
 * notifyMediaSubOrCancel then edits that adapter's list when a channel is subscribed or cancelled.
 * It inserts a newly subscribed channel at index 1, and otherwise removes the entry with the same
 * channel id. Calls to notifyMediaSubOrCancel before the first binding are ignored.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemMediaSubTopBinding;
import com.calbedor.news.databinding.TrsItemMediaSubTopListItemBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.media.ds.bean.MTHTopBean;

import java.util.ArrayList;
import java.util.List;

public class TRSMediaSubTopViewProvider extends BaseItemViewBinder<TrsItemMediaSubTopBinding> {

    /**
     * Holds plain Objects, but convert and notifyMediaSubOrCancel both cast every entry to
     * TRSChannel, so the list must contain only channels.
     */
    private class InternalItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public InternalItemAdapter() {
            super(R.layout.trs_item_media_sub_top_list_item, new ArrayList<>());
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
            // Attaches a data binding to each new row view, which helper.getBinding() in convert
            // then reads back.
            DataBindingUtil.bind(holder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            final TRSChannel channel = ( TRSChannel ) item;
            final TrsItemMediaSubTopListItemBinding binding = ((TrsItemMediaSubTopListItemBinding) helper.getBinding());
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());

            FontHelper.traverseForTextView( binding.getRoot() , FontHelper.getSpFont() );

            // Logo choice: the first logo URL if the list is non-empty. Failing that, a bundled
            // drawable for the "全部关注" row. Otherwise -1 is passed as a resource id.
            Glide.with(helper.itemView.getContext())
                    .load(channel.getChannelLogo() != null && channel.getChannelLogo().size() > 0
                            ? channel.getChannelLogo().get(0)
                            : "全部关注".equals(channel.getAppChannelDesc()) ? R.drawable.ic_all_attention : -1)
                    .placeholder(R.drawable.ic_default_img)
                    .error(R.drawable.ic_default_img)
                    .into(binding.civIcon);
            binding.tvName.setText(channel.getAppChannelDesc());
            binding.getRoot().setOnClickListener(v -> {
                // The aggregate row is recognised by its display text alone.
                if ("全部关注".equals(channel.getAppChannelDesc())) {
                    TRSViewClickUtil.onMediaSubDetailClick(binding.getRoot().getContext(), null);
                } else {
                    TRSViewClickUtil.onMediaSubDetailClick(binding.getRoot().getContext(), channel);
                }
            });
        }
    }


    /**
     * Replaced on every binding, so events only update the strip that was bound most recently.
     */
    private InternalItemAdapter adapter;

    public void notifyMediaSubOrCancel( TRSChannel channel ){

        if( adapter  == null ) { return ; }

        List<Object> items = adapter.getData()  ;

        // Example: a list of [X, A] with B newly subscribed becomes [X, B, A], leaving index 0
        // first. The list must already hold at least one item for index 1 to be valid.
        if( channel.getIsSubscribed() && !adapter.getData().contains(channel) ){

            adapter.getData().add( 1 , channel );

            adapter.notifyItemInserted( 1 );

        } else {

            // Handles every event not taken above, including a subscribed channel already in the
            // list. Entries are compared by channel id, and only the first match is removed before
            // returning.
            if( items.size() > 0 ){

                for (int i = 0; i < items.size(); i++) {

                    TRSChannel trsChannel = ( TRSChannel ) items.get(i);

                    if( channel.getChannelId().equals( trsChannel.getChannelId() ) ){

                        adapter.remove( trsChannel );

                        return ;

                    }

                }

            }

        }

    }

    @Override
    protected TrsItemMediaSubTopBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemMediaSubTopBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemMediaSubTopBinding binding, Object model) {
        final MTHTopBean data = (MTHTopBean) model;
        // Copies the channel list, so inserts and removals in the adapter leave data.getChannels()
        // unchanged.
        List<Object> newData = new ArrayList<>( data.getChannels() );
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InternalItemAdapter();
        adapter.setNewData(newData);
        binding.recyclerView.setAdapter(adapter);
        // With no item animator, inserts and removals show without animation.
        binding.recyclerView.setItemAnimator(null);
    }

}
