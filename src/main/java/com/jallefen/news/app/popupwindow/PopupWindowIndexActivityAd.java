/*
 * Shows an ad image in a popup opened at the top of a window and, when the ad carries a link,
 * opens that link in OpenurlActivityWithUpload on tap. The constructor inflates the caller's
 * layout at the given size, sets popup behavior, loads the image from the IndexActivityAd through
 * Fresco, then attaches click handlers. That order is needed because addListener uses the views
 * setupViews looks up.
 */
package com.jallefen.news.app.popupwindow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jallefen.news.app.OpenurlActivityWithUpload;
import com.jallefen.news.app.R;
import com.jallefen.news.app.advert.IndexActivityAd;
import com.jallefen.news.app.utils.StringTools;

public class PopupWindowIndexActivityAd extends PopupWindow
{
    private Activity contextActivity;
    private int layoutResouceId;
    private View showLocationView;
    private IndexActivityAd indexActivityAd;

    private Button btn_index_ad_cancel;
    private SimpleDraweeView sdv_index_ad;

    public PopupWindowIndexActivityAd(Activity contextActivity, int layoutResouceId, int width, int height, View showLocationView, IndexActivityAd indexActivityAd)
    {
        super(contextActivity);
        this.contextActivity = contextActivity;
        this.layoutResouceId = layoutResouceId;
        this.showLocationView = showLocationView;

        View contentView = this.contextActivity.getLayoutInflater().inflate(layoutResouceId, null);
        setContentView(contentView);

        setWidth(width);
        setHeight(height);

        this.indexActivityAd = indexActivityAd;

        initPopupWindowParams();

        setupViews();

        addListener();
    }

    /**
     * The ad URL goes straight into Uri.parse, so getAdurl has to return a non-null string.
     * Auto-rotate follows the image's orientation data, and animated images start playing on their
     * own. Passing the old controller lets Fresco reuse the view's existing controller.
     */
    private void setupViews()
    {
        btn_index_ad_cancel = getContentView().findViewById(R.id.btn_index_ad_cancel);

        sdv_index_ad = getContentView().findViewById(R.id.sdv_index_ad);

        Uri pic_uri = Uri.parse(indexActivityAd.getAdurl());
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(pic_uri).setAutoRotateEnabled(true).build();

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setAutoPlayAnimations(true);
        controllerBuilder.setOldController(sdv_index_ad.getController());

        sdv_index_ad.setController(controllerBuilder.build());
    }

    /**
     * A background drawable together with outside touch and focus lets a tap outside the popup or
     * the back key close it.
     */
    private void initPopupWindowParams()
    {
        ColorDrawable colorDrawable = new ColorDrawable(contextActivity.getResources().getColor(R.color.transparent));
        setBackgroundDrawable(colorDrawable);

        setOutsideTouchable(true);
        setFocusable(true);

        setAnimationStyle(R.style.popwindow_indexactivity_ad_anim_style);
    }

    /**
     * Opens at the top of showLocationView's window with no offset; a call while showing closes it
     * instead.
     */
    public void toggleShowMyself()
    {
        if(isShowing())
        {
            dismiss();
        }
        else
        {
            showAtLocation(showLocationView, Gravity.TOP, 0, 0);
        }
    }

    /**
     * Without a link, the image gets no click handler, so only the cancel button, an outside touch
     * or back closes the popup. With a link, it is passed to the activity as the "data" extra.
     */
    private void addListener()
    {
        btn_index_ad_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                toggleShowMyself();
            }
        });

        final String link =  indexActivityAd.getLink();
        if(!StringTools.strIsNull(link))
        {
            sdv_index_ad.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(contextActivity, OpenurlActivityWithUpload.class);
                    intent.putExtra("data", link);
                    contextActivity.startActivity(intent);
                    dismissMySelf();
                }
            });
        }
    }

    /**
     * Unlike toggleShowMyself, this only ever closes, so a tap arriving after the popup is gone
     * cannot reopen it.
     */
    private void dismissMySelf()
    {
        if(isShowing())
        {
            dismiss();
        }
    }
}
