/*
 * Binds a topic card from TJZTDataBeanV2: a horizontal list of topics on top and a looping,
 * auto-scrolling ticker of recommended channels below. Each topic is a NewsItem whose own docs are
 * shown as a stacked column of news rows. One shared TJZTNewsProvider builds those rows by hand
 * rather than through an adapter. Tapping a topic's look button opens the topic itself, and
 * tapping a channel opens its parent channel first and then the channel. The bound object must be
 * a TJZTDataBeanV2, since it is cast without a check.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TjztProviderV2Binding;
import com.calbedor.news.databinding.TjztProviderV2ZtItemBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v6.news.ui.view.loop.LoopLinearLayout;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;
import com.calbedor.v7.home.toutiao_v2.bean.TJZTDataBeanV2;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 专题
 */
public class TJZTProviderV2 extends ItemViewBinder<Object, BaseViewHolder<TjztProviderV2Binding>> {
    /**
     * Both fields are static, so every instance shares one 15 dp horizontal spacing decoration; it
     * is removed before each add so a rebound list never carries it twice.
     */
    static int dp15 = AppUtil.dip2px(15);
    static TRSSpaceDecoration decoration =
            new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.HORIZONTAL, dp15);

    @Override
    protected BaseViewHolder<TjztProviderV2Binding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BaseViewHolder<>(TjztProviderV2Binding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder<TjztProviderV2Binding> holder, @NonNull Object object) {
        TJZTDataBeanV2 dataBean = (TJZTDataBeanV2) object;
        TjztProviderV2Binding binding = holder.binding();
        showZhuanTi(binding, dataBean);

        List<TRSChannel> channels = dataBean.getRecommendChannelList();
        // Cleared before the empty check, so an object with no channels leaves the ticker empty
        // instead of showing the previous card's channels.
        binding.loopLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        if (channels != null && !channels.isEmpty()) {
            // 将频道列表重复三次后用于循环滚动
            List<TRSChannel> channelList = new ArrayList<>();
            channelList.addAll(channels);
            channelList.addAll(channels);
            // For example, 4 channels A B C D become 12 views in the order A B C D A B C D A B C
            // D.
            channelList.addAll(channels);
            for (TRSChannel trsChannel : channelList) {
                addViewToLoopLayout(binding.loopLayout, trsChannel, inflater);
            }
            // Scrolling is set up only when there is at least one channel, with a scroll time of
            // 8000.
            binding.loopScroll.setLoopScrollEnable(true);
            binding.loopScroll.setAutoScroll(true);
            binding.loopScroll.startScroll(8000);
        }
    }

    private void addViewToLoopLayout(LoopLinearLayout layout, TRSChannel channel, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tjzt_provider_v2_pd_item, layout, false);
        TextView titleView = view.findViewById(R.id.tv_title);
        titleView.setText(channel.getAppChannelDesc());
        view.setOnClickListener((v) -> showChannel(v.getContext(), channel));
        layout.addView(view);
    }

    private void showChannel(Context context, TRSChannel channel) {
        // The channel id is opened only from the callback passed with the parent id, so the parent
        // step runs first.
        ShowChannelHelper.showChannelById(channel.getParentId(), () -> {
            ShowChannelHelper.showChannelById(channel.getChannelId(), null);
        });
    }

    private void showZhuanTi(TjztProviderV2Binding binding, TJZTDataBeanV2 dataBean) {
        // A new adapter is created on every bind and knows only NewsItem, so the topic list must
        // hold NewsItem objects.
        MultiTypeAdapter zhuanTiAdapter = new MultiTypeAdapter();
        binding.rcvTjzt.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());
        binding.rcvTjzt.setAdapter(zhuanTiAdapter);
        binding.rcvTjzt.removeItemDecoration(decoration);
        binding.rcvTjzt.addItemDecoration(decoration);
        binding.rcvTjzt.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        zhuanTiAdapter.register(NewsItem.class, new ZTViewBinder());
        // The chain getStaticResult().getDocs().getList() is read without null checks, so each
        // level must be present.
        zhuanTiAdapter.setItems(dataBean.getStaticResult().getDocs().getList());
    }

    static class ZTViewBinder extends ItemViewBinder<NewsItem, BaseViewHolder<TjztProviderV2ZtItemBinding>> {
        /**
         * Static, so one TJZTNewsProvider instance builds the rows for every topic of every card.
         */
        static TJZTNewsProvider leftImageProvider = new TJZTNewsProvider();

        @Override
        protected BaseViewHolder<TjztProviderV2ZtItemBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new BaseViewHolder<>(TjztProviderV2ZtItemBinding.inflate(inflater, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull BaseViewHolder<TjztProviderV2ZtItemBinding> holder, @NonNull NewsItem news) {
            TjztProviderV2ZtItemBinding binding = holder.binding();
            binding.tvTitle.setText(news.getListTitle());
            binding.tvLook.setOnClickListener((v) -> {
                NewsDetailActivity.openNews(holder.itemView.getContext(), news);
            });
            // Clearing first stops a recycled topic view from keeping the previous topic's rows.
            binding.layout.removeAllViews();
            List<NewsItem> docs = news.getDocs();
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());

            View lastDivider = null;
            if (docs != null && !docs.isEmpty()) {
                for (NewsItem doc : docs) {
                    BaseItemViewBinder.ViewHolder viewHolder = leftImageProvider.onCreateViewHolder(inflater, binding.layout);
                    leftImageProvider.onBindViewHolder(viewHolder, doc);
                    // Overwritten on each pass, so after the loop it holds only the last row's
                    // divider; a row layout without a divider id leaves it null.
                    lastDivider = viewHolder.getBinding().getRoot().findViewById(R.id.divider);
                    binding.layout.addView(viewHolder.itemView);
                }
                if (lastDivider != null) {
                    // INVISIBLE hides the last divider but keeps its space, so the final row keeps
                    // the same height as the others.
                    lastDivider.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
