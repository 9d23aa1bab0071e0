/*
 * Abstract binding for the trs_item_news_text_label layout, exposing one title TextView and four
 * bindable variables: font, skin view model, label string and context. A subclass implements the
 * setters, while the getters here return whatever was last stored, or null before that. The static
 * inflate and bind methods create an instance for this layout through ViewDataBinding, using
 * either the default binding component or one passed in.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemNewsTextLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Plain string label; the implementation binds it as the text of tvNewsTitle.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Context mCtx;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the label
   * implementation passes 0.
   */
  protected TrsItemNewsTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsItemNewsTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.trs_item_news_text_label into root, optionally attaching it, and returns
    // the typed binding.
    return ViewDataBinding.<TrsItemNewsTextLabelBinding>inflateInternal(inflater, R.layout.trs_item_news_text_label, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsTextLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsTextLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<TrsItemNewsTextLabelBinding>inflateInternal(inflater, R.layout.trs_item_news_text_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TrsItemNewsTextLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsTextLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (TrsItemNewsTextLabelBinding)bind(component, view, R.layout.trs_item_news_text_label);
  }
}
