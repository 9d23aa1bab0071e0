/*
 * Keeps the payment dialog's views in step with an IndentInfo order and a BottomPaymentDialog
 * click target. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind: 0x1
 * marks the order, 0x2 the handlers, and 0x4 everything after invalidateAll. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose source
 * changed. Order data drives texts, check states and visibilities. The handlers feed four reusable
 * listener objects that forward clicks from the two pay buttons, the close icon and the two
 * payment-option frames.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogPaymentBindingImpl extends DialogPaymentBinding {

    /**
     * Both maps are null, so mapBindings has no included layouts to expand and no id-to-slot
     * table; every slot of the bindings array comes from the views' own binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The frames in slots 7 and 9 are not exposed by the base class; they receive the Alipay and
     * WeChat choice clicks.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    // listeners
    private DialogPaymentBindingImpl.OnClickListenerImpl mHandlersOnCheckWechatPayAndroidViewViewOnClickListener;
    /**
     * Each of these four listener fields is created the first time a non-null handlers object
     * arrives and is then reused through setValue, so rebinding to another handlers object
     * allocates nothing new.
     */
    private DialogPaymentBindingImpl.OnClickListenerImpl1 mHandlersOnCloseAndroidViewViewOnClickListener;
    private DialogPaymentBindingImpl.OnClickListenerImpl2 mHandlersOnPayAndroidViewViewOnClickListener;
    private DialogPaymentBindingImpl.OnClickListenerImpl3 mHandlersOnCheckAliPayAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; any
     * nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the number of view slots, indices 0 to 15, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the mapped slots to the base fields, for example slot 14 to btnPayIntegral and
        // slot 13 to btnPayMoney; slots 0, 7 and 9 are kept only in this class.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[15]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        // Clears each mapped view's tag once the view is held in a field.
        this.btnPayIntegral.setTag(null);
        this.btnPayMoney.setTag(null);
        this.btnPayNotEnoughPoints.setTag(null);
        this.cbAliPay.setTag(null);
        this.cbWechatPay.setTag(null);
        this.flPayMoney.setTag(null);
        this.ivClose.setTag(null);
        this.llIntegral.setTag(null);
        this.llPatternOfPayment.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCurrentIntegral.setTag(null);
        this.tvPayInfo.setTag(null);
        this.tvPayMoneyInfo.setTag(null);
        this.tvTitle.setTag(null);
        // Registers this binding on the root view so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Forces a first pass even though neither variable has been set, so every view starts from
        // the null-variable defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 0x4 falls inside both the 0x5 and 0x6 masks, so the
            // next pass refreshes both the order views and the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 13 and 10 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (13 == variableId) {
            setIndentInfo((com.calbedor.nmip.common.pay.IndentInfo) variable);
        } else if (10 == variableId) {
            setHandlers((com.calbedor.nmip.common.pay.BottomPaymentDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndentInfo(@Nullable com.calbedor.nmip.common.pay.IndentInfo IndentInfo) {
        // The field is written before the dirty bit is set, so a pass triggered by this change
        // reads the new order.
        this.mIndentInfo = IndentInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bindable indentInfo property; the rebind request
        // follows separately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable com.calbedor.nmip.common.pay.BottomPaymentDialog Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the two halves of the pass work on the same objects
        // even if a setter runs meanwhile.
        com.calbedor.nmip.common.pay.IndentInfo indentInfo = mIndentInfo;
        com.calbedor.nmip.common.pay.BottomPaymentDialog handlers = mHandlers;
        boolean indentInfoAliPay = false;
        boolean indentInfoWechatPay = false;
        java.lang.String indentInfoCurrentIntegral = null;
        java.lang.String indentInfoTradeName = null;
        java.lang.String indentInfoDisplayPayMoneyInfo = null;
        java.lang.String indentInfoDisplayPayTotalInfo = null;
        int indentInfoPayIntegralVisibility = 0;
        int indentInfoPayMoneyVisibility = 0;
        int indentInfoPatternOfPaymentVisibility = 0;
        int indentInfoNotEnoughPointsVisibility = 0;
        int indentInfoIntegralVisibility = 0;
        android.view.View.OnClickListener handlersOnCheckWechatPayAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener handlersOnCloseAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener handlersOnPayAndroidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener handlersOnCheckAliPayAndroidViewViewOnClickListener1 = null;

        // Mask 0x5 means the order changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            long indentInfoMoney = 0L;
            int indentInfoCurrentIntegral1 = 0;
            boolean indentInfoIntegralEnough = false;
            int indentInfoIntegral = 0;
            boolean indentInfoShowPayIntegralBtn = false;
            boolean indentInfoShowPayMoneyBtn = false;

            // With a null order the defaults apply: money 0 hides the payment choice, integral 0
            // hides llIntegral, and integralEnough false shows the not-enough-points button. Both
            // pay buttons are hidden, Alipay is unchecked and WeChat checked, the current integral
            // reads "0", and the other texts are null.
            if (indentInfo != null) {
                indentInfoMoney = indentInfo.getMoney();
                indentInfoAliPay = indentInfo.isAliPay();
                indentInfoCurrentIntegral1 = indentInfo.getCurrentIntegral();
                indentInfoTradeName = indentInfo.getTradeName();
                indentInfoDisplayPayMoneyInfo = indentInfo.getDisplayPayMoneyInfo();
                indentInfoIntegralEnough = indentInfo.isIntegralEnough();
                indentInfoIntegral = indentInfo.getIntegral();
                indentInfoShowPayIntegralBtn = indentInfo.isShowPayIntegralBtn();
                indentInfoDisplayPayTotalInfo = indentInfo.getDisplayPayTotalInfo();
                indentInfoShowPayMoneyBtn = indentInfo.isShowPayMoneyBtn();
            }
            if (indentInfoShowPayIntegralBtn) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (indentInfoShowPayMoneyBtn) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Only a strictly positive amount shows the payment options; for example, 500 makes
            // them visible, while 0 or a negative amount hides them.
            boolean indentInfoMoneyPositive = indentInfoMoney > 0L;
            // the WeChat box is checked whenever Alipay is not
            indentInfoWechatPay = !indentInfoAliPay;
            // String concatenation turns the count into text; for example, 120 becomes "120".
            indentInfoCurrentIntegral = "" + indentInfoCurrentIntegral1;
            boolean indentInfoIntegralNotEnough = !indentInfoIntegralEnough;
            boolean indentInfoIntegralPositive = indentInfoIntegral > 0;
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view takes no space in the dialog.
            indentInfoPayIntegralVisibility = (indentInfoShowPayIntegralBtn) ? (0) : (8);
            indentInfoPayMoneyVisibility = (indentInfoShowPayMoneyBtn) ? (0) : (8);
            if (indentInfoMoneyPositive) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
            if (indentInfoIntegralNotEnough) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            if (indentInfoIntegralPositive) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            indentInfoPatternOfPaymentVisibility = (indentInfoMoneyPositive) ? (0) : (8);
            // The not-enough-points button is visible exactly when isIntegralEnough returns false.
            indentInfoNotEnoughPointsVisibility = (indentInfoIntegralNotEnough) ? (0) : (8);
            indentInfoIntegralVisibility = (indentInfoIntegralPositive) ? (0) : (8);
        }
        // Mask 0x6 means the handlers changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            // When handlers is null, all four locals stay null, and the views below lose their
            // click listeners.
            if (handlers != null) {
                // read handlers::onCheckWechatPay
                handlersOnCheckWechatPayAndroidViewViewOnClickListener1 = (((mHandlersOnCheckWechatPayAndroidViewViewOnClickListener == null)
                    ? (mHandlersOnCheckWechatPayAndroidViewViewOnClickListener = new DialogPaymentBindingImpl.OnClickListenerImpl())
                    : mHandlersOnCheckWechatPayAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onClose
                handlersOnCloseAndroidViewViewOnClickListener1 = (((mHandlersOnCloseAndroidViewViewOnClickListener == null)
                    ? (mHandlersOnCloseAndroidViewViewOnClickListener = new DialogPaymentBindingImpl.OnClickListenerImpl1())
                    : mHandlersOnCloseAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onPay
                handlersOnPayAndroidViewViewOnClickListener1 = (((mHandlersOnPayAndroidViewViewOnClickListener == null)
                    ? (mHandlersOnPayAndroidViewViewOnClickListener = new DialogPaymentBindingImpl.OnClickListenerImpl2())
                    : mHandlersOnPayAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onCheckAliPay
                handlersOnCheckAliPayAndroidViewViewOnClickListener1 = (((mHandlersOnCheckAliPayAndroidViewViewOnClickListener == null)
                    ? (mHandlersOnCheckAliPayAndroidViewViewOnClickListener = new DialogPaymentBindingImpl.OnClickListenerImpl3())
                    : mHandlersOnCheckAliPayAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        // Both pay buttons share the onPay listener; btnPayNotEnoughPoints never receives a
        // listener here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnPayIntegral.setOnClickListener(handlersOnPayAndroidViewViewOnClickListener1);
            this.btnPayMoney.setOnClickListener(handlersOnPayAndroidViewViewOnClickListener1);
            this.ivClose.setOnClickListener(handlersOnCloseAndroidViewViewOnClickListener1);
            this.mboundView7.setOnClickListener(handlersOnCheckAliPayAndroidViewViewOnClickListener1);
            this.mboundView9.setOnClickListener(handlersOnCheckWechatPayAndroidViewViewOnClickListener1);
        }
        // Order-driven updates are applied independently of the listener block, so changing only
        // the handlers leaves texts and visibilities untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnPayIntegral.setVisibility(indentInfoPayIntegralVisibility);
            this.btnPayNotEnoughPoints.setVisibility(indentInfoNotEnoughPointsVisibility);
            // The adapter calls setChecked only when the state differs, so an unchanged choice
            // fires no check-change callback.
            CompoundButtonBindingAdapter.setChecked(this.cbAliPay, indentInfoAliPay);
            CompoundButtonBindingAdapter.setChecked(this.cbWechatPay, indentInfoWechatPay);
            this.flPayMoney.setVisibility(indentInfoPayMoneyVisibility);
            this.llIntegral.setVisibility(indentInfoIntegralVisibility);
            this.llPatternOfPayment.setVisibility(indentInfoPatternOfPaymentVisibility);
            // The adapter skips setText when the new text matches the current one.
            TextViewBindingAdapter.setText(this.tvCurrentIntegral, indentInfoCurrentIntegral);
            TextViewBindingAdapter.setText(this.tvPayInfo, indentInfoDisplayPayTotalInfo);
            TextViewBindingAdapter.setText(this.tvPayMoneyInfo, indentInfoDisplayPayMoneyInfo);
            TextViewBindingAdapter.setText(this.tvTitle, indentInfoTradeName);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards a click to onCheckWechatPay on whichever handlers object setValue last stored.
         */
        private com.calbedor.nmip.common.pay.BottomPaymentDialog value;
        /**
         * Returns null for a null target, so the caller installs no listener; otherwise it returns
         * itself so the same object is reattached.
         */
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.pay.BottomPaymentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The target is non-null whenever this listener is attached, because setValue returns
            // null for a null target.
            this.value.onCheckWechatPay(arg0); 
        }
    }
    /**
     * Same pattern as the WeChat listener, forwarding clicks on the close icon to onClose.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.pay.BottomPaymentDialog value;
        public OnClickListenerImpl1 setValue(com.calbedor.nmip.common.pay.BottomPaymentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks from both pay buttons to onPay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.pay.BottomPaymentDialog value;
        public OnClickListenerImpl2 setValue(com.calbedor.nmip.common.pay.BottomPaymentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPay(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the Alipay frame to onCheckAliPay.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.pay.BottomPaymentDialog value;
        public OnClickListenerImpl3 setValue(com.calbedor.nmip.common.pay.BottomPaymentDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckAliPay(arg0); 
        }
    }
}
