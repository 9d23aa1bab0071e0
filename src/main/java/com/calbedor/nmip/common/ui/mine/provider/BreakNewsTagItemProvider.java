/*
 * Binds tag items in a multi-type list: each item shows its name, with a selected or normal
 * background chosen from its select flag. A click marks an unselected tag as selected and repaints
 * it, then passes the tag to the registered listener. Clicks never clear the flag here, so any
 * deselection is left to the listener.
 */
package com.calbedor.nmip.common.ui.mine.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.news.R;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.ui.mine.bean.BreakNewTag;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BreakNewsTagItemProvider extends ItemViewBinder<BreakNewTag, BaseViewHolder> {
    private OnOperateListener mListener;
    public static int SPAN_COUNT=4;
    /**
     * 选中的标签
     */
    protected List<BreakNewTag> mSelectList;

    @Override
    protected BaseViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BaseViewHolder<>(layoutInflater.inflate(R.layout.provider_breaknews_tag_item, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder holder, final BreakNewTag item) {
        holder.setText(R.id.tv_breaknews_tag, item.getName());
        final TextView breakNews = (TextView) holder.$(R.id.tv_breaknews_tag);
        // The background is set on every bind in both branches, because a recycled view would
        // otherwise keep the previous tag's background.
        if (item.isSelect()) {
            breakNews.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_gray_select));
        } else {
            breakNews.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_gray_normal));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already selected tags keep their state, yet the listener below is still notified
                // for them.
                if (!item.isSelect()) {
                    breakNews.setBackground(holder.getContext().getResources().getDrawable(R.drawable.shape_gray_select));
                    item.setSelect(true);
                }
                // With no listener set, a click only changes the tag's flag and background.
                if (mListener != null) {
                    mListener.onOperate(item);
                }

            }
        });
    }

    /**
     * des:点击标签的回调
     */
    public interface OnOperateListener {
        void onOperate(BreakNewTag tag);
    }

    public void setOnOperateListener(OnOperateListener listener) {
        this.mListener = listener;
    }
}
