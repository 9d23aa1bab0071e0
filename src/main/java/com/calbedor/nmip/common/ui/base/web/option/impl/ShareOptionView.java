/*
 * Builds the share row and reports which share target was tapped through a single callback. Each
 * child of share_target_layout maps by position to ShareTarget, so child 0 is WeChat and child 4
 * is QQ.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;

public class ShareOptionView implements OptionView {

    TRSFunction2<NewsOptionDialogV2, ShareTarget, Void> callBack;

    public ShareOptionView(TRSFunction2<NewsOptionDialogV2, ShareTarget, Void> callBack) {
        this.callBack = callBack;
    }

    @Override
    public View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(getLayoutId(), parent, false);
        initView(dialog, v);
        return v;
    }

    private void initView(NewsOptionDialogV2 dialog, View v) {
        ViewGroup shareTargetLayout = v.findViewById(R.id.share_target_layout);
        for (int i = 0; i < shareTargetLayout.getChildCount(); i++) {
            final int index = i;
            shareTargetLayout.getChildAt(i).setOnClickListener(view -> {
                if (callBack != null) {
                    // The layout's children must follow the enum order and number no more than the
                    // five targets, or the lookup picks the wrong target or throws.
                    callBack.call(dialog, ShareTarget.values()[index]);
                }
            });
        }
    }

    /**
     * Protected so a subclass can supply another layout, which must still contain
     * share_target_layout.
     */
    protected int getLayoutId() {
        return R.layout.share_option_view;
    }


    @Override
    public void onDialogDismiss(NewsOptionDialogV2 dialog) {

    }

    public enum ShareTarget {
        WeChat,
        WechatMoments,
        Sina,
        DingDing,
        QQ
    }

}
