/*
 * Hosts a horizontal CustomFlingSpeedRecyclerView and turns the children declared in XML into its
 * items. The constructor adds the RecyclerView, which is the only real child. addView catches
 * every other child, gives it the RecyclerView params made in generateLayoutParams and stores it
 * in xmlViews. onFinishInflate, after all children are collected, attaches XmlViewAdapter. That
 * adapter serves the stored views in declaration order.
 */
package com.calbedor.v7.home.toutiao_v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.view.NestedScrollableHost;
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;

import java.util.ArrayList;
import java.util.List;

public class RVHorizontalScrollView extends NestedScrollableHost {

    /**
     * Holds the children declared in XML, in declaration order, which becomes their item order.
     */
    List<View> xmlViews = new ArrayList<>();
    private final CustomFlingSpeedRecyclerView recyclerView;
    private XmlViewAdapter adapter;

    public RVHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new MyRecycleView(context);
        recyclerView.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(recyclerView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Precondition: params must be MyLayoutParams, as generateLayoutParams returns during
        // inflation, or the cast fails.
        if (child != recyclerView) {
            MyLayoutParams lp = (MyLayoutParams) params;
            child.setLayoutParams(lp.recyclerParams);
            xmlViews.add(child);
            return;
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Log.i("zzz", "onFinishInflate: ");
        // Created only after inflation, when xmlViews holds every declared child.
        adapter = new XmlViewAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        MyLayoutParams lp = new MyLayoutParams(getContext(), attrs);
        lp.recyclerParams = recyclerView.generateLayoutParams(attrs);
        return lp;
    }

    static class MyRecycleView extends CustomFlingSpeedRecyclerView {

        public MyRecycleView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, heightSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            Log.d("zzz", "onLayout() called with: changed = [" + changed + "], l = [" + l + "], t = [" + t + "], r = [" + r + "], b = [" + b + "]");
        }
    }


    private class XmlViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Because the view type equals the position, the holder created for position n always
            // wraps xmlViews.get(n).
            return new BaseViewHolder(xmlViews.get(viewType));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Each item is already a fixed view, so binding only asks it to measure and lay out
            // again.
            holder.itemView.requestLayout();
        }

        @Override
        public int getItemCount() {
            return xmlViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }
    }

    private static class MyLayoutParams extends FrameLayout.LayoutParams {
        /**
         * The RecyclerView params built from the same XML attributes; addView moves them onto the
         * child.
         */
        ViewGroup.LayoutParams recyclerParams;

        public MyLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }

}
