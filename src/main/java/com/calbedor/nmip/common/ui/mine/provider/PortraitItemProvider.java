/*
 * Shows selectable avatar pictures in a list, loaded with Glide and cropped in a circle. The
 * item's default flag decides the highlight on each bind: a 2dp border in the primary color, or a
 * 1dp transparent one. A click highlights the picture and reports it to the listener, which stays
 * the first one ever set.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.login.GetPortrait;
import com.calbedor.nmip.common.util.AppUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * des:头像item
 */
public class PortraitItemProvider extends ItemViewBinder<GetPortrait, BaseViewHolder> {
    /**
     * Only the first listener passed to the setter is kept.
     */
    private OnCheckPortraitListenter listenter;

    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new BaseViewHolder<>(
                inflater.inflate(R.layout.layout_item_portrait, parent, false)
        );
    }

    @Override
    protected void onBindViewHolder(final BaseViewHolder holder, final GetPortrait item) {
        final CircleImageView imageView = (CircleImageView) holder.getImageView(R.id.iv_portrait);
        // The default avatar is shown both while loading and when the url fails to load.
        Glide.with(holder.getContext()).load(item.getHeadPicUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_default_avator)
                        .error(R.drawable.ic_default_avator))
                .into(imageView);
        // The flag is reset from the default flag on every bind, so a highlight set by a click is
        // lost once the row is bound again.
        item.setFlag(item.isDefault_flag());
        if (item.isFlag()) {
            imageView.setBorderWidth(AppUtil.dip2px(holder.itemView.getContext(), 2));
            imageView.setBorderColor(holder.itemView.getResources().getColor(R.color.colorPrimary));
        } else {
            // A transparent 1dp border gives unselected pictures a border too, unlike the 2dp one
            // on the highlighted picture.
            imageView.setBorderWidth(AppUtil.dip2px(holder.getContext(), 1));
            imageView.setBorderColor(Color.TRANSPARENT);
        }
        holder.itemView.setOnClickListener(v -> {
            // Without a listener a click changes neither the flag nor the border.
            if (listenter != null) {
                // Other rows are not cleared here; their highlight only changes when they are
                // bound again.
                item.setFlag(true);
                imageView.setBorderWidth(AppUtil.dip2px(holder.getContext(), 2));
                imageView.setBorderColor(holder.itemView.getResources().getColor(R.color.colorPrimary));
                listenter.doCheck(item);
            }
        });
    }

    public interface OnCheckPortraitListenter {
        void doCheck(GetPortrait getPortrait);
    }

    public void setOnCheckPortraitListenter(OnCheckPortraitListenter listenter) {
        // Later calls are ignored once a listener is set, so it can't be replaced or cleared.
        if (this.listenter == null) {
            this.listenter = listenter;
        }
    }
}
