/*
 * Option entry that shows a card preview inside a NewsOptionDialogV2. Tapping the preview closes
 * that dialog and opens a second dialog backed by CardOptionAdapter, which shows the card with
 * share and download choices. Both callbacks are passed through unchanged, so cardShowFunction
 * runs once for the preview and again for the second dialog's image.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.callback.action.TRSFunction3;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;

public class CardOptionView implements OptionView {

    TRSFunction<ImageView, Void> cardShowFunction;
    TRSFunction3<NewsOptionDialogV2, CardShareTo, Bitmap, Void> shareFunction;

    public CardOptionView(TRSFunction<ImageView, Void> cardShowFunction,
                          TRSFunction3<NewsOptionDialogV2, CardShareTo, Bitmap, Void> shareFunction) {
        this.cardShowFunction = cardShowFunction;
        this.shareFunction = shareFunction;
    }

    @Override
    public View getView(Context context, NewsOptionDialogV2 dialog, LayoutInflater inflater, ViewGroup parent) {

        View view = inflater.inflate(R.layout.card_option_view, parent, false);

        final ImageView cardView = view.findViewById(R.id.iv_card);
        if(cardShowFunction != null)
            cardShowFunction.call(cardView);
        cardView.setOnClickListener(v -> {
            // The current dialog is dismissed first so only one option dialog stays open. The new
            // dialog is built on the old dialog's activity.
            dialog.dismiss();
            new NewsOptionDialogV2(dialog.getActivity(), new CardOptionAdapter(shareFunction, cardShowFunction)).show();
        });
        return view;
    }

    /**
     * Immutable width and height pair.
     */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public void onDialogDismiss(NewsOptionDialogV2 dialog) {

    }
}
