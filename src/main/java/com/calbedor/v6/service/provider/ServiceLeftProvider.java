/*
 * Binds a TRSChannel as a label in a left-hand list, styled by whether the channel is fixed, and
 * reports taps to a listener set from outside as the item's position.
 */
package com.calbedor.v6.service.provider;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemServiceLeftBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class ServiceLeftProvider extends BaseItemViewBinder<ItemServiceLeftBinding> {
    /**
     * Must be set through setListener before any row is tapped, because the click handler calls it
     * without a null check.
     */
    private OnLeftItemClickListener listener;

    @Override
    protected ItemServiceLeftBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemServiceLeftBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemServiceLeftBinding binding, Object item) {
        TRSChannel appChannel = (TRSChannel) item;

        Context context = binding.getRoot().getContext();

        binding.tvServiceLabel.setText(appChannel.getAppChannelDesc());

        // Both branches set both the background and the text color, so a recycled row never keeps
        // the style of the channel it showed before.
        if ((appChannel.getIsFixed())) {
            binding.flTextWrapper.setBackground(context.getResources().getDrawable(R.drawable.shape_f7690c_radius_6));
            binding.tvServiceLabel.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.flTextWrapper.setBackgroundColor(Color.parseColor("#f5f6f6"));
            binding.tvServiceLabel.setTextColor(Color.parseColor("#242424"));
        }

        // The position comes from indexOf on the adapter's item list, so it follows equals:
        // duplicates resolve to the first match, and an item no longer in the list yields -1.
        binding.getRoot().setOnClickListener(view -> listener.onLeftItemClick(getAdapter().getItems().indexOf(item)));
    }

    public void setListener(OnLeftItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnLeftItemClickListener {
        void onLeftItemClick(int Index);
    }
}
