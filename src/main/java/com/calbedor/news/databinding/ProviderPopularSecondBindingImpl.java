/*
 * Concrete binding for provider_popular_second that maps the root LinearLayout and the
 * RecyclerView out of the inflated tree, then tracks pending work in one dirty-flag word.
 * invalidateAll sets a bit and asks for a rebind, and hasPendingBindings reports any set bit.
 * executeBindings only clears the word, as no view here takes a value from time. setVariable
 * routes the time id to setTime and returns false for every other id.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public class ProviderPopularSecondBindingImpl extends ProviderPopularSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The view with id provider_rv goes to slot 1, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.provider_rv, 1);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ProviderPopularSecondBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the length of the array mapBindings fills: the root at index 0 and provider_rv at
    // index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProviderPopularSecondBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that located this view while mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers ran once super returned, so mDirtyFlags is all ones here. invalidateAll
    // replaces it with 0x2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 30 is the id of the "time" variable
    if (30 == variableId) {
      setTime((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value and sets no dirty bit, so hasPendingBindings does not change.
   */
  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the same lock that invalidateAll uses makes hasPendingBindings return false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
