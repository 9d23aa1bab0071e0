/*
 * Connects eight clickable views of the fly_card_fragment layout to the FlyCardFragment in
 * mActivity. The constructor lets mapBindings fill 18 slots and hands the views to
 * FlyCardFragmentBinding. It then creates one com.calbedor.news.generated.callback.OnClickListener
 * per clickable view, each carrying a source id from 1 to 8 that equals the view's slot. Its
 * closing invalidateAll sets the 0x2 bit, and the next executeBindings attaches the listeners. A
 * click comes back through _internalCallbackOnClick with that source id, which reads mActivity at
 * click time, so setActivity changes where clicks go without reattaching anything.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FlyCardFragmentBindingImpl extends FlyCardFragmentBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.slip_rl_top, 9);
    sViewsWithIds.put(R.id.ll_slip_news, 10);
    sViewsWithIds.put(R.id.img_news, 11);
    sViewsWithIds.put(R.id.ll_slip_moments, 12);
    sViewsWithIds.put(R.id.dialog_slip_cards_view, 13);
    sViewsWithIds.put(R.id.ll_empty_view, 14);
    sViewsWithIds.put(R.id.empty_view, 15);
    sViewsWithIds.put(R.id.slip_bottom, 16);
    sViewsWithIds.put(R.id.dialog_zan_num, 17);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  @Nullable
  private final android.view.View.OnClickListener mShareClickListener;

  @Nullable
  private final android.view.View.OnClickListener mReplyClickListener;

  @Nullable
  private final android.view.View.OnClickListener mSlipMomentBackClickListener;

  @Nullable
  private final android.view.View.OnClickListener mZanClickListener;

  @Nullable
  private final android.view.View.OnClickListener mMiddleClickListener;

  @Nullable
  private final android.view.View.OnClickListener mDislikeClickListener;

  @Nullable
  private final android.view.View.OnClickListener mSlipBackClickListener;

  @Nullable
  private final android.view.View.OnClickListener mSlipNewsBackClickListener;

  /**
   * Bit 0x1 marks a new activity and bit 0x2 a full invalidation. -1 sets every bit, so the
   * binding counts as pending before the constructor narrows the flags.
   */
  private long mDirtyFlags = -1L;

  public FlyCardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: 0 is the root, 1 to 8 are the clickable views found by their binding tags, and 9
    // to 17 come from the id table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FlyCardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7], (com.calbedor.nmip.common.widget.card.SwipeCardsViewV2) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.widget.TextView) bindings[17], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[14], (android.widget.RelativeLayout) bindings[12], (android.widget.RelativeLayout) bindings[10], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[16], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (android.widget.RelativeLayout) bindings[9]);
    // Slots 0 to 8 were located through binding tags rather than ids, and the tags are cleared
    // once the views are held in fields.
    this.dialogDislike.setTag(null);
    this.dialogMiddle.setTag(null);
    this.dialogReply.setTag(null);
    this.dialogShare.setTag(null);
    this.dialogZan.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.slipBackNews.setTag(null);
    this.slipMomentBackHome.setTag(null);
    this.slipNewsBackHome.setTag(null);
    setRootTag(root);
    // listeners
    mShareClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 7);
    // Each source id matches the slot of the view the listener is attached to, for example 5 for
    // dialogReply in slot 5, and selects the case in _internalCallbackOnClick.
    mReplyClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 5);
    mSlipMomentBackClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
    mZanClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 8);
    mMiddleClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 6);
    mDislikeClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 4);
    mSlipBackClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 3);
    mSlipNewsBackClickListener = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
    // Runs after the listener fields are assigned, because executeBindings, triggered by this
    // request, attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
      // executeBindings only acts on 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the activity variable's id, the same one setActivity passes to notifyPropertyChanged;
    // any other id reports false.
    if (2 == variableId) {
      setActivity((com.calbedor.nmip.common.ui.card.FlyCardFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setActivity(@Nullable com.calbedor.nmip.common.ui.card.FlyCardFragment Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Sets 0x1, which executeBindings only clears. The listeners already read mActivity at click
      // time, so no view work follows a new activity.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor registered no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setActivity on another thread during a
      // pass leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;
    // Only a full invalidation reattaches listeners. After a setActivity alone the flags are 0x1
    // and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.dialogDislike.setOnClickListener(mDislikeClickListener);
      this.dialogMiddle.setOnClickListener(mMiddleClickListener);
      this.dialogReply.setOnClickListener(mReplyClickListener);
      this.dialogShare.setOnClickListener(mShareClickListener);
      this.dialogZan.setOnClickListener(mZanClickListener);
      this.slipBackNews.setOnClickListener(mSlipBackClickListener);
      this.slipMomentBackHome.setOnClickListener(mSlipMomentBackClickListener);
      this.slipNewsBackHome.setOnClickListener(mSlipNewsBackClickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // sourceId is the number the firing listener was built with, so it names the clicked view, for
    // example 8 for dialogZan.
    switch(sourceId) {
      // Cases 1 and 2, the two back-home views, call onLeaveThis(true); case 3, slipBackNews,
      // calls onLeaveThis(false).
      case 1: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // mActivity is read once into a local, so the null check and the call use the same
        // reference even if setActivity runs meanwhile. A null activity makes the click a no-op.
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onLeaveThis(true);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onLeaveThis(true);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onLeaveThis(false);
        }
        break;
      }
      // Cases 4 to 8 each map one view to a single fragment method that takes no argument.
      case 4: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onDisLike();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onReplay();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onMiddle();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onShare();
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        com.calbedor.nmip.common.ui.card.FlyCardFragment activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
          activity.onZan();
        }
        break;
      }
    }
  }
}
