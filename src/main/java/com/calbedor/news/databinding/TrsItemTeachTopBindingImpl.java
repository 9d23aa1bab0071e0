/*
 * Concrete binding for the teach top item that turns its inputs into view state. The item string
 * becomes the tag text. The subscribed flag picks the subscribe label, background drawable and
 * colour name. The skin view model drives the pressed drawable and the colour, and the font sets
 * the subscribe typeface. Setters store the input, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * mask meets them.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public class TrsItemTeachTopBindingImpl extends TrsItemTeachTopBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image is looked up by id, into slot 3. The constructor reads the root from slot 0
    // and the tag and subscribe text views from slots 1 and 2, hence four slots in mapBindings.
    sViewsWithIds.put(R.id.iv_image, 3);
  }
  /**
   * The bits are 0x1 for item, 0x2 for skin view model, 0x4 for subscribed flag, 0x10 for font and
   * 0x20 for a full rebind. The full-rebind bit is part of every mask in executeBindings.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;

  public TrsItemTeachTopBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private TrsItemTeachTopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTag.setTag(null);
    this.tvTagSubscribe.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    // Any other id leaves everything unchanged and returns false, and a value of the wrong type
    // for a known id fails the cast.
    if (15 == variableId) {
      setItem((String) variable);
    }
    else if (26 == variableId) {
      setSkinViewModel((SkinViewModel) variable);
    }
    else if (14 == variableId) {
      setIsSubscribe((Boolean) variable);
    }
    else if (5 == variableId) {
      setCtx((Context) variable);
    }
    else if (7 == variableId) {
      setFont((Typeface) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable String Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
    this.mSkinViewModel = SkinViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setIsSubscribe(@Nullable Boolean IsSubscribe) {
    this.mIsSubscribe = IsSubscribe;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setCtx(@Nullable Context Ctx) {
    this.mCtx = Ctx;
  }
  @Override
  public void setFont(@Nullable Typeface Font) {
    this.mFont = Font;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String item = mItem;
    SkinViewModel skinViewModel = mSkinViewModel;
    Boolean isSubscribe = mIsSubscribe;
    Typeface font = mFont;
    boolean isSubscribeBoolean = false;
    String subscribeText = null;
    String subscribeColorName = null;
    Drawable subscribeBackground = null;

    // Example: after setSkinViewModel alone, dirtyFlags is 0x2. That passes this 0x26 test, so the
    // colour name is recomputed, but it fails 0x24, so the label and background stay as they were.
    if ((dirtyFlags & 0x26L) != 0) {
      // read isSubscribe
      isSubscribeBoolean = ViewDataBinding.safeUnbox(isSubscribe);
      if ((dirtyFlags & 0x26L) != 0) {
        if (isSubscribeBoolean) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x24L) != 0) {
        if (isSubscribeBoolean) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }

      // read isSubscribe ? "black" : "colorPrimary"
      subscribeColorName = ((isSubscribeBoolean) ? ("black") : ("colorPrimary"));
      // The label and the drawable depend only on the flag, so they are resolved only when the
      // flag changed or a full rebind is pending. The drawable is loaded through the subscribe
      // view's context.
      if ((dirtyFlags & 0x24L) != 0) {
        // read isSubscribe ? "已订阅" : "订阅"
        subscribeText = ((isSubscribeBoolean) ? ("已订阅") : ("订阅"));
        // read isSubscribe ? @drawable/sharp_rectangel_gray : @drawable/sharp_rectangel_red
        subscribeBackground = AppCompatResources.getDrawable(tvTagSubscribe.getContext(),
            (isSubscribeBoolean) ? (R.drawable.sharp_rectangel_gray) : (R.drawable.sharp_rectangel_red));
      }
    }
    // View.setBackground exists only from API 16, hence the SDK check. The root background is
    // applied only on a full rebind, because no input affects it.
    if ((dirtyFlags & 0x20L) != 0 && getBuildSdkInt() >= 16) {
      mboundView0.setBackground(AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_tag_top));
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Passes the drawable name bg_item_press with the current skin view model, and is redone on
      // a skin change or a full rebind.
      SkinBindingAdapter.setItemPressDrawable(mboundView0, "bg_item_press", skinViewModel);
    }
    if ((dirtyFlags & 0x21L) != 0) {
      TextViewBindingAdapter.setText(tvTag, item);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(tvTagSubscribe, subscribeText);
      if (getBuildSdkInt() >= 16) {
        tvTagSubscribe.setBackground(subscribeBackground);
      }
    }
    // Example: setFont sets 0x10, which only this 0x30 test matches, so a font change alone
    // updates nothing but the typeface.
    if ((dirtyFlags & 0x30L) != 0) {
      // read font
      tvTagSubscribe.setTypeface(font);
    }
    // The colour depends on both the flag and the skin, so a change to either one (bit 0x4 or bit
    // 0x2) reapplies it.
    if ((dirtyFlags & 0x26L) != 0) {
      SkinBindingAdapter.setItemTextViewColor(tvTagSubscribe, subscribeColorName, skinViewModel);
    }
  }
}
