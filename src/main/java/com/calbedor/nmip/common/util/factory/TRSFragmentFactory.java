/*
 * Default strategy for TRSViewFactory.createFragment. It finds no name, passes the resolved name
 * through unchanged and gives no arguments, so the factory's maps and its default channel bundle
 * decide.
 */
package com.calbedor.nmip.common.util.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calbedor.nmip.common.data.bean.TRSChannel;

public class TRSFragmentFactory {

    public String findFragmentNameByChannel(TRSChannel channel) {
        return null;
    }


    /**
     * 对要打开的fragment进行再处理
     */
    public String onFragmentFound(String fragmentName) {
        return fragmentName;
    }

    public Bundle getFragmentArg(Fragment fragment, TRSChannel channel) {

        return null;

    }
}
