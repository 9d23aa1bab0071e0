/*
 * List view model for the main screen, given a new MainDataSource when it is constructed.
 */
package com.calbedor.nmip.common.ui.main;

import com.calbedor.v6.news.vm.TRSListViewModelV6;

public class MainViewModelV6 extends TRSListViewModelV6 {
    public MainViewModelV6() {
        setListDataSource(new MainDataSource());
    }
}
