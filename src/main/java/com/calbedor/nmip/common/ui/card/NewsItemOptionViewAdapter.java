/*
 * Supplies an options panel with one share option for a single news item. Picking a platform
 * builds share info from the item, shares it through the share utility with the given listener,
 * and then dismisses the dialog.
 */
package com.calbedor.nmip.common.ui.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.wendu.ShareTargetToShareSDKUtil;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;

import java.util.ArrayList;
import java.util.List;

public class NewsItemOptionViewAdapter implements OptionViewAdapter {
    List<OptionView> optionViews;

    public NewsItemOptionViewAdapter(Context context, NewsItem newsItem, ShareListener shareListener) {
        optionViews = new ArrayList<>();
        // The target is mapped to a platform name before sharing, and the share info is rebuilt
        // from the captured item on every click.
        ShareOptionView shareOptionView = new ShareOptionView((dialogH5, platformTarget) -> {
            WebShareInfo webShareInfo = WebShareInfo.buildShareInfoByNewsItem(newsItem);
            ShareUtil.share(context,
                    ShareTargetToShareSDKUtil.getPlatformName(platformTarget),
                    webShareInfo, shareListener);
            dialogH5.dismiss();
            return null;
        });
        optionViews.add(shareOptionView);
    }

    @Override
    public List<OptionView> getOptionViews() {
        return optionViews;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Returns null, so this adapter adds no content view of its own.
        return null;
    }
}
