/*
 * Supplies the content and the options for a card-sharing dialog: a large card image, filled in by
 * the caller's cardShowFunction, and a single CardShareOptionView. When a share target or download
 * is chosen, the drawable in the card image is turned into a Bitmap. That Bitmap is passed, with
 * the dialog and the CardShareTo request, to shareCallBack. The image view is captured in
 * getContentView, so the dialog has to build the content view before any share option can act.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.callback.action.TRSFunction3;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.OptionView;
import com.calbedor.nmip.common.ui.base.web.option.OptionViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardOptionAdapter implements OptionViewAdapter {

    TRSFunction3<NewsOptionDialogV2, CardShareTo, Bitmap, Void> shareCallBack;
    TRSFunction<ImageView, Void> cardShowFunction;

    private ImageView imageView;
    List<OptionView> optionViews;

    @Override
    public List<OptionView> getOptionViews() {
        return optionViews;
    }

    public CardOptionAdapter(TRSFunction3<NewsOptionDialogV2, CardShareTo, Bitmap, Void> shareCallBack, TRSFunction<ImageView, Void> cardShowFunction) {
        this.shareCallBack = shareCallBack;
        this.cardShowFunction = cardShowFunction;
        optionViews = new ArrayList<>();
        optionViews.add(new CardShareOptionView((dialog, shareTo) -> {
            if(shareCallBack != null) {
                // The bitmap is taken at click time, so it reflects whatever cardShowFunction has
                // last put into the image view.
                shareCallBack.call(dialog, shareTo, drawableToBitmap(imageView.getDrawable()));
            }
            return null;
        }));
    }

    /**
     * Reuses a BitmapDrawable's own bitmap when it has one. Any other drawable is rendered into a
     * new ARGB_8888 bitmap at its intrinsic size. A drawable with no intrinsic size reports zero
     * or a negative value (a ColorDrawable reports -1) and gets a 1x1 bitmap, because createBitmap
     * rejects non-positive sizes.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if(drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if(bitmapDrawable.getBitmap() != null)
                return bitmapDrawable.getBitmap();
        }
        final Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // Bounds are set to the canvas size; otherwise draw would use whatever bounds the drawable
        // already had.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public View getContentView(LayoutInflater inflater, ViewGroup parent) {
        View contentView = inflater.inflate(R.layout.card_content_view, parent, false);
        // The view is kept in the field so the share lambda can read its drawable later.
        ImageView iv_content = imageView = contentView.findViewById(R.id.iv_content);

        if(cardShowFunction != null)
            cardShowFunction.call(iv_content);

        return contentView;
    }
}
