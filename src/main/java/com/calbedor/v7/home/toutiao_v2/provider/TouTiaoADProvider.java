/*
 * Binds a TouTiaoADItem either as a plain image or as a countdown timer drawn over the same
 * picture, and makes the whole item clickable. A link type of 0 opens the item's URL as news; any
 * other value opens the linked channel id.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.widget.CustomCountdownTimerView;
import com.calbedor.v6.news.config.glide.TRSDefaultGlideRequest;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;

import me.drakeet.multitype.ItemViewBinder;

public class TouTiaoADProvider extends ItemViewBinder<Object, BaseViewHolder> {
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder(inflater.inflate(R.layout.item_toutiao_ad, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull Object o) {
        // Cast without a check, so only TouTiaoADItem may be registered for this binder.
        TouTiaoADItem item = (TouTiaoADItem) o;
        ImageView imageView = holder.getImageView(R.id.iv_ad);
        CustomCountdownTimerView timerView = holder.$(R.id.countdown_timer);
        if (item.isCountDown()) {
            imageView.setVisibility(View.GONE);
            timerView.setVisibility(View.VISIBLE);
            long endTime = item.getCountdownTime();
            if (endTime >= 0) {
                // Divided by 1000 before starting, so 90000 becomes 90; a negative value starts
                // nothing and calls set0 instead.
                endTime = endTime / 1000;
                if (timerView.getDis() != null) {
                    // A timer view reused from an earlier bind may still hold one, so it is
                    // destroyed before the new countdown starts.
                    timerView.destroyDis();
                }
                timerView.startCountdownTimer(endTime);
            } else {
                timerView.set0();
            }
            // In countdown mode the picture goes into the timer's background image, not the hidden
            // ImageView.
            Glide.with(holder.getContext()).load(item.getPicUrl()).apply(TRSDefaultGlideRequest.get()).into(timerView.getBackImage());
        } else {
            imageView.setVisibility(View.VISIBLE);
            timerView.setVisibility(View.GONE);
            Glide.with(holder.getContext()).load(item.getPicUrl()).apply(TRSDefaultGlideRequest.get()).into(imageView);
        }
        holder.itemView.setOnClickListener((v) -> {
            if(item.getLinkType() == 0){
                NewsDetailActivity.openNews(holder.getContext(),item.getUrl());
            }else {
                // The follow-up callback passes the same channel id again.
                ShowChannelHelper.showChannelById(String.valueOf(item.getLinkChnnlId()), () -> {
                    ShowChannelHelper.showChannelById(String.valueOf(item.getLinkChnnlId()), null);
                });
            }
        });
    }
}
