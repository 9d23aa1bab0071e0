/*
 * Binds a horizontal strip of reviewed lives from a list item. Each bind creates a fresh
 * InternalLiveItemAdapter, fills it with the item as a list of NewsItem and attaches it to the
 * nested RecyclerView. The inner adapter shows at most 16 entries. The 16th entry, at index 15,
 * becomes a "more" tile that opens the full review list for the channel given to the constructor.
 * The other entries open the live detail.
 */
package com.calbedor.nmip.common.ui.live.list.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.AppBindingAdapter;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewBinding;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewInternalItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.live.TRSLiveMoreReviewListFragmentV6;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 直播 - 直播精彩回顾
 */
public class TRSLiveWonderfulReviewViewProvider extends BaseItemViewBinder<TrsItemLiveWonderfulReviewBinding> {

    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row.
     */
    private InternalLiveItemAdapter adapter;
    /**
     * Passed to the more-review screen when the "more" tile is tapped.
     */
    private TRSChannel trsChannel;

    public TRSLiveWonderfulReviewViewProvider(TRSChannel trsChannel) {
        this.trsChannel = trsChannel;
    }

    @Override
    protected TrsItemLiveWonderfulReviewBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLiveWonderfulReviewBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLiveWonderfulReviewBinding binding, Object item) {
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());
        binding.rvLives.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new InternalLiveItemAdapter();
        // The item must be a List of NewsItem; convert casts each element and fails on anything
        // else.
        adapter.setNewData((List<Object>) item);
        binding.rvLives.setAdapter(adapter);
        // With no item animator, the strip's tiles appear without change animations.
        binding.rvLives.setItemAnimator(null);
    }

    private class InternalLiveItemAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        public InternalLiveItemAdapter() {
            super(R.layout.trs_item_live_wonderful_review_internal_item, new ArrayList<>());
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Attaches data binding to each new item view so helper.getBinding() in convert can
            // return it.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object data) {
            NewsItem item = (NewsItem) data;
            TrsItemLiveWonderfulReviewInternalItemBinding binding = (TrsItemLiveWonderfulReviewInternalItemBinding) helper.getBinding();
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());
            FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());

            // Loads the first image URL through getSafeImageUrl(0).
            AppBindingAdapter.setImageUrl(binding.ivThumb, item.getSafeImageUrl(0));

            long startLongTime;
            try {
                startLongTime = TimeUtils.string2Millis(item.getLive().getStartTime());
                if (startLongTime <= 0) {
                    binding.tvTime.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTime.setText(TimeUtils.millis2String(startLongTime, "yyyy-MM-dd HH:mm"));
                    binding.tvTime.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvTime.setVisibility(View.INVISIBLE);
            }

            // 最多展示16条，最后一条显示"更多"
            if (getItemPosition(data) == 15) {
                binding.flMore.setVisibility(View.VISIBLE);
            } else {
                binding.flMore.setVisibility(View.GONE);
            }
            // The position is re-read at click time, so the branch follows the item's current
            // index.
            binding.getRoot().setOnClickListener(v -> {
                if (getItemPosition(data) == 15) {
                    TRSLiveMoreReviewListFragmentV6.start(binding.getRoot().getContext(), trsChannel);
                } else {
                    // Passes the item list returned by this binder's getAdapter(), not this
                    // strip's own list.
                    TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(), item, null,
                            (List<Object>) TRSLiveWonderfulReviewViewProvider.this.getAdapter().getItems());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the visible count at 16 while the full list stays in the adapter. Example: 30
            // items give 16, and 5 give 5.
            if (super.getItemCount() >= 16) {
                return 16;
            } else {
                return super.getItemCount();
            }
        }
    }
}
