/*
 * Declares the typed binding for the provider_popular_image layout. It exposes one ImageView
 * handle and a single bindable String, time, with an abstract setter and a getter. The static
 * factories either inflate R.layout.provider_popular_image or attach to a view already inflated
 * from it. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the overloads that take one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ProviderPopularImageBinding extends ViewDataBinding {
  /**
   * The layout's one exposed view, located by id in the subclass.
   */
  @NonNull
  public final ImageView itemImg;

  /**
   * Holds the last value given to setTime, possibly null, and getTime returns it unchanged.
   */
  @Bindable
  protected String mTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ProviderPopularImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ProviderPopularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ProviderPopularImageBinding>inflateInternal(inflater, R.layout.provider_popular_image, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderPopularImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ProviderPopularImageBinding>inflateInternal(inflater, R.layout.provider_popular_image, null, false, component);
  }

  public static ProviderPopularImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderPopularImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_popular_image tree; the cast narrows the base type.
    return (ProviderPopularImageBinding)bind(component, view, R.layout.provider_popular_image);
  }
}
