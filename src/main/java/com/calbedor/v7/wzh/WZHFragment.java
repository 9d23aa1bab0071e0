/*
 * Shows the fragment_wzh layout backed by a WZHViewModel; observeLiveData is empty, so no LiveData
 * is observed.
 */
package com.calbedor.v7.wzh;

import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.news.R;

public class WZHFragment extends ViewModeFragment<WZHViewModel> {

    @Override
    protected Class getViewModelClass() {
        return WZHViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wzh;
    }

    @Override
    protected void observeLiveData() {

    }
}
