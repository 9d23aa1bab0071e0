/*
 * Builds the fragment that shows an ad. The ad's type picks a fragment class, which is
 * instantiated by name, given the ad item as a serialized argument and bound to the container.
 */
package com.calbedor.v6.ad.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.v6.ad.bean.IAD;
import com.calbedor.v6.ad.ui.adView.ADFragment;
import com.calbedor.v6.ad.ui.adView.ADType;

public class ADViewFactory {
    /**
     * Returns null when the item is null, its type is null, or the instantiated class is not an
     * ADFragment.
     */
    public static ADFragment getADView(Context context, ADContainer container, IAD item) {
        if (item == null) {
            return null;
        }
        ADFragment adFragment = null;
        ADType adType = item.getType();
        if (adType != null) {
            Fragment fragment = Fragment.instantiate(context, adType.getShowClass().getName());
            if (fragment instanceof ADFragment) {
                adFragment = (ADFragment) fragment;
                Bundle bundle = new Bundle();
                bundle.putSerializable(IAD.class.getName(), item);
                adFragment.setArguments(bundle);
                adFragment.setContainer(container);
            }
        }

        return adFragment;
    }
}
