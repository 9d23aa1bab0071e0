/*
 * Shows the list of district channels under the channel passed in the fragment arguments, and
 * shows the device's current city in a text view at the top. Data flows from LocationViewModel:
 * its channel list fills a 4-column grid, and its status code switches the loading, success,
 * failure and empty views. Location runs as one request per tap: showLocation asks for the
 * fine-location permission, starts the Baidu LocationManager, and the listener stops it again
 * after the first result. The view also listens on RxBus for EventReSelectChannel until onDestroy
 * disposes that subscription.
 */
package com.calbedor.nmip.common.ui.news.location;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentCityMenuBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.map.LocationManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class LocationFragment extends DataBindingFragment<LocationViewModel, FragmentCityMenuBinding> {
    /**
     * Preference key under which each successful fix stores its city name.
     */
    private static final String KEY_LAST_CITY = "key_last_city";
    private MultiTypeAdapter adapter;
    private LocationManager mLocationManager;
    private CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    @Override
    protected Class getViewModelClass() {
        return LocationViewModel.class;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.setTrsChannel(getArguments(TRSChannel.class));
    }

    @Override
    protected void observeLiveData() {
        viewModel.getChannels().observe(this, this::showDistrict);

        // 1 loading, 2 success, 3 failed, 4 network error, 5 empty
        viewModel.getStatus().observe(this, state -> {
            switch (state) {
                case 1:
                    showLoading();
                    break;
                case 2:
                    showLoadSuccess();
                    break;
                case 3:
                    showLoadFailed();
                    break;
                case 4:
                    showNetworkError();
                    break;
                case 5:
                    showEmpty();
                    break;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLocationManager = new LocationManager(getContext());
        mLocationManager.addLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null location becomes code 0, which is neither the GPS nor the network success
                // type, so it takes the failure branch and getCity is never called on null.
                int errorCode = bdLocation == null ? 0 : bdLocation.getLocType();
                if (errorCode == BDLocation.TypeGpsLocation || errorCode == BDLocation.TypeNetWorkLocation) {
                    SpUtil.putString(TRSApp.app(), KEY_LAST_CITY, bdLocation.getCity());
                    binding.tvLocation.stopLoading();
                    binding.tvLocation.setText(bdLocation.getCity());
                } else {
                    binding.tvLocation.stopLoading();
                    binding.tvLocation.setText("定位失败,点击重试");
                }
                // Stopping after any result makes each showLocation call produce one update.
                mLocationManager.stopLocation();
            }
        });
        binding.tvLocation.setOnClickListener(v -> showLocation());
        // mLocationManager and its listener must exist before this call, because a granted
        // permission starts location right away.
        showLocation();
        // The adapter has to be created before loadChannel, because showDistrict writes into it
        // when the channel list arrives.
        initRecyclerView();
        binding.ivBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        // Kept in mCompositeSubscription so that onDestroy ends the RxBus subscription.
        Disposable disposable = RxBus.get().toObservable(EventReSelectChannel.class).subscribe(this::onChannelSelect);
        mCompositeSubscription.add(disposable);

        // Passing false combines the non-network request with a network refresh through
        // RxDataUtil.getData; loadData passes true and uses only the non-network request.
        viewModel.loadChannel(false);
    }

    /**
     * The event's channel is ignored here; receiving the event only backs out of the screen.
     */
    public void onChannelSelect(EventReSelectChannel event) {
        getActivity().onBackPressed();
    }

    /**
     * Replaces all items and redraws the whole grid.
     */
    private void showDistrict(List<TRSChannel> cities) {
        adapter.setItems(cities);
        adapter.notifyDataSetChanged();
    }

    /**
     * Can be called again by tapping tvLocation, and each call shows the loading text and asks for
     * permission again. A granted permission hands off to the listener set in onViewCreated; a
     * refusal ends the loading at once and shows the failure state.
     */
    public void showLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        binding.tvLocation.showLoading("正在定位");
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        mLocationManager.startLocation();
                    } else {
                        ToastUtils.showLong("请授予定位权限");
                        binding.tvLocation.stopLoading();
                        binding.tvLocation.setText("定位失败，点击重试");
                        // setCompoundDrawables uses the drawable's own bounds, so the bounds are
                        // set first; otherwise the icon would have no size. If the resource lookup
                        // returns null, the left drawable is cleared.
                        Drawable right = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_location_refresh, null);
                        if (right != null) {
                            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                        }
                        binding.tvLocation.setCompoundDrawables(right, null, null, null);

                    }
                });
    }

    @Override
    protected void loadData() {
        viewModel.loadChannel(true);
    }

    private void initRecyclerView() {
        // Four channels per row.
        binding.rvCities.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new MultiTypeAdapter();
        adapter.register(TRSChannel.class, new LocationTextViewProvider());
        binding.rvCities.setAdapter(adapter);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * RxBus payload naming a channel; this fragment reacts to it only by going back.
     */
    public static class EventReSelectChannel {

        private TRSChannel trsChannel;

        public TRSChannel getTrsChannel() {
            return trsChannel;
        }

        public EventReSelectChannel(TRSChannel trsChannel) {
            this.trsChannel = trsChannel;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_city_menu;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the RxBus subscription added in onViewCreated.
        mCompositeSubscription.dispose();
    }
}
