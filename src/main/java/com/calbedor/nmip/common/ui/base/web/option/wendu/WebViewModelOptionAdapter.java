/*
 * Builds the option panels for a web page's option dialog once, in the constructor, and wires each
 * panel's callbacks to the WebViewModel. The bottom origin gets sharing plus an optional share
 * card, and the top origin gets sharing plus document and font-size options as the page's
 * abilities allow. Callbacks run later on user action, and most close the dialog after delegating.
 */
package com.calbedor.nmip.common.ui.base.web.option.wendu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.DocOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.FontSizeOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.CardOptionView;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.ShareCardView;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.widget.news.TRSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

/**
 * WebViewModelOptionAdapter 将WebViewModel的操作适配到OptionView的操作
 */
public class WebViewModelOptionAdapter implements OptionViewAdapter {
    WebViewModel webViewModel;
    /**
     * Filled only during construction, in the order the add methods run.
     */
    private final List<OptionView> optionViews;
    Context context;

    public WebViewModelOptionAdapter(Context context, WebViewModel.ShowOptionArg showOptionArg, WebViewModel webViewModel) {
        this.context = context;
        this.webViewModel = webViewModel;
        optionViews = new ArrayList<>();

        // Any origin other than Top, including null, falls to the bottom layout.
        if (showOptionArg.getFrom() == WebViewModel.ShowOptionFrom.Top) {
            showFromTop(webViewModel);
        } else {
            showFromBottom(webViewModel);
        }
    }

    /**
     * 从底部弹出的排列
     * 分享 | 分享卡片
     */
    private void showFromBottom(WebViewModel webViewModel) {
        addShare();
        if (webViewModel.supportShareCard()) {
            addCard();
        }

    }

    private void showFromTop(WebViewModel webViewModel) {
        // Requires the ability LiveData to already hold a value with data; getValue() returns null
        // before the first value is set.
        WebViewAbility webViewAbility = webViewModel.getWebAbilityLiveData().getValue().getData();
        //分享 | 收藏？ | 字体？ |
        addShare();
        if (webViewAbility.isCollectEnable()) {
            addDocOption();
        }
        if (webViewAbility.isAdjustFontSizeEnable()) {
            addFontSize();
        }


    }

    /**
     * 分享卡片选项
     */
    private void addCard() {
        optionViews.add(new CardOptionView(imageView -> {
            // The card bitmap is rendered through ShareCardView and set on the image view when its
            // callback fires.
            ShareCardView.getCard(imageView.getContext(), new WebShareInfo2CardBuildInfoAdapter(webViewModel.getShareInfo()), imageView::setImageBitmap);
            return null;
        }, new CardShareFunction(new TRSFunction2<WebShareInfo, String, Void>() {
            @Override
            public Void call(WebShareInfo shareInfo, String platformName) {
                // The locally saved card image info is set on the model before share is invoked
                // with the platform name.
                webViewModel.setTempShareInfo(shareInfo);
                webViewModel.share(platformName);
                return null;
            }
        })));
    }

    /**
     * 字体大小设置的option
     */
    private void addFontSize() {
        // Maps between the two font-size enums by ordinal: if TRSTextView's current size has
        // ordinal 2, the panel starts on the FontSize with ordinal 2. Both enums must keep
        // matching order and length, or the wrong size is chosen or the array lookup throws.
        optionViews.add(new FontSizeOptionView(FontSizeOptionView.FontSize.values()[TRSTextView.getFontSize().ordinal()], new TRSFunction2<NewsOptionDialogV2, FontSizeOptionView.FontSize, Void>() {
            @Override
            public Void call(NewsOptionDialogV2 dialog, FontSizeOptionView.FontSize fontSize) {
                // Unlike the other callbacks, this one leaves the dialog open.
                TRSTextView.changeFontSize(dialog.getActivity(), TRSTextView.FONT_SIZE.values()[fontSize.ordinal()]);
                return null;
            }
        }));

    }

    /**
     * 分享选项
     */
    private void addShare() {
        optionViews.add(new ShareOptionView(new TRSFunction2<NewsOptionDialogV2, ShareOptionView.ShareTarget, Void>() {
            @Override
            public Void call(NewsOptionDialogV2 dialog, ShareOptionView.ShareTarget target) {
                // An unmapped target gives a null platform name, which is still passed to share.
                String platformName = ShareTargetToShareSDKUtil.getPlatformName(target);
                webViewModel.share(platformName);
                dialog.dismiss();
                return null;
            }
        }));
    }

    /**
     * 文档选项
     *
     */
    private void addDocOption() {
        // Each call creates a new CollectObservable, which registers itself on the ability
        // LiveData and feeds the panel its collected state.
        Observable collectObservable = getCollectObservable(webViewModel);
        optionViews.add(new DocOptionView(context, collectObservable, (dialog, collect) -> {
            webViewModel.collectNews(collect);
            dialog.dismiss();
            return null;
        }, v -> {
            webViewModel.feedBack();
            v.dismiss();
        }, v -> {
            // The copy action goes through share with the literal platform name "Copy".
            webViewModel.share("Copy");
            v.dismiss();
        }));
    }

    private Observable getCollectObservable(WebViewModel webViewModel) {
        return new CollectObservable(webViewModel.getWebAbilityLiveData());
    }

    @Override
    public List<OptionView> getOptionViews() {
        // Returns the internal list itself, so callers see and can change the same instance.
        return optionViews;
    }

    @Override
    public View getContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }
}
