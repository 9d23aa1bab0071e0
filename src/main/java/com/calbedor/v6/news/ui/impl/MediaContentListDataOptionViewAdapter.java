/*
 * Gives the option dialog one share option and no extra content view. When a share target is
 * picked, the ShareOptionView callback builds a WebShareInfo from the MediaContentListData passed
 * to the constructor. It then maps the target type to a platform name, starts the share with the
 * caller's ShareListener, and dismisses the view.
 */
package com.calbedor.v6.news.ui.impl;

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
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.ArrayList;
import java.util.List;

public class MediaContentListDataOptionViewAdapter implements OptionViewAdapter {

    List<OptionView> optionViews;
    MediaContentListData data;

    public MediaContentListDataOptionViewAdapter(Context context, MediaContentListData data, ShareListener listener){
        this.data = data;
        optionViews = new ArrayList<>();
        optionViews.add(new ShareOptionView((view, type) -> {
            // Share info is built at click time from the data captured in the constructor.
            WebShareInfo webShareInfo = WebShareInfo.buildShareInfoByMediaContentListData(data);
            ShareUtil.share(context, ShareTargetToShareSDKUtil.getPlatformName(type), webShareInfo, listener);
            view.dismiss();
            return null;
        }));
    }


    @Override
    public List<OptionView> getOptionViews() {
        return optionViews;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        // Returning null supplies no content view beside the options.
        return null;
    }
}
