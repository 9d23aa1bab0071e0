/*
 * Binds one video news row in a list and supplies its player, play button and preview-play button
 * to the base video provider. onVisibleChane picks which overlay takes the visibility flag: the
 * paid-preview overlay for items whose attribute is validated and pay-checked, and the normal
 * overlay for all others. setBinding fills the paywall texts and wires two click handlers: the pay
 * button opens the bottom payment dialog, and a row tap opens the detail activity with the list
 * data source and the adapter's items. getVideoUrl turns scheme-less URLs into https ones.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.CloneableListDataSource;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsVideoBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.pay.BottomPaymentDialog;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.news.douyin.ListDataSourceDouYinDataSource;
import com.calbedor.nmip.common.util.TimeUtil;
import com.calbedor.nmip.common.util.video.SampleCoverVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.DouYinDetailActivity;

import java.util.List;

public class TRSNewsVideoViewProvider extends TRSNewsBaseVideoProvider<TrsItemNewsVideoBinding> {
    private boolean isShowNotInterestedBtn = false;
    /**
     * Data source handed to the detail screen when a row is tapped; it is set only by the
     * constructor.
     */
    ListDataSource<Object, ListRequest> listDataSource;

    public TRSNewsVideoViewProvider(VideoTagBuilder builder, LifecycleOwner lifecycleOwner, RecyclerView recyclerView, ListDataSource<Object, ListRequest> listDataSource) {
        super(builder, lifecycleOwner, recyclerView);
        this.listDataSource = listDataSource;
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public TRSNewsVideoViewProvider showNotInterestedBtn(boolean isShowNotInterestedBtn) {
        this.isShowNotInterestedBtn = isShowNotInterestedBtn;
        return this;
    }

    @Override
    public SampleCoverVideo getVideoPlayer(TrsItemNewsVideoBinding binding) {
        return binding.gsyVideoPlayer;
    }

    @Override
    public void onVisibleChane(TrsItemNewsVideoBinding binding, NewsItem newsItem, boolean visible) {
        // The two flags are always set as a pair, with the unused one forced to false, so the
        // preview and normal overlays never show together on a recycled row.
        if (newsItem != null && newsItem.getAttribute() != null && newsItem.getAttribute().isValidate() &&
                newsItem.getAttribute().isPayCheck()
        ) {
            binding.setShowPreview(visible);
            binding.setShowNormal(false);
        } else {
            binding.setShowNormal(visible);
            binding.setShowPreview(false);
        }
    }

    @Override
    public View getPlayView(TrsItemNewsVideoBinding binding) {
        return binding.ivPlay;
    }

    @Override
    public View getPreviewPlayView(TrsItemNewsVideoBinding binding) {
        return binding.ivPreviewPlay;
    }

    @Override
    protected void setBinding(TrsItemNewsVideoBinding binding, NewsItem item, int position, Activity activity) {
        // The host context is cast to BaseActivity when the button is clicked, so the list must
        // live inside a BaseActivity.
        binding.setPayClickListener((v) -> BottomPaymentDialog.show((BaseActivity) binding.getRoot().getContext(), item, null));

        // Both branches set the flag explicitly so a recycled view never keeps the finished state
        // of an earlier item.
        if (item.getAttribute() != null && item.getAttribute().isValidate() && item.getAttribute().isPreviewFinished()) {
            binding.setShowPreviewFinish(true);
        } else {
            binding.setShowPreviewFinish(false);
        }

        if (item.getAttribute() != null) {
            // The free-read value fills the format string, and the same text goes to both preview
            // labels; a null attribute clears all three texts for the same recycling reason.
            String content = binding.getRoot().getResources().getString(R.string.prompt_video_preview, item.getAttribute().getFreeRead());
            binding.tvPreviewText.setText(content);
            binding.tvPreviewFinishedText.setText(content);
            binding.tvPaymentInfo.setText(item.getAttribute().getVideoPaymentInfo());
        } else {
            binding.tvPreviewText.setText("");
            binding.tvPreviewFinishedText.setText("");
            binding.tvPaymentInfo.setText("");
        }

        binding.setSkinViewModel(SkinHelper.getSkinViewModel());
        binding.setFont(FontHelper.getCurrentTypeface());
        binding.setCtx(activity);
        binding.setNews(item);
        // getVideo() must be non-null here; the duration is given in seconds to
        // TimeUtil.secToTime.
        binding.tvDuration.setText(TimeUtil.secToTime(item.getVideo().getDuration()));
        binding.clickLayout.setOnClickListener(v -> {
            ListDataSource<Object, ListRequest> dataSource = listDataSource;
            // A cloneable source is replaced by the one from getCloneDataSource before being given
            // to the detail screen.
            if (listDataSource instanceof CloneableListDataSource) {
                dataSource = ((CloneableListDataSource) listDataSource).getCloneDataSource();
            }

            // The unchecked cast passes the adapter's current items as a List of Object, together
            // with the tapped item and the chosen source.
            ListDataSourceDouYinDataSource source = new ListDataSourceDouYinDataSource(
                    item,
                    dataSource,
                    (List<Object>) getAdapter().getItems());
            DouYinDetailActivity.open(binding.getRoot().getContext(), source);
        });
    }

    @Override
    protected String getVideoUrl(NewsItem newsItem) {
        return newsItem.getVideo().getUrl().startsWith("//") ? "https:" + newsItem.getVideo().getUrl() : newsItem.getVideo().getUrl();
    }

    @Override
    protected TrsItemNewsVideoBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return TrsItemNewsVideoBinding.inflate(inflater, parent, false);
    }
}
