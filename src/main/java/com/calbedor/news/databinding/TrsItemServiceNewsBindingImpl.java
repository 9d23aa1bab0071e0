/*
 * Concrete binding for the service news item. It finds the root RelativeLayout and the two text
 * views by id and tracks one dirty flag, but assigns no values, so rebinding only clears the flag.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemServiceNewsBindingImpl extends TrsItemServiceNewsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Here the title gets slot 1 and the time gets slot 2. That is the reverse of the parent
    // constructor's argument order, which is why the constructor passes bindings[2] first.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_time, 2);
  }
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;

  public TrsItemServiceNewsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TrsItemServiceNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: bindings[2] is the tv_time view and becomes tvTime, while bindings[1] is tv_title
    // and becomes tvTitle.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock makes hasPendingBindings report false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
