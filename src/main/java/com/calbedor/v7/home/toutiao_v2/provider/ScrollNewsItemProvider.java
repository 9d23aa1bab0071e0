/*
 * Binds a top scrolling-headline row. It collects each slide doc's display name into a list, hands
 * the list to a MarqueeTextView and starts it. A click on a headline uses the marquee's position
 * to look up the same slide doc, then opens it by id and publish URL. This works because the names
 * were added in slideDocs order.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemTopScrollNewsBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TopScrollNewsBean;
import com.calbedor.v7.home.toutiao_v2.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ScrollNewsItemProvider extends ItemViewBinder<Object, BaseViewHolder<TrsItemTopScrollNewsBinding>> {

    @Override
    protected BaseViewHolder<TrsItemTopScrollNewsBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BaseViewHolder<>(TrsItemTopScrollNewsBinding.inflate(layoutInflater));
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder<TrsItemTopScrollNewsBinding> holder, Object o) {
        TopScrollNewsBean bean = (TopScrollNewsBean) o;
        TrsItemTopScrollNewsBinding binding = holder.binding();
        LinearLayout layout = holder.$(R.id.layout);
        MarqueeTextView marqueeTextView = holder.$(R.id.marquee);
        List<String> list = new ArrayList<>();

        // With no slide docs the marquee still gets an empty list and is started, and the layout
        // is made visible anyway.
        if (bean.getSlideDocs() != null && bean.getSlideDocs().size() > 0) {
            for (TopScrollNewsBean.SlideDocsBean slideDoc : bean.getSlideDocs()) {
                list.add(slideDoc.getDisplayName());
            }
        }
        layout.setVisibility(View.VISIBLE);
        marqueeTextView.setList(list);
        marqueeTextView.start();
        // position indexes bean.getSlideDocs() directly, which only matches because the list above
        // was built from slideDocs in the same order.
        marqueeTextView.setListener((position, text) -> {
            String url = bean.getSlideDocs().get(position).getDocPubUrl();
            // Appending "" turns the doc id into a String for openNews.
            String docid = bean.getSlideDocs().get(position).getDocId() + "";
            NewsDetailActivity.openNews(holder.getContext(), docid, url);
        });
    }
}
