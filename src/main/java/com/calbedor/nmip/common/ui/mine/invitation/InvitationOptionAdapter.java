/*
 * Supplies the invitation share dialog with a single share option row and no custom content view.
 * When a share target is chosen, it is converted to a platform name and passed to the view model's
 * share call, and then the dialog is dismissed. The activity that observes the same view model
 * carries out the actual share.
 */
package com.calbedor.nmip.common.ui.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calbedor.library.callback.action.TRSFunction2;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;
import com.calbedor.nmip.common.ui.base.web.option.impl.ShareOptionView;
import com.calbedor.nmip.common.ui.base.web.option.wendu.ShareTargetToShareSDKUtil;

import java.util.ArrayList;
import java.util.List;

public class InvitationOptionAdapter implements OptionViewAdapter {

    List<OptionView> optionViews;

    public InvitationOptionAdapter(WebViewModel webViewModel) {
        this.optionViews = new ArrayList<>();
        optionViews.add(new ShareOptionView(
                new TRSFunction2<NewsOptionDialogV2, ShareOptionView.ShareTarget, Void>() {
                    // The callback's third type parameter is Void, so it has to return null.
                    @Override
                    public Void call(NewsOptionDialogV2 dialog, ShareOptionView.ShareTarget target) {
                        // The conversion to a platform name happens before the view model is
                        // called.
                        webViewModel.share(ShareTargetToShareSDKUtil.getPlatformName(target));
                        dialog.dismiss();
                        return null;
                    }
                }
        ));
    }

    @Override
    public List<OptionView> getOptionViews() {
        return optionViews;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup container) {
        // No content view is supplied; the dialog is given only the option views above.
        return null;
    }
}
