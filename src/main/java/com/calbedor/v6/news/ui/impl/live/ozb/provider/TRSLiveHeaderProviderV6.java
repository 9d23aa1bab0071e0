/*
 * Multitype item binder for a live-list section header. It inflates the header layout into a
 * BaseViewHolder. On bind it shows the header bean's title and loads its image resource into the
 * tag icon with Glide.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.LiveHeaderBean;

import me.drakeet.multitype.ItemViewBinder;

public class TRSLiveHeaderProviderV6 extends ItemViewBinder<Object, BaseViewHolder> {

    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.trs_item_live_playing_header_v6, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder baseViewHolder, Object o) {
        // Only LiveHeaderBean items may be routed to this binder; any other type throws
        // ClassCastException here.
        LiveHeaderBean headerBean = (LiveHeaderBean) o;
        baseViewHolder.setText(R.id.tv_title, headerBean.getTitle());
        ImageView ivTag = baseViewHolder.getImageView(R.id.iv_tag);
        // Glide loads the bean's image resource id into the tag view, with the request tied to the
        // holder's context.
        Glide.with(baseViewHolder.ctx())
                .load(headerBean.getImgResId())
                .into(ivTag);
    }
}
