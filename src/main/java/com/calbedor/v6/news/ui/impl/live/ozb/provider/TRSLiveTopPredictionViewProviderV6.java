/*
 * Binds the live prediction header. It reads the upcoming items from a LivePredictBean, shows
 * their count, and fills a banner with one page per item through a nested BannerAdapter. Tapping
 * the count text or icon opens the full prediction list with the same items. Tapping a banner page
 * hands that page's item to TRSViewClickUtil.onLivePredictionItemClick. Skin and font settings are
 * applied to the outer binding on each bind, and to each page binding when it is created.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinderV6;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.databinding.TrsItemLivePredictionBannerBinding;
import com.calbedor.news.databinding.TrsItemLiveTopPredictionBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.nmip.common.ui.news.live.TRSLivePredictionListFragmentV6;
import com.calbedor.v6.news.ui.impl.live.ozb.bean.LivePredictBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

/**
 * @Description 预告banner
 */
public class TRSLiveTopPredictionViewProviderV6
        extends BaseItemViewBinderV6<Object, TrsItemLiveTopPredictionBinding> {

    ListDataSource<Object, ListRequest> mListDataSource;

    public TRSLiveTopPredictionViewProviderV6(ListDataSource dataSource) {
        mListDataSource = dataSource;
    }

    @Override
    protected TrsItemLiveTopPredictionBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLiveTopPredictionBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLiveTopPredictionBinding binding, Object item) {
        // The bound item must be a LivePredictBean with a non-null list; otherwise the cast or the
        // size() call below throws.
        LivePredictBean livePredictBean = (LivePredictBean) item;
        // The list size becomes the count label by concatenation; e.g. three items show "3场即将开始",
        // and an empty list shows "0场即将开始".
        List<NewsItem> newsItems = livePredictBean.getNewsItems();
        // Skin model and typeface go through data binding, then FontHelper.traverseForTextView
        // applies getSpFont's result to the TextViews under the root.
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        FontHelper.traverseForTextView(binding.getRoot(), FontHelper.getSpFont());
        // 设置即将开始文字
        binding.tvPrediction.setText(newsItems.size() + "场即将开始");
        // One listener is shared by the icon and the text, and it captures the same list that
        // feeds the banner.
        View.OnClickListener clickListener = (view) -> {
            // 显示所有预约直播
            TRSLivePredictionListFragmentV6.start(view.getContext(), newsItems);
        };
        binding.ivPrediction.setOnClickListener(clickListener);
        binding.tvPrediction.setOnClickListener(clickListener);
        // banner 初始化，点击item直播详情
        LivePredictionBannerAdapter predictionBannerAdapter =
                new LivePredictionBannerAdapter(newsItems);
        // A new adapter is built on every bind, so a recycled header always shows the current
        // bean's items.
        binding.banner.setAdapter(predictionBannerAdapter);
        // The host context must be a BaseActivity, or this cast throws ClassCastException; the
        // observer lets the banner react to that activity's lifecycle.
        binding.banner.addBannerLifecycleObserver(
                (BaseActivity) binding.getRoot().getContext()); // 添加生命周期观察者
        // The listener is set on the adapter after setAdapter; it receives the clicked page's
        // NewsItem as an Object, together with its position.
        binding.banner.getAdapter().setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object newsItem, int i) {
                TRSViewClickUtil.onLivePredictionItemClick(binding.getRoot().getContext(), newsItem);
            }
        });
    }

    /**
     * Static nested class, so it holds no reference to the outer binder; it maps each NewsItem to
     * one banner page.
     */
    private static class LivePredictionBannerAdapter
            extends BannerAdapter<NewsItem, LivePredictionBannerAdapter.BannerViewHolder> {

        public LivePredictionBannerAdapter(List<NewsItem> mDatas) {
            //设置数据，也可以调用banner提供的方法，或者自己在adapter中实现
            super(mDatas);
        }

        //创建ViewHolder，可以用布局xml创建
        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Each page binding gets the skin model and typeface once, at creation; onBindView
            // only updates text.
            TrsItemLivePredictionBannerBinding binding = TrsItemLivePredictionBannerBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // 同时需要给新的 binding 应用额外的属性
            binding.setSkinViewModel(SkinHelper.getSkinViewModel());
            binding.setFont(FontHelper.getCurrentTypeface());
            return new BannerViewHolder(binding);
        }

        //绑定数据
        @Override
        public void onBindView(BannerViewHolder holder, NewsItem data, int position, int size) {
            // Shows the list title, then a short start time without the year.
            holder.binding.tvLiveTitle.setText(data.getListTitle());
            // 格式化一下时间
            try {
                String startTime = data.getLive().getStartTime();
                // The start time string is parsed and reformatted with the pattern MM-dd HH:mm,
                // unlike the yyyy-MM-dd HH:mm used by the list items.
                long startTimeLong = TimeUtils.string2Millis(startTime);
                String startTimeStr = TimeUtils.millis2String(startTimeLong, "MM-dd HH:mm");
                holder.binding.tvLiveTime.setText(startTimeStr);
            } catch (Exception e) {
                // On failure the raw start time string is shown instead, or an empty string when
                // the item has no live object.
                e.printStackTrace();
                holder.binding.tvLiveTime.setText(
                        data.getLive() != null ? data.getLive().getStartTime() : "");
            }
        }

        //创建的viewHolder 继承RecyclerView.ViewHolder
        class BannerViewHolder extends RecyclerView.ViewHolder {

            /**
             * Page binding kept so onBindView can reach the title and time views directly.
             */
            TrsItemLivePredictionBannerBinding binding;

            public BannerViewHolder(TrsItemLivePredictionBannerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }

}
