/*
 * Gives item_news_gallery_text a binding type with no view fields, only the inflate and bind entry
 * points. Each entry point resolves to inflateInternal or bind with
 * R.layout.item_news_gallery_text. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for item_news_gallery_text. The layout has no views with ids.
 */
public abstract class ItemNewsGalleryTextBinding extends ViewDataBinding {
  /**
   * The local field count comes from the subclass; this class stores nothing else.
   */
  protected ItemNewsGalleryTextBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewsGalleryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root, and the binding is returned
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsGalleryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result to this type, which holds only because the layout id names
    // item_news_gallery_text.
    return ViewDataBinding.<ItemNewsGalleryTextBinding>inflateInternal(inflater, R.layout.item_news_gallery_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsGalleryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsGalleryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and the caller must add it.
    return ViewDataBinding.<ItemNewsGalleryTextBinding>inflateInternal(inflater, R.layout.item_news_gallery_text, null, false, component);
  }

  public static ItemNewsGalleryTextBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsGalleryTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_news_gallery_text layout.
    return (ItemNewsGalleryTextBinding)bind(component, view, R.layout.item_news_gallery_text);
  }
}
