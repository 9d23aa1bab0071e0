/*
 * Base dialog fragment that inflates a data-binding layout, obtains its ViewModel and wraps part
 * of the layout in a loading-status view. onCreateView does this in a fixed order: inflate, set
 * lifecycle owner, get the ViewModel, register it as a lifecycle observer, let the subclass call
 * observeLiveData, then build the status holder. The show methods drive the holder, a retry runs
 * onRetry after a two-second delay, and onDestroy drops the binding and holder.
 */
package com.calbedor.nmip.common.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 平台中的DataBindingDialogFragment
 */

public abstract class DataBindingDialogFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends DialogFragment {
    protected Gloading.Holder mHolder;
    protected Disposable timerDispose;

    protected VM viewModel;
    protected VDB binding;
    View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //view是负责改变界面加载方式（加载中）,binding是负责数据绑定
        view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

            // Lets layout expressions observe LiveData only while this fragment's lifecycle is
            // active.
            binding.setLifecycleOwner(this);//LiveData跟着界面生命周期变化
            //Viewmodel
            ViewModelProvider.Factory factory = getViewModelFactory();
            // A null factory uses the provider's default factory; getOwner decides the scope, so a
            // subclass returning its activity shares the ViewModel with that activity.
            viewModel = (factory == null ? new ViewModelProvider(getOwner()) : new ViewModelProvider(getOwner(), factory)).get(getViewModelClass());
            //绑定界面
            getLifecycle().addObserver(viewModel);
            // Runs after viewModel is assigned so subclasses can subscribe to it here.
            observeLiveData();


            View loadingStateView = binding.getRoot();
            loadingStateView = getStateView(loadingStateView);
            initLoadingStatusViewIfNeed(loadingStateView);
            // When the whole root is the state view, the holder's wrapper becomes the fragment
            // view; otherwise the holder wraps the chosen child and the binding root is returned.
            if (loadingStateView == binding.getRoot()) {
                view = mHolder.getWrapper();
            } else {
                view = binding.getRoot();
            }
        }
        return view;
    }

    /**
     * 获取状态View，子类可重写此为自定义布局,默认为父布局
     *
     * @param root:Databinding绑定的父布局
     * @return FrameLayout及其子类
     */
    @NonNull
    protected View getStateView(@NonNull View root) {
        return root;
    }

    /**
     * 初始化状态View
     *
     * @param root:需要显示加载动画的无数据界面
     */
    protected void initLoadingStatusViewIfNeed(@NonNull View root) {
        // Creates the holder once per instance; onDestroy resets it to null.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(root)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Shows loading now and calls onRetry two seconds later on the main
                            // thread; only the newest timer is kept in timerDispose.
                            showLoading();
                            timerDispose = Observable.timer(2, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            onRetry();
                                        }
                                    });

                        }
                    });
        }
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
     * 该界面的layout
     */
    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void observeLiveData();

    /**
     * DataBinding里ViewModel的创建需要获得ViewModelStoreOwner,Android的Activity,Fragment实现了该接口，
     * 默认传入的是当前Fragment
     */
    @NonNull
    protected ViewModelStoreOwner getOwner() {
        return this;
    }

    /**
     * 获取ViewModelFactory,如果ViewModel存在构造方法,应该在此传入ViewModel的Factory对象
     */
    protected ViewModelProvider.Factory getViewModelFactory() {
        return null;
    }

    public void showWaiting(AppCompatActivity activity, String text) {
        // A new wait dialog is made only when none exists or the last one is closed, so repeated
        // calls while visible keep the current one.
        if (waitDialog == null) {
            // 创建Dialog并进行个性化设置
            waitDialog = WaitDialog.show(activity, text);
            waitDialog.showNoAutoDismiss();
        } else {
            if (!waitDialog.isShow) {
                // 创建Dialog并进行个性化设置
                waitDialog = WaitDialog.show(activity, text);
                waitDialog.showNoAutoDismiss();
            }
        }


    }

    public void showErrorDialog(AppCompatActivity activity, final String text) {
        // Replaces waitDialog with the error tip, so dismissWaiting then closes that tip.
        waitDialog = TipDialog.show(activity, text, TipDialog.TYPE.ERROR);
        waitDialog.showNoAutoDismiss();
    }

    public void dismissWaiting() {
        if (waitDialog == null) {
            return;
        }
        if (waitDialog.isShow) {
            waitDialog.doDismiss();
        }
    }
    /**
     * 刷新操作
     */
    protected void onRetry() {
    }
    private TipDialog waitDialog;
    /**
     * The show methods need mHolder, which exists only after onCreateView built the binding and
     * before onDestroy clears it.
     */
    public void showLoading() {
        mHolder.showLoading();
    }

    public void showLoadSuccess() {
        mHolder.showLoadSuccess();
    }

    public void showLoadFailed() {
        mHolder.showLoadFailed();
    }

    public void showNetworkError() {
        mHolder.showNetworkError();
    }

    public void showEmpty() {
        mHolder.showEmpty();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding and holder releases the inflated views; later calls to getBinding
        // return null.
        binding = null;
        mHolder = null;
    }
}
