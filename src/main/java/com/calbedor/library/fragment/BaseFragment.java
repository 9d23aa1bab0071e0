/*
 * Base fragment that inflates a layout and wraps it in a Gloading holder for loading, success,
 * failure, network-error and empty states. It also forwards lifecycle and visibility events to an
 * immersion-bar proxy and tracks Rx subscriptions for disposal. onCreate sets up the two
 * disposable containers and onCreateView builds the view through createViewById. The show methods
 * use mHolder, so they need onCreateView to have run. Subclasses supply getLayoutId, may choose
 * another view for the state wrapper via getStateView, and override onRetry.
 */
package com.calbedor.library.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.calbedor.library.widget.statusview.Gloading;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public class BaseFragment extends Fragment implements SimpleImmersionOwner, Consumer<Disposable> {
  public static final String FRAGMENT_URL = "FragmentUrl";
  protected CompositeDisposable compositeDisposable;
  /**
   * Unlike compositeDisposable, this one is cleared in onDestroyView.
   */
  protected CompositeDisposable mCompositeSubscription;
  /**
   * 获取正在显示的view
   */
  protected View mView;
  protected Gloading.Holder mHolder = null;
  private String mUrl;
  protected Disposable timerDispose;//重试计时器


  private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This container lives until onDestroy, where it is disposed and can take no more disposables.
    compositeDisposable = new CompositeDisposable();
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mUrl = getArguments().getString(FRAGMENT_URL);
    }
    mCompositeSubscription = new CompositeDisposable();



  }

  /**
   * 向Bundle中存放serializable对象，以类名为key，避免一个个数据打进去再取出来
   */
  public void putArguments(Serializable serializable) {
    if (serializable != null) {
      Bundle bundle = getArguments();
      if (bundle == null) {
        bundle = new Bundle();
      }
      // The key is the object's class name, so an instance of com.x.Query is stored under
      // "com.x.Query" and getArguments(Class) reads it back; a second object of the same class
      // overwrites the first.
      bundle.putSerializable(serializable.getClass().getName(), serializable);
      setArguments(bundle);
    }
  }

  Runnable mHolderRunnable = null;

  protected final <T extends View> T findViewById(@IdRes int id) {
    if (mView == null) {
      return null;
    }
    return mView.findViewById(id);
  }

  public String getUrl() {
    return mUrl;
  }

  public void setUrl(String url) {
    mUrl = url;
  }

  protected <T> T getArguments(Class<T> clazz) {
    try {
      // With no arguments set, getArguments() is null and the call throws; that is logged and null
      // returned, as it is for an absent key.
      return ((T) getArguments().getSerializable(clazz.getName()));
    } catch (Exception e) {
      Log.w("zzz", "获取Arguments失败:name=" + clazz.getName() + ",error=" + e.getMessage());
    }
    return null;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    // Lets the fragment itself serve as a doOnSubscribe consumer, so each subscription joins
    // compositeDisposable.
    compositeDisposable.add(disposable);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mView = createViewById(inflater, container, savedInstanceState, getLayoutId());
    return mView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
  }


  protected View createViewById(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layoutResId) {
    View view = inflater.inflate(layoutResId, container, false);
    // If getStateView returns the inflated view itself, the holder's wrapper becomes the fragment
    // root; otherwise the inflated view is returned and the holder handles the chosen child only.
    View stateView = getStateView(view);
    initHolder(stateView);
    if (stateView == view) {
      view = mHolder.getWrapper();
    }

    return view;
  }


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    mSimpleImmersionProxy.onHiddenChanged(hidden);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    mSimpleImmersionProxy.onConfigurationChanged(newConfig);
  }

  protected void initHolder(View view) {
    mHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
      @Override
      public void run() {
        //错误状态点击重试时，重新开始
        showLoading();
        // Retry first shows the loading state, then waits 2 seconds on the main thread before
        // calling onRetry; timerDispose keeps the timer so onDestroyView can cancel it.
        timerDispose = Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
          @Override
          public void accept(Long aLong) throws Exception {
            onRetry();
          }
        });
      }
    });
  }

  /**
   * 点击重试时调用，默认为空方法，需要自己重写
   */
  protected void onRetry() {

  }

  protected int getLayoutId() {
    // Zero means no layout; subclasses that rely on this onCreateView must return a real layout
    // id.
    return 0;
  }

  protected View getStateView(View wrapper) {
    return wrapper;
  }

  @Override
  public void onDestroyView() {

    if (timerDispose != null && !timerDispose.isDisposed()) {
      timerDispose.dispose();
    }
    // Clearing mView makes findViewById return null once the view is gone; mCompositeSubscription
    // is cleared rather than disposed so the next view can reuse it.
    mView = null;
    mCompositeSubscription.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
      compositeDisposable.dispose();
    }
    if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {
      mCompositeSubscription.dispose();
    }
    mSimpleImmersionProxy.onDestroy();

  }

  @Override
  public boolean immersionBarEnabled() {
    return true;
  }

  @Override
  public void initImmersionBar() {
  }

  public void showLoading() {
    mHolder.showLoading();
  }

  public void showLoadSuccess() {
    mHolder.showLoadSuccess();
  }

  public void showLoadFailed() {
    mHolder.showLoadFailed();
  }

  public void showLoadFailedWithErrorInfo(final Throwable throwable, final String requestName) {
    // The request name is attached as a suppressed exception so the printed trace shows which
    // request failed, and the holder gets "<requestName>失败,<message>" as data before the failed
    // state shows.
    throwable.addSuppressed(new RuntimeException(requestName + "失败"));
    throwable.printStackTrace();
    mHolder.withData(requestName + "失败," + throwable.getMessage());
    mHolder.showLoadFailed();
  }

  public void showNetworkError() {
    mHolder.showNetworkError();
  }

  public void showEmpty() {
    mHolder.showEmpty();
  }
}
