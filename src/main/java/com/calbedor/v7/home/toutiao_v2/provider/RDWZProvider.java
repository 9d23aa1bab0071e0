/*
 * Binds one card with up to three sections: the bean's own news channel (item1), a nested "jrgz"
 * channel (item2) and a list of WenZhengBean entries (item3). Each show* method hides its section
 * and returns false when it has no data, and otherwise fills it and returns true. onBindViewHolder
 * hides the whole card only when all three return false. News rows are built by inflating and
 * binding a shared RDWZNewsProvider directly into a plain ViewGroup, not through a RecyclerView.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.RdwzProviderBinding;
import com.calbedor.news.databinding.RdwzWzItemBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ui.adatper.base.DataBingViewHolder;
import com.calbedor.v7.common.util.ChannelStorage;
import com.calbedor.v7.home.toutiao_v2.bean.NmipNewsPageWrapper;
import com.calbedor.v7.home.toutiao_v2.bean.RDWZBean;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;
import com.calbedor.v7.home.toutiao_v2.util.TagUtil;
import com.calbedor.v7.home.view.WZHorizontalScrollView;
import com.calbedor.v7.main.v2.TopListUtil;
import com.vincent.bottomnavigationbar.badge.DisplayUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class RDWZProvider extends ItemViewBinder<Object, DataBingViewHolder<RdwzProviderBinding>> {

    /**
     * Used as a row factory by showChannel; the same instance creates and binds every news row
     * across both channel sections.
     */
    RDWZNewsProvider provider = new RDWZNewsProvider();

    @Override
    protected DataBingViewHolder<RdwzProviderBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new DataBingViewHolder<>(RdwzProviderBinding.inflate(layoutInflater, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(DataBingViewHolder<RdwzProviderBinding> holder, Object o) {
        RDWZBean bean = (RDWZBean) o;
        Context context = holder.itemView.getContext();
        boolean tjztShown = showTJZT(context, bean, holder);
        boolean jrgzShown = showJRGZ(context, bean, holder);
        boolean wenZhengShown = showWenZheng(bean, holder);

        // The card stays visible if any single section has data, so an empty section collapses
        // without leaving a blank card.
        if (!tjztShown && !jrgzShown && !wenZhengShown) {
            holder.binding.getRoot().setVisibility(View.GONE);
        } else {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
        }
    }


    private boolean showTJZT(Context context, RDWZBean bean, DataBingViewHolder<RdwzProviderBinding> holder) {
        // The RDWZBean is itself a page wrapper, so its own doc list feeds the first section and
        // its error flag decides whether that section shows.
        boolean noData = bean == null || bean.isErrorData();
        if (noData) {
            holder.binding.item1.setVisibility(View.GONE);
            return false;
        } else {
            holder.binding.item1.setVisibility(View.VISIBLE);
        }

        showChannel(context, bean, holder.binding.tvOpenRd, holder.binding.newsLayout, false);
        return true;
    }

    private boolean showJRGZ(Context context, RDWZBean bean, DataBingViewHolder<RdwzProviderBinding> holder) {
        boolean noData = bean == null || bean.getJrgzBean() == null || bean.getJrgzBean().isErrorData();
        if (noData) {
            holder.binding.item2.setVisibility(View.GONE);
            return false;
        } else {
            holder.binding.item2.setVisibility(View.VISIBLE);
        }

        // The section heading comes from the owner channel's description; this runs only after the
        // error check above has passed.
        String title = bean.getJrgzBean().getStaticResult().getOwnerChannel().getAppChannelDesc();
        holder.binding.tvJrgzTitle.setText(title);

        showChannel(context, bean.getJrgzBean(), holder.binding.tvOpenJrgz, holder.binding.jrgzLayout, true);
        return true;
    }

    private boolean showWenZheng(RDWZBean bean, DataBingViewHolder<RdwzProviderBinding> holder) {
        List<WenZhengBean> list = bean.getWenZhengBeans();
        boolean noData = list == null || list.isEmpty();
        if (noData) {
            holder.binding.item3.setVisibility(View.GONE);
            return false;
        } else {
            holder.binding.item3.setVisibility(View.VISIBLE);
        }

        // Old rows are removed first; without this, a recycled holder would keep the rows from its
        // previous bean and add more.
        holder.binding.wzLayout.removeAllViews();
        for (WenZhengBean item : TopListUtil.getFirst2(list)) {
            holder.binding.wzLayout.addView(buildViewForWenZhengBean(holder.binding.wzLayout, item));
        }

        // The open button jumps to the channel stored under ChannelCode.WZ, whatever bean is
        // bound.
        holder.binding.tvOpenWz.setOnClickListener(v -> TRSViewClickUtil.onChannelClick(v.getContext(), ChannelStorage.getChannelByCode(ChannelCode.WZ)));
        return true;
    }


    /**
     * Snaps the horizontal scroller when it becomes idle. item1Width adds 15dp on each side. If
     * item1 is between half and fully visible, the view scrolls left to reveal it; otherwise it
     * scrolls far right. For example, with width 300px and dp 45px, item1Width is 390. A visible
     * width of 250 is more than 195 and less than 390, so it scrolls by -(300 - 250 + 45) = -95.
     */
    private void configHorizontalScrollViewToScrollCenter(DataBingViewHolder<RdwzProviderBinding> holder) {
        holder.binding.hSv.setHandler(new Handler());
        holder.binding.hSv.setOnScrollStateChangedListener(new WZHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(WZHorizontalScrollView.ScrollType scrollState) {
                if (scrollState == WZHorizontalScrollView.ScrollType.IDLE) {
                    Rect rect = new Rect();
                    holder.binding.item1.getGlobalVisibleRect(rect);
                    int dp = DisplayUtil.dp2px(holder.binding.getRoot().getContext(), 15f);

                    int item1Width = holder.binding.item1.getWidth() + 2 * dp;
                    if (rect.width() > item1Width / 2 && rect.width() < item1Width) {
                        holder.binding.hSv.smoothScrollBy(-(holder.binding.item1.getWidth() - rect.width() + dp), 0);
                    } else {
                        holder.binding.hSv.smoothScrollBy(10000, 0);
                    }
                }
            }
        });
    }

    private void showChannel(Context context, NmipNewsPageWrapper dataBean, View tvOpen, ViewGroup newsLayout, boolean isJRGZ) {
        List data = TopListUtil.getFirst2(dataBean.getStaticResult().getDocs().getList());
        LayoutInflater inflater = LayoutInflater.from(context);
        newsLayout.removeAllViews();
        // lastHolder keeps the holder of the final row so only that row's divider is hidden after
        // the loop; an empty list leaves it null and skips this.
        BaseItemViewBinder.ViewHolder lastHolder = null;
        for (NewsItem item : (List<NewsItem>) data) {
            lastHolder = provider.onCreateViewHolder(inflater, newsLayout);
            provider.onBindViewHolder(lastHolder, item);
            newsLayout.addView(lastHolder.itemView);
        }

        if (lastHolder != null) {
            View divider = lastHolder.itemView.findViewById(R.id.divider);
            divider.setVisibility(View.GONE);
        }

        if (isJRGZ) {
            String url = dataBean.getStaticResult().getOwnerChannel().getJumpUrl();
            // The open button is shown only when the owner channel has a jump URL, and a click
            // opens that URL as a news page.
            tvOpen.setVisibility(!TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
            tvOpen.setOnClickListener(v ->
                    NewsDetailActivity.openNews(v.getContext(), url)
            );
        } else {
            // For the first section, the click opens the bean's own TRS channel rather than a URL.
            tvOpen.setOnClickListener(v ->
                    TRSViewClickUtil.onChannelClick(v.getContext(), dataBean.getTrsChannel())
            );
        }
    }

    private View buildViewForWenZhengBean(LinearLayout parent, WenZhengBean item) {
        RdwzWzItemBinding binding = RdwzWzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setBean(item);
        binding.tvTitle.setText(item.getTitle());

        Drawable drawable = binding.getRoot().getResources().getDrawable(R.drawable.tag_wenzheng);
        // Marks the title text with the wenzheng tag drawable through TagUtil, which receives the
        // "问政TAG" string.
        TagUtil.showWithTag(binding.tvTitle, drawable, "问政TAG");
        binding.getRoot().setOnClickListener(v -> {
            NewsDetailActivity.openNews(v.getContext(), item.getLinkUrl());
        });

        return binding.getRoot();
    }
}
