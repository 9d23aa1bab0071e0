/*
 * Binds one video row of a search result list: it inflates the row, gives the base video provider
 * the row's player and play buttons, and fills payment, preview and duration data from a NewsItem.
 * onVisibleChane picks the normal or the preview play overlay from the item's attribute flags.
 * setBinding wires the pay button to a payment dialog and the row click to DouYinDetailActivity,
 * which receives the list source and a copy of every adapter item with HTML stripped from its
 * title.
 */
package com.calbedor.news.ui.search.provider;

import android.app.Activity;
import android.content.res.Resources;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CloneUtils;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.CloneableListDataSource;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemSearchVideoBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.pay.BottomPaymentDialog;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.news.douyin.ListDataSourceDouYinDataSource;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.util.video.SampleCoverVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchVideoViewProvider extends TRSNewsBaseVideoProvider<TrsItemSearchVideoBinding> {
    /**
     * Passed to the detail screen on row click; a CloneableListDataSource is swapped for its
     * getCloneDataSource result.
     */
    ListDataSource<Object, ListRequest> listDataSource;
    private boolean isShowNotInterestedBtn=false;
    public SearchVideoViewProvider(VideoTagBuilder builder, LifecycleOwner lifecycleOwner, RecyclerView recyclerView,ListDataSource<Object, ListRequest> listDataSource) {
        super(builder, lifecycleOwner,recyclerView);
        this.listDataSource=listDataSource;
    }


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SearchVideoViewProvider showNotInterestedBtn(boolean show){
        this.isShowNotInterestedBtn=show;
        return this;
    }



    @Override
    public SampleCoverVideo getVideoPlayer(TrsItemSearchVideoBinding binding) {
        return binding.gsyVideoPlayer;
    }

    @Override
    public void onVisibleChane(TrsItemSearchVideoBinding binding, NewsItem item, boolean visible) {
        if (item == null || item.getAttribute() == null || !item.getAttribute().isValidate() || !item.getAttribute().isPayCheck()) {
            binding.setShowNormal(visible);
            binding.setShowPreview(false);
        } else {
            binding.setShowPreview(visible);
            binding.setShowNormal(false);
        }
    }

    @Override
    public View getPlayView(TrsItemSearchVideoBinding binding) {
        return binding.ivPlay;
    }

    @Override
    public View getPreviewPlayView(TrsItemSearchVideoBinding binding) {
        return binding.ivPreviewPlay;
    }

    @Override
    protected void setBinding(TrsItemSearchVideoBinding binding, NewsItem item, int position, Activity ctx) {
        // The row's context is cast to BaseActivity, so the list must be hosted in one.
        binding.setPayClickListener(view -> {
            BottomPaymentDialog.show((BaseActivity) binding.getRoot().getContext(), item, null);
        });

        // The finished-preview flag is set back to false in the other cases, since a recycled
        // binding keeps its previous value.
        if (item.getAttribute() == null || !item.getAttribute().isValidate() || !item.getAttribute().isPreviewFinished()) {
            binding.setShowPreviewFinish(false);
        } else {
            binding.setShowPreviewFinish(true);
        }
        // Texts are cleared when there is no attribute, so a recycled row keeps no text from its
        // previous item.
        if (item.getAttribute() != null) {
            Resources res = binding.getRoot().getResources();
            final String previewText = res.getString(R.string.prompt_video_preview, item.getAttribute().getFreeRead());
            binding.tvPreviewText.setText(previewText);
            binding.tvPreviewFinishedText.setText(previewText);
            binding.tvPaymentInfo.setText(item.getAttribute().getVideoPaymentInfo());
        } else {
            binding.tvPreviewText.setText("");
            binding.tvPreviewFinishedText.setText("");
            binding.tvPaymentInfo.setText("");
        }
        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(ctx);
        binding.setNews(item);
        // getVideo() must be non-null here and in getVideoUrl.
        binding.tvDuration.setText(TimeUtil.secToTime(item.getVideo().getDuration()));
        binding.clickLayout.setOnClickListener(v -> {
            ListDataSource<Object, ListRequest> dataSource = listDataSource;
            if (listDataSource instanceof CloneableListDataSource) {
                dataSource = ((CloneableListDataSource) listDataSource).getCloneDataSource();
            }
            NewsItem clickItem = pureDocTitle(item);
            // Every adapter item must be a NewsItem: the cast is unchecked, and the loop throws
            // ClassCastException on any other type.
            List<NewsItem> dataList = (List<NewsItem>) getAdapter().getItems();
            List<Object> pureDataList = new ArrayList<>();
            for (NewsItem newsItem : dataList) {
                pureDataList.add(pureDocTitle(newsItem));
            }
            ListDataSourceDouYinDataSource newDataSource = new ListDataSourceDouYinDataSource(clickItem, dataSource, pureDataList);
            DouYinDetailActivity.open(binding.getRoot().getContext(), newDataSource);
        });

    }

    /**
     * Deep-copies the item and strips HTML from the copy's title, e.g. "<b>Flood</b> alert"
     * becomes "Flood alert"; the copy shares the original's attribute object instead of getting a
     * clone.
     */
    private NewsItem pureDocTitle(NewsItem item) {
        NewsItem clickItem = CloneUtils.deepClone(item, NewsItem.class);
        clickItem.setAttribute(item.getAttribute());
        String pureTitle = Html.fromHtml(clickItem.getDocTitle()).toString();
        clickItem.setDocTitle(pureTitle);
        return clickItem;
    }
    @Override
    protected TrsItemSearchVideoBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemSearchVideoBinding.inflate(inflater, parent, false);
    }

    @Override
    protected String getVideoUrl(NewsItem item) {
        // A URL starting with "//" gets "https:" prepended; any other URL is returned unchanged.
        return item.getVideo().getUrl().startsWith("//") ? "https:" + item.getVideo().getUrl() : item.getVideo().getUrl();
    }


}
