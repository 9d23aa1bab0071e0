/*
 * Binds a NewsItem into a service news row showing its title, a relative publish time joined to
 * its source, and a tap handled by TRSViewClickUtil.
 */
package com.calbedor.v6.service.provider;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.databinding.TrsItemServiceNewsBinding;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

public class NewsProvider extends BaseItemViewBinder<TrsItemServiceNewsBinding> {


    @Override
    protected TrsItemServiceNewsBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemServiceNewsBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(TrsItemServiceNewsBinding binding, Object item) {
        NewsItem newsItem = (NewsItem) item;
        binding.tvTitle.setText(newsItem.getDocTitle());
        // The publish time becomes a span relative to the current time, so the text is fixed at
        // bind time and refreshes only on rebind; two spaces separate it from the source.
        String time = TimeUtils.getFriendlyTimeSpanByNow(newsItem.getPubTime());
        binding.tvTime.setText(time+"  "+newsItem.getSource());
        binding.getRoot().setOnClickListener(v -> {

            // Routing for the tapped item is left to TRSViewClickUtil, which receives the whole
            // NewsItem.
            TRSViewClickUtil.onNewsClick(binding.getRoot().getContext(), newsItem);
        });
    }

}
