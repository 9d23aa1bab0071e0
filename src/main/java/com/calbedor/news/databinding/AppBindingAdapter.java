package com.calbedor.news.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.widget.TRSBanner;

import java.util.List;

/**
 * The app's own binding adapters, called by the generated *BindingImpl classes: image loading,
 * visibility from a text, the selected state and the topic banner.
 */
public class AppBindingAdapter {

    /**
     * Loads the image at url into the view; a null url clears it.
     */
    public static void setImageUrl(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /**
     * Like setImageUrl, with the style's transformation when it gives one.
     */
    @SuppressWarnings("unchecked")
    public static void setImageUrlWithStyle(ImageView view, String url, Transformation transformation) {
        RequestOptions options = new RequestOptions();
        if (transformation != null) {
            options = options.transform(transformation);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * Hides the view (GONE) when its text is empty.
     */
    public static void setViewGone(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the view but keeps its space (INVISIBLE) when its text is empty.
     */
    public static void setViewInvisible(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * Shows the news items as banner slides in the given style.
     */
    public static void setTopicViewListWithStyle(TRSBanner banner, List<NewsItem> list, ImageStyle style) {
        if (list == null) {
            return;
        }
        banner.setAdapter(new TRSBannerAdapter(list, style));
    }
}
