/*
 * Activity base that sets a data-binding layout as content and attaches a ViewModel, on top of the
 * registry, login and dialog support of BaseActivity.
 */
package com.calbedor.nmip.common.ui.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.calbedor.library.viewmodel.BaseViewModel;

/**
 * 平台中的DataBindingFragmentActivity
 */

public abstract class DataBindingFragmentActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity {

    protected VM viewModel;
    protected VDB binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the login check and registration happen before the layout
        // is set.
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Lets layout expressions follow LiveData within this activity's lifecycle.
        binding.setLifecycleOwner(this);
        // With the default null factory the provider's default factory is used; the ViewModel is
        // scoped to this activity, and observeLiveData runs only after it is assigned.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
        observeLiveData();



    }

    protected VDB getBinding() {
        return binding;
    }


    /**
     * ViewModel的Class类型,如果子类不是使用ViewModel,而使用另外的,应该重写{@link #getViewModelClass()}
     */
    @NonNull
    protected abstract Class<VM> getViewModelClass();

    /**
     * Activity的layout
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void observeLiveData();

    /**
     * 获取ViewModelFactory,如果ViewModel存在构造方法,应该在此传入ViewModel的Factory对象
     */
    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

}
