/*
 * Base binder for a feed card that shows an optional tag bar with a "more" link above a horizontal
 * row of items built from one bound object. Subclasses supply the item count, one ItemUI per
 * position and the item layout. Binding turns these into an ItemUI list and wraps it in
 * ServerAdapter. The adapter then either goes to a horizontal RecyclerView or is driven by hand to
 * inflate every row into a looping scroll view. supportScroll picks the holder layout at creation
 * and the view lookups at bind, so it must give the same answer both times.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.news.R;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.config.glide.TRSDefaultGlideRequest;
import com.calbedor.v6.news.ui.adatper.base.BaseViewHolder;
import com.calbedor.v6.news.ui.view.loop.LoopLinearLayout;
import com.calbedor.v6.news.ui.view.loop.LoopScrollView;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public abstract class TJBaseProvider extends ItemViewBinder<Object, BaseViewHolder> {
    /**
     * Zero-width spacing decoration owned by this binder instance; it is removed before being
     * added on every bind so a recycled RecyclerView never holds it twice.
     */
    private TRSSpaceDecoration decoration = new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.HORIZONTAL, AppUtil.dip2px(0));

    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        int layout = supportScroll() ? R.layout.layout_item_fwtj_sroll : R.layout.layout_item_fwtj;
        return new BaseViewHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull Object object) {
        // The count is read before adjustData runs, and createUIList reads it again afterwards, so
        // adjustData may change how many items are built. A zero here hides the whole card and
        // skips adjustData.
        int itemCount = getItemCount(object);
        if (itemCount == 0) {
            holder.hideRootView(true);
            return;
        }
        // Must be undone explicitly, because a recycled holder may have been hidden by an earlier
        // empty bind.
        holder.hideRootView(false);
        adjustData(object);

        // 加载标签
        holder.$(R.id.tag_layout).setVisibility(getTagName() != null || supportClickMore() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_tag, getTagName() == null ? "" : getTagName());

        TextView view_more = holder.$(R.id.tv_more);
        view_more.setVisibility(supportClickMore() ? View.VISIBLE : View.GONE);
        // The listener is set even when the link is hidden; it receives the same bound object so a
        // subclass can act on it.
        view_more.setOnClickListener((view) -> onClickMore(view, object));

        // This check runs after the one above and decides the final visibility; unlike it, an
        // empty tag name counts as absent, so a tag of "" with no more link hides the bar.
        boolean visibility = TextUtils.isEmpty(getTagName()) && !supportClickMore() ? false : true;
        holder.$(R.id.tag_layout).setVisibility(visibility ? View.VISIBLE : View.GONE);
        ServerAdapter adapter = new ServerAdapter(createUIList(object), getItemLayoutId());

        if (supportScroll()) {
            LoopLinearLayout layout = holder.$(R.id.loop_layout);
            LoopScrollView scrollView = holder.$(R.id.loop_scroll);
            makeViewsThenScroll(layout, scrollView, adapter, object);
        } else {
            RecyclerView recyclerView = holder.$(R.id.recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.removeItemDecoration(decoration);
            recyclerView.addItemDecoration(decoration);
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Hook called once per non-empty bind, before the tag bar and item list are built; the default
     * does nothing.
     */
    protected void adjustData(@NonNull Object object){}

    // -----必须继承的方法------
    protected abstract int getItemLayoutId();

    protected abstract int getItemCount(@NonNull Object object);

    protected abstract ItemUI getItemUi(@NonNull Object object, int position);

    // -----可选继承的方法-----
    protected boolean supportScroll() {
        return false;
    }

    protected boolean supportClickMore() {
        return false;
    }

    protected boolean supportAutoScroll() {
        return true;
    }

    protected long getScrollTime() {
        return 8000;
    }

    protected String getTagName() {
        return null;
    }

    protected void onClickMore(View view, Object object) {}

    /**
     * Builds items for positions 0 to count-1 in order; a count of 0 yields an empty list, and
     * each call asks the subclass for new ItemUI objects.
     */
    public List<ItemUI> createUIList(@NonNull Object object) {
        List<ItemUI> list = new ArrayList<>();
        for (int i = 0, itemCount = getItemCount(object); i < itemCount; i++) {
            list.add(getItemUi(object, i));
        }
        return list;
    }


    private void makeViewsThenScroll(LoopLinearLayout layout, LoopScrollView scrollView, ServerAdapter adapter, Object object) {
        // Clearing first keeps a rebind from appending a second copy of the rows.
        layout.removeAllViews();
        for (int i = 0, itemCount = adapter.getItemCount(); i < itemCount; i++) {
            // The adapter is used outside any RecyclerView: each position gets its own newly
            // inflated holder with view type 0, and the layout serves only as parent for layout
            // params, since inflation does not attach.
            BaseViewHolder holder = adapter.onCreateViewHolder(layout, 0);
            adapter.onBindViewHolder(holder, i);
            layout.addView(holder.itemView);
        }
        // Auto-scroll follows the subclass flag while looping is always on; startScroll gets
        // getScrollTime, 8000 by default.
        scrollView.setAutoScroll(supportAutoScroll());
        scrollView.setLoopScrollEnable(true);
        scrollView.startScroll(getScrollTime());
    }


    public static class ServerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        /**
         * Shared by every adapter for remote icons: the default image is both placeholder and
         * error image, and decoding prefers RGB_565 with hardware bitmaps allowed.
         */
        static RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .set(Downsampler.ALLOW_HARDWARE_CONFIG, true)
                .encodeFormat(Bitmap.CompressFormat.JPEG)
                .format(DecodeFormat.PREFER_RGB_565);
        List<ItemUI> uiList;
        int layoutId;

        public ServerAdapter(List<ItemUI> uiList, int layoutId) {
            this.uiList = uiList;
            this.layoutId = layoutId;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new BaseViewHolder(inflater.inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ItemUI model = uiList.get(position);
            ImageView imageView = holder.getImageView(R.id.iv_logo);
            // Local icons load from a resource id with the app's default request; remote icons
            // load from a URL and cache the fetched data on disk.
            if (model.isLocalIcon()) {
                Glide.with(holder.getContext()).load(model.getIconRes()).apply(TRSDefaultGlideRequest.get()).into(imageView);
            } else {
                Glide.with(holder.getContext()).asDrawable().load(model.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.DATA).apply(requestOptions).into(imageView);
            }
            holder.setText(R.id.tv_title, model.getTitle());
            holder.itemView.setOnClickListener((v) -> {
                model.onItemClick(holder.getContext());
            });
        }

        @Override
        public int getItemCount() {
            return uiList.size();
        }
    }

    /**
     * isLocalIcon chooses whether the adapter reads getIconRes or getIconUrl; the other value is
     * ignored.
     */
    interface ItemUI {
        boolean isLocalIcon();

        int getIconRes();

        String getIconUrl();

        String getTitle();

        void onItemClick(Context context);
    }
}
