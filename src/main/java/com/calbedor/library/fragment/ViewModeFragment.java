/*
 * ViewModel-backed base fragment: onCreate gets the view model from a provider scoped to
 * getOwner() and registers it as an observer of the fragment lifecycle. Once the view state is
 * restored, it starts observing LiveData and then calls loadData, and retry calls loadData again.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.calbedor.library.viewmodel.BaseViewModel;

/**
 * 基于ViewModel的Fragment
 */
abstract public class ViewModeFragment<VM extends BaseViewModel> extends BaseFragment {

    //VM
    public VM viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
    }

    /**
     * 初始化ViewModel
     */
    protected void initViewModel() {
        // getOwner can be overridden to return another store owner, such as the activity, so
        // several fragments get the same instance. Within one owner, the same class returns the
        // same instance after a configuration change.
        viewModel = new ViewModelProvider(getOwner()).get(getViewModelClass());
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 在这里观察LiveData并加载数据
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Observers are registered before loadData, so values that loadData posts reach them.
        observeLiveData();
        loadData();

    }

    @Override
    protected void onRetry() {
        loadData();
    }

    protected ViewModelStoreOwner getOwner() {
        return this;
    }

    protected abstract Class<VM> getViewModelClass();

    /**
     * Observe ViewModel liveData
     */
    protected abstract void observeLiveData();


    /**
     * Empty by default; subclasses override it to start their requests.
     */
    protected void loadData(){

    }
}
