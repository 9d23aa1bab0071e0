/*
 * Tab fragment whose only change is returning five from getTouchSlopTimes.
 */
package com.calbedor.v6.news.ui.epaper;

import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;

/**
 * 电子报
 */
public class EPaperFragment extends TRSTabFragmentV6 {

    @Override
    protected int getTouchSlopTimes() {
        return 5;
    }

}
