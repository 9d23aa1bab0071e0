package com.calbedor.v7.wzh;

import com.calbedor.library.viewmodel.BaseViewModel;

/**
 * The view model of WZHFragment, which loads nothing of its own.
 */
public class WZHViewModel extends BaseViewModel {
}
