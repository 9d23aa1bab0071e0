/*
 * Concrete binding for the popular-image row, which holds a time value but binds nothing to its
 * views. The constructor finds the root and item_img, clears the root tag and calls invalidateAll.
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings only clears the flags.
 * setVariable accepts id 30 and routes it to setTime, which stores the string without marking
 * anything dirty.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class ProviderPopularImageBindingImpl extends ProviderPopularImageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // item_img is found by id and stored at bindings[1].
    sViewsWithIds.put(R.id.item_img, 1);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProviderPopularImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the bindings length: index 0 is the root and index 1 is item_img.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProviderPopularImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No code reads this bit. Any nonzero value only makes hasPendingBindings report true
        // until the next pass.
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
    // 30: generated id of the "time" variable
    if (30 == variableId) {
      setTime((String) variable);
    }
    else {
      // Any other id leaves mTime unchanged and returns false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTime(@Nullable String Time) {
    // No dirty bit and no rebind request, so storing a time alone never schedules a pass.
    this.mTime = Time;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass: no view here depends on time.
        mDirtyFlags = 0;
    }
  }

}
