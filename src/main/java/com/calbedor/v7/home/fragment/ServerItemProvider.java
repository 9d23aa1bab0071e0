/*
 * Binds one NewsItem into a grid cell. It shows the title, loads the item's first image with
 * Glide, and passes clicks on the cell to FWTJProvider.onClickFW with the item and a null third
 * argument.
 */
package com.calbedor.v7.home.fragment;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v7.home.toutiao_v2.provider.FWTJProvider;

import me.drakeet.multitype.ItemViewBinder;

public class ServerItemProvider extends ItemViewBinder<NewsItem, BaseViewHolder> {

    /**
     * Static, so one options object is shared by every instance. The default image covers both
     * loading and failure. RGB_565 decoding uses 2 bytes per pixel instead of 4 for ARGB_8888, and
     * hardware bitmaps are allowed.
     */
    static RequestOptions requestOptions = new RequestOptions()

            .placeholder(R.drawable.ic_default_img)
            .error(R.drawable.ic_default_img)
            .set(Downsampler.ALLOW_HARDWARE_CONFIG, true)
            .encodeFormat(Bitmap.CompressFormat.JPEG)
            .format(DecodeFormat.PREFER_RGB_565)
            ;



    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_item_fwtj_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull NewsItem item) {
        holder.setText(R.id.tv_title, item.getDocTitle());
        ImageView imageView = holder.getImageView(R.id.iv_logo);

        // Uses the image at index 0 of the item.
        Glide.with(holder.getContext()).load(item.getSafeImageUrl(0)).apply(requestOptions).into(imageView);

        // Set on every bind so that a recycled holder's click goes to the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            FWTJProvider.onClickFW(holder.getContext(),item, null);
        });
    }
}
