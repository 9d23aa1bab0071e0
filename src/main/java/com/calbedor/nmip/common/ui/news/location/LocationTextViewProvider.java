/*
 * Renders each TRSChannel as a text item showing its appChannelDesc. Tapping an item saves that
 * channel as the latest district, broadcasts a CityChangeEvent on RxBus, and closes the screen.
 */
package com.calbedor.nmip.common.ui.news.location;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.databinding.LayoutCityItemBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.tab.city.CityChangeEvent;

public class LocationTextViewProvider extends BaseItemViewBinder<LayoutCityItemBinding> {

    @Override
    protected LayoutCityItemBinding getBinding(LayoutInflater from, ViewGroup parent) {
        return LayoutCityItemBinding.inflate(from, parent, false);
    }

    @Override
    protected void binding(LayoutCityItemBinding binding, Object data) {
        TRSChannel trsChannel = (TRSChannel) data;
        binding.tvLocation.setText(trsChannel.getAppChannelDesc());
        binding.tvLocation.setOnClickListener(v -> {
            // The channel is saved before the event is posted, so any listener that reads
            // getLatestDistrictChannel already sees the new value.
            LocationViewModel.setLatestDistrictChannel(trsChannel);
            RxBus.get().post(new CityChangeEvent(trsChannel));
            // Requires the item view's context to be an Activity; any other context makes this
            // cast throw.
            Activity activity = (Activity) binding.tvLocation.getContext();
            activity.finish();
        });
    }
}
