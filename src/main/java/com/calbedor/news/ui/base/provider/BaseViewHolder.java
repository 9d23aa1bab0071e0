/*
 * A RecyclerView view holder that can wrap either a data-binding object or a plain item view. It
 * offers id-based view lookups through $, and each text and visibility helper skips silently when
 * the id is not found in the item view.
 */
package com.calbedor.news.ui.base.provider;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Set only by the binding constructor; stays null when the holder is built from a plain View.
     */
    T binding;
    /**
     * Neither constructor sets this; it stays null until setRecyclerView is called.
     */
    RecyclerView mRecyclerView;

    public BaseViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
    public BaseViewHolder(View itemview) {
        super(itemview);
    }

    public T binding(){
        return binding;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    public ImageView getImageView(int id ){
       return $(id);
    }


    /**
     * The return type is inferred at the call site, so a view of the wrong type fails with a
     * ClassCastException there, not inside this method.
     */
    public <T extends View> T $(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Returns this so calls can be chained; does nothing when the id is not in the item view.
     */
    public BaseViewHolder setText(int id, Spanned text) {
        TextView v = $(id);
        if (v != null) {
            v.setText(text);
        }
        return this;
    }

    public BaseViewHolder setText(int id, String text) {
        TextView v = $(id);
        if (v != null) {
            v.setText(text);
        }
        return this;
    }
    public boolean haveView(int viewId){
       return $(viewId)!=null;
    }

    public Context getContext(){
       return  itemView.getContext();
    }

    public void hideView(int id){
        View view = $(id);
        if(view!=null){
            view.setVisibility(View.GONE);
        }
    }

    public void showView(int id){
        View view = $(id);
        if(view!=null){
            view.setVisibility(View.VISIBLE);
        }
    }
}
