/*
 * Base fragment for ad views. It holds the container callbacks, reads the ad item from its
 * arguments in onCreate, and tracks readiness, which subclasses set once their media has loaded.
 */
package com.calbedor.v6.ad.ui.adView;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.ADContainer;
import com.calbedor.v6.ad.ui.ADView;

/**
 * 广告View基类
 */
public abstract class ADFragment extends Fragment implements ADView {
    protected ADContainer adContainer;

    protected IAD adItem;

    protected boolean isPrepared = false;

    @Override
    public void setContainer(ADContainer adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the item under the IAD class name, as the factory stores it.
        // Any failure here is rethrown as an unchecked exception.
        try {
            adItem = (IAD) getArguments().getSerializable(IAD.class.getName());
        } catch (Exception e) {
            throw new RuntimeException();
        }
    }

    @Override
    public boolean isPrepared() {
        return isPrepared;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the container lets late load callbacks that null-check it skip notifying it.
        this.adContainer = null;
    }
}
