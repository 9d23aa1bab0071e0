/*
 * Fragment factory that resolves TRSWebFragment to PureWebFragment by class name and leaves every
 * other class to the base factory.
 */
package com.calbedor.v6.news.ui.base.tab;

import com.calbedor.nmip.common.ui.base.web.TRSWebFragment;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;

public class ListWebViewFragmentFactory extends TRSFragmentFactory {

    @Override
    public String onFragmentFound(String fragmentClazz)
    {
        if (TRSWebFragment.class.getName().equals(fragmentClazz))
        {
            return PureWebFragment.class.getName();
        }

        return super.onFragmentFound(fragmentClazz);
    }
}
