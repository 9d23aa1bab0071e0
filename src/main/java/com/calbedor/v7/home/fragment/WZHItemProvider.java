/*
 * Binds one MediaDetailData into the same cell layout used for service items. It shows the name
 * and the avatar loaded with Glide, and sends clicks to TRSViewClickUtil.onWZHClick.
 */
package com.calbedor.v7.home.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import me.drakeet.multitype.ItemViewBinder;

public class WZHItemProvider extends ItemViewBinder<MediaDetailData, BaseViewHolder> {

    /**
     * Per-instance options that set only a placeholder; unlike ServerItemProvider, no error image
     * or decode format is given.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_default_img);

    @NonNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_item_fwtj_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);

        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull MediaDetailData item) {
        holder.setText(R.id.tv_title, item.getName());
        ImageView imageView = holder.getImageView(R.id.iv_logo);

        // Set on every bind, this overrides the layout's padding with a 15dp top and a 12dp right,
        // which add to the grid decoration's column offsets.
        holder.itemView.setPadding(0,AppUtil.dip2px(15),AppUtil.dip2px(12),0);
        Glide.with(holder.getContext()).load(item.getAvatar()).apply(options).into(imageView);

        holder.itemView.setOnClickListener(v -> {
            // Uses the clicked view's context.
            TRSViewClickUtil.onWZHClick(v.getContext(),item);
        });
    }
}
