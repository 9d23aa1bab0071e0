/*
 * Supplies an option dialog with one share action for a single comment entry. The constructor
 * builds the option list once. When the user picks a share target, the callback maps the chosen
 * option view to a platform name and builds share info from the captured CommentsListDto. It
 * forwards both, with the caller's listener, to ShareUtil and then dismisses the dialog.
 * getContentView returns null.
 */
package com.calbedor.v6.pyq.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.wendu.ShareTargetToShareSDKUtil;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.v6.pyq.bean.CommentsListDto;

import java.util.ArrayList;
import java.util.List;

public class CommentsListDtoOptionAdapter implements OptionViewAdapter {
    /**
     * Filled once in the constructor and returned as the same list instance by every
     * getOptionViews call.
     */
    List<OptionView> optionViews;

    public CommentsListDtoOptionAdapter(Context mContext, CommentsListDto data, ShareListener shareListener) {
        optionViews = new ArrayList<>();
        //添加操作视图

        //分享弹窗
        optionViews.add(new ShareOptionView((bottomDialog, wenduOptionView) -> {
            ShareUtil.share(mContext, ShareTargetToShareSDKUtil.getPlatformName(wenduOptionView), WebShareInfo.buildShareInfoByCommentsListDto(data), shareListener);
            // The dialog is dismissed right after the share is handed off; success, cancel or
            // failure is reported only through shareListener.
            bottomDialog.dismiss();
            return null;
        }));
    }

    @Override
    public List<OptionView> getOptionViews() {
        return optionViews;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
