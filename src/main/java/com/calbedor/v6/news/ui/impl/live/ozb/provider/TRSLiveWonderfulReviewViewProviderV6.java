/*
 * Binds the review carousel. The bound JCHGDataBean's channel and document list feed a horizontal
 * RecyclerView, driven by an inner BaseQuickAdapter. The adapter shows at most 16 items, each with
 * a cover image, title and formatted start time; the item at position 15 also shows a "more"
 * overlay. Tapping that item opens the more-review list for the channel, while any other item
 * opens live detail with the outer data source and the adapter's data. Skin and font settings are
 * applied to the outer binding and to every inner item.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinderV6;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.AppBindingAdapter;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewBinding;
import com.calbedor.news.databinding.TrsItemLiveWonderfulReviewInternalItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.live.TRSLiveMoreReviewListFragmentV6;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.JCHGDataBean;

import java.util.ArrayList;

/**
 * @Description 精彩回顾
 */
public class TRSLiveWonderfulReviewViewProviderV6
        extends BaseItemViewBinderV6<Object, TrsItemLiveWonderfulReviewBinding> {

    /**
     * Read by the inner adapter's click handler, which is why InternalLiveItemAdapter is an inner
     * class rather than a static one.
     */
    ListDataSource<Object, ListRequest> mListDataSource;

    public TRSLiveWonderfulReviewViewProviderV6(ListDataSource dataSource) {
        mListDataSource = dataSource;
    }

    @Override
    protected TrsItemLiveWonderfulReviewBinding getBinding(LayoutInflater inflater,
                                                           ViewGroup parent) {
        return TrsItemLiveWonderfulReviewBinding.inflate(inflater, parent, false);
    }

    /**
     * Replaced by a new adapter on every bind, so it only ever holds the most recently bound list.
     */
    private InternalLiveItemAdapter adapter;

    @Override
    protected void binding(TrsItemLiveWonderfulReviewBinding binding, Object item) {
        // The item must be a JCHGDataBean whose static result, docs and list are all non-null, or
        // the call chain below throws.
        JCHGDataBean jchgDataBean = (JCHGDataBean) item;
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());
        // 初始化数据
        binding.rvLives.setLayoutManager(
                new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL,
                        false));
        // The adapter keeps the channel so the "more" item can open the review list for it.
        adapter = new InternalLiveItemAdapter(jchgDataBean.getTrsChannel());
        // setNewData replaces the empty list given at construction with the channel's documents.
        adapter.setNewData(jchgDataBean.getStaticResult().getDocs().getList());
        binding.rvLives.setAdapter(adapter);
        // 去除动画
        binding.rvLives.setItemAnimator(null);
    }

    private class InternalLiveItemAdapter
            extends BaseQuickAdapter<Object, BaseViewHolder> {

        TRSChannel trsChannel;

        public InternalLiveItemAdapter(TRSChannel trsChannel) {
            // Starts with an empty ArrayList; the documents arrive later through setNewData.
            super(R.layout.trs_item_live_wonderful_review_internal_item, new ArrayList<>());
            this.trsChannel = trsChannel;
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
            // Attaches a data binding to the inflated item view so holder.getBinding() in convert
            // can return it; without this step convert would get no binding.
            DataBindingUtil.bind(holder.itemView);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // Carousel items must be NewsItem instances.
            NewsItem newsItem = (NewsItem) item;
            TrsItemLiveWonderfulReviewInternalItemBinding binding =
                    (TrsItemLiveWonderfulReviewInternalItemBinding) holder.getBinding();
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());
            FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());
            // 封面
            AppBindingAdapter.setImageUrl(binding.ivThumb, newsItem.getSafeImageUrl(0));
            // 标题
            binding.tvTitle.setText(newsItem.getListTitle());
            // 开始时间
            try {
                // Same start-time rule as the list items: non-positive values hide the label with
                // INVISIBLE, and VISIBLE is restored otherwise.
                long startTimeLong = TimeUtils.string2Millis(newsItem.getLive().getStartTime());
                if (startTimeLong <= 0) {
                    binding.tvTime.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTime.setText(TimeUtils.millis2String(startTimeLong, "yyyy-MM-dd HH:mm"));
                    binding.tvTime.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse failure or a missing live object hides the time instead of breaking the
                // bind.
                binding.tvTime.setVisibility(View.INVISIBLE);
            }
            // 设置更多遮罩
            if (getItemPosition(item) == 15) {
                // Position is looked up from the item through getItemPosition. Index 15 is the
                // 16th and last visible item: with 20 documents only that item shows the overlay,
                // and with 10 documents none does.
                binding.flMore.setVisibility(View.VISIBLE);
            } else {
                binding.flMore.setVisibility(View.GONE);
            }
            // 点击打开精彩回顾列表/直播详情
            binding.getRoot().setOnClickListener(view -> {
                // 点击精彩回顾，更多直播按钮，打开精彩回顾二级列表页
                if (getItemPosition(item) == 15) {
                    // The position check is repeated at click time, so the "more" item opens the
                    // channel's review list and returns before the detail path.
                    TRSLiveMoreReviewListFragmentV6.start(binding.getRoot().getContext(), trsChannel);
                    return;
                }
                // 打开直播详情
                TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(), newsItem,
                        mListDataSource, getData());
            });
        }

        /**
         * Caps the count the RecyclerView sees without trimming the data: 20 items report 16, and
         * 10 report 10. getData still returns the full list that is passed to onLiveDetail.
         */
        @Override
        public int getItemCount() {
            // 最多显示16个直播item，包括最后一个"更多直播"的item
            if (super.getItemCount() >= 16) {
                return 16;
            }
            return super.getItemCount();
        }

    }

}
