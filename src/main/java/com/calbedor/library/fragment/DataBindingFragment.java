/*
 * Inflates the fragment layout through data binding and makes the fragment the binding's lifecycle
 * owner, so LiveData expressions follow its lifecycle. It then wraps the chosen state view in the
 * Gloading holder, as BaseFragment does.
 */
package com.calbedor.library.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.viewmodel.BaseViewModel;

public abstract class DataBindingFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends ViewModeFragment<VM> {
  /**
   * 根视图的binding
   */
  protected VDB binding;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    binding.setLifecycleOwner(this);
    View stateView = getStateView(binding.getRoot());
    initHolder(stateView);
    // Same rule as BaseFragment: the wrapper becomes the root only when the whole binding root is
    // the state view, and mView keeps findViewById working.
    mView = stateView == binding.getRoot() ? mHolder.getWrapper() : binding.getRoot();
    return mView;
  }

  protected VDB getBinding() {
    return binding;
  }

}
