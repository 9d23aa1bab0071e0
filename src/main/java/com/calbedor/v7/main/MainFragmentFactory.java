/*
 * Substitutes TopBarTabFragmentV6 whenever the TRSTabFragmentV6 class name is passed in, and
 * passes any other class name through unchanged.
 */
package com.calbedor.v7.main;

import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;

public class MainFragmentFactory extends TRSFragmentFactory {

    public MainFragmentFactory() {
        super();
    }

    @Override
    public String onFragmentFound(String fragmentClassname) {
        // The match is on the exact fully qualified name, so subclasses of TRSTabFragmentV6 are
        // not replaced.
        if (TRSTabFragmentV6.class.getName().equals(fragmentClassname)) {
            return TopBarTabFragmentV6.class.getName();
        } else {
            return fragmentClassname;
        }
    }

}
