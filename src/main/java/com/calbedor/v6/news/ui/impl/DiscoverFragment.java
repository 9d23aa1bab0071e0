/*
 * Hosts a single child fragment that TRSViewFactory builds from the TRSChannel passed in the
 * arguments. onCreate reads the channel, onCreateView inflates the container layout, and
 * onViewCreated adds the child to the content container. When the fragment is recreated, the
 * existing child is found by id and is not added a second time. onResume resets the status bar
 * each time the fragment returns to the foreground.
 */
package com.calbedor.v6.news.ui.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.factory.TRSViewFactory;

import java.io.Serializable;

public class DiscoverFragment extends androidx.fragment.app.Fragment {


    private TRSChannel channel;

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColorTransform(R.color.white).init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null. If the value is missing or is not a TRSChannel, channel
        // stays null and no child is created.
        Serializable serializable= getArguments().getSerializable(TRSChannel.class.getName());
        if(serializable instanceof TRSChannel) {
            channel = (TRSChannel) serializable;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discovery_v6,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(channel!=null && getChildFragmentManager().findFragmentById(com.music.R.id.content)==null){
            channel.setChannelCode("");
            Fragment fragment= TRSViewFactory.createFragment(getContext(),channel);
            // commitAllowingStateLoss lets the add go through even after state has been saved, but
            // such an add can be lost if the activity is later restored.
            getChildFragmentManager().beginTransaction().add(com.music.R.id.content,fragment).commitAllowingStateLoss();
        }
    }
}
