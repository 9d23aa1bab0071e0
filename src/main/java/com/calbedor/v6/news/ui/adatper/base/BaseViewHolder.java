/*
 * RecyclerView holder with helpers that find views by id inside itemView and set their text or
 * visibility. Each helper does nothing when the id is not found. hideRootView collapses or
 * restores the whole row by swapping its layout params.
 */
package com.calbedor.v6.news.ui.adatper.base;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's own layout params, saved on the first hideRootView call and put back whenever the
     * row is shown.
     */
    private RecyclerView.LayoutParams normalParams;

    RecyclerView mRecyclerView;

    /**
     * Zero-width, zero-height params used so a hidden row takes up no space in the list.
     */
    RecyclerView.LayoutParams hideParams = new RecyclerView.LayoutParams(0, 0);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public ImageView getImageView(int id) {
        return $(id);
    }

    /**
     * The return type is inferred at the call site, so asking for the wrong view type fails with
     * ClassCastException there. Every call searches the view tree again.
     */
    public <T extends View> T $(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Both setText overloads return this, so several calls can be chained on one holder.
     */
    public BaseViewHolder setText(int viewId, Spanned value) {
        TextView view = $(viewId);
        if (view != null) {
            view.setText(value);
        }
        return this;
    }

    public BaseViewHolder setText(int viewId, String text) {
        TextView view = $(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public boolean haveView(int id) {
        View view = $(id);
        return view != null;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Same result as getContext.
     */
    public Context ctx() {
        return itemView.getContext();
    }

    public void hideView(int id) {
        View view = $(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void showView(int id) {
        View view = $(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 隐藏整个View，实际上就是将RootView的大小设置为0
     *
     * @param hide 是否隐藏
     */
    public void hideRootView(boolean hide) {
        // The params are saved only once, before any swap to hideParams, so a later call cannot
        // overwrite them with the zero-size params.
        if (normalParams == null) {
            normalParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        }


        RecyclerView.LayoutParams layoutParams = normalParams;
        if (!hide) {
            itemView.setVisibility(View.VISIBLE);
        } else {
            layoutParams = hideParams;
            itemView.setVisibility(View.GONE);
        }

        // The row is resized through its layout params as well as having its visibility changed.
        itemView.setLayoutParams(layoutParams);

    }


}
