/*
 * Binds one TRSChannel row of the media subscription list. getBinding inflates the row layout, and
 * binding fills it with the channel's name, description, subscription state and logo. It also
 * wires two taps: the subscribe tag raises a subscribe-or-cancel event for the channel, and the
 * whole row opens the channel's detail page.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemMediaSubBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.discovery.media_sub.event.MediaSubOrCancelEvent;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

public class TRSMediaSubItemViewProvider extends BaseItemViewBinder<TrsItemMediaSubBinding> {

    @Override
    protected TrsItemMediaSubBinding getBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return TrsItemMediaSubBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    protected void binding(TrsItemMediaSubBinding binding, Object item) {
        // The cast assumes this binder is registered only for TRSChannel items; any other item
        // type throws ClassCastException here.
        TRSChannel channel = (TRSChannel) item;
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(binding.getRoot().getContext());
        binding.tvMediaSubName.setText(channel.getAppChannelDesc());
        binding.tvMediaSubDesc.setText(channel.getChannelComment());
        binding.setIsSubscribe(channel.getIsSubscribed());
        // Both listeners are replaced on every bind, so a reused row always acts on the channel it
        // currently shows.
        binding.tvTagSubscribe.setOnClickListener(v -> MediaSubOrCancelEvent.subOrCancel(channel));
        binding.getRoot().setOnClickListener(v -> TRSViewClickUtil.onMediaSubDetailClick(binding.getRoot().getContext(), item));

        // An empty logo list sends an empty string to Glide. The default image is both the
        // placeholder and the error image, so a missing or failed logo shows it instead of the
        // previous row's picture.
        Glide.with(binding.getRoot())
                .load(channel.getChannelLogo().size() > 0 ? channel.getChannelLogo().get(0) : "")
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(binding.ivMediaSub);
    }
}
