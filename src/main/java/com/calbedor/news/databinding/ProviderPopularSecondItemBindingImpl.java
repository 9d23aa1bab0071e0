/*
 * Concrete binding for provider_popular_second_item that maps the image, the name text and the
 * root out of the inflated view, then keeps only a dirty-flag word. invalidateAll marks the word
 * and requests a rebind, hasPendingBindings checks it, and executeBindings clears it without
 * touching any view. setVariable stores a string given for the time id through setTime, and other
 * ids return false.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public class ProviderPopularSecondItemBindingImpl extends ProviderPopularSecondItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 and 2, and slot 0 is kept for the root, which becomes itemRoot.
    sViewsWithIds.put(R.id.item_img, 1);
    sViewsWithIds.put(R.id.item_name, 2);
  }

  public ProviderPopularSecondItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the slot count: root, item_img and item_name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ProviderPopularSecondItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        );
    // itemRoot is the root from slot 0, so its mapping tag is cleared through that public field.
    this.itemRoot.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flag word goes from all ones to 0x2 and a first
    // rebind is requested.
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
      // Returning false tells the caller this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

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
    synchronized(this) {
      // No view is bound from time, so a pass only clears the flags, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
