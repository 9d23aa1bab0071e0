// Stand-in for BannerViewPager (com.zhpan.bannerview.BaseBannerAdapter): inflates each page from
// getLayoutId and binds it with the data item for its real position; when looping, the pages
// repeat the data many times over.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_TIMES = 500;

    List<T> mData = new ArrayList<>();
    boolean mCanLoop;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mData.get(real), real, mData.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? mData.size() * LOOP_TIMES : mData.size();
    }

    boolean isLooping() {
        return mCanLoop && mData.size() > 1;
    }

    int getRealPosition(int position) {
        return mData.isEmpty() ? 0 : position % mData.size();
    }
}
