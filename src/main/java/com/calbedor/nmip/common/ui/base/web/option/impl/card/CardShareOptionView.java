/*
 * Share option row for card dialogs. It turns the base ShareOptionView's target choice into
 * CardShareTo(target, false) and adds a download button that sends CardShareTo(null, true). Both
 * paths report to the same callBack, so one handler can tell a share from a download by calling
 * isDownload().
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;

public class CardShareOptionView extends ShareOptionView {

    TRSFunction2<NewsOptionDialogV2, CardShareTo, Void> callBack;

    public CardShareOptionView(TRSFunction2<NewsOptionDialogV2, CardShareTo, Void> callBack) {
        // The lambda captures the constructor parameter rather than the field, because fields
        // cannot be read before super returns.
        super((dialog, shareTarget) -> {
            if(callBack != null) {
                callBack.call(dialog, new CardShareTo(shareTarget, false));
            }
            return null;
        });
        this.callBack = callBack;
    }

    @Override
    public View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent) {
        View view = super.getView(context, dialog, inflater, parent);
        // The card_share_option_view layout returned by getLayoutId must contain tv_download for
        // this lookup.
        view.findViewById(R.id.tv_download).setOnClickListener(v -> {
            if(callBack != null)
                callBack.call(dialog, new CardShareTo(null, true));
        });
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.card_share_option_view;
    }
}
