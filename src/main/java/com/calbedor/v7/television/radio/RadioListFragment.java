/*
 * Program list for radio channels that follows the banner above it and reports track changes back.
 * From onCreate on, RadioChangeEvents are matched by channel name and switch the tab. While the
 * view exists, player track changes post a TVPlayEvent and refresh the two affected rows.
 */
package com.calbedor.v7.television.radio;

import android.os.Bundle;
import android.view.View;

import com.music.MusicPlayer;
import com.music.listener.OnMusicChangeListener;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.event.RadioChangeEvent;
import com.calbedor.v7.television.event.TVPlayEvent;
import com.calbedor.v7.television.tv.program.TVProgramListFragment;

import io.reactivex.disposables.Disposable;

public class RadioListFragment extends TVProgramListFragment {

    OnMusicChangeListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate rather than with the view, so events keep arriving while the view
        // is recreated.
        registerEvent();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    private void registerEvent() {
        Disposable disposable = RxBus.get()
                .toObservable(RadioChangeEvent.class)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(radioChangeEvent -> {
                    if (viewModel.getChannelsLiveData().getValue() != null) {
                        if (viewModel.getChannelsLiveData().getValue().getData() != null) {
                            for (TVChannelBean tvChannelBean : viewModel.getChannelsLiveData().getValue().getData()) {
                                // Channels are matched by name, not identity. The first match
                                // wins, and its index selects the tab.
                                if (radioChangeEvent.tvChannelBean.getName().equals(tvChannelBean.getName())) {
                                    int pos = viewModel.getChannelsLiveData().getValue().getData().indexOf(tvChannelBean);
                                    onTabClick(pos);
                                    break;
                                }
                            }
                        }
                    }

                }, Throwable::printStackTrace);
        mCompositeSubscription.add(disposable);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.mi).setVisibility(View.GONE);
        MusicPlayer.initialize(getActivity());
        listener = (lastPosition, position) -> {
            // Both indices must fall inside the adapter's items before any item is read or
            // refreshed.
            if (adapter.getItems().size() > (Math.max(lastPosition, position))) {
                // The event carries the item at lastPosition and this fragment's gdType;
                // RadioFragment handles it when the type matches its own.
                RxBus.get().post(new TVPlayEvent(gdType, (TVProgramBean) adapter.getItems().get(lastPosition)));
                adapter.notifyItemChanged(lastPosition);
                adapter.notifyItemChanged(position);
            }
        };
        MusicPlayer.getInstance().registerMusicChangeListener(listener);
    }

    @Override
    public void onDestroyView() {
        MusicPlayer.getInstance().unregisterMusicChangeListener(listener);
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered in onViewCreated and released with the view; released again on destroy.
        MusicPlayer.getInstance().unregisterMusicChangeListener(listener);
    }
}
