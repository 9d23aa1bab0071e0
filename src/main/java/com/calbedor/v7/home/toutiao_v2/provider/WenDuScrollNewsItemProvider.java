/*
 * Shows a scrolling marquee of headline names for a top news strip and opens the matching article
 * when a name is tapped.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemTopScrollNewsWenduBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TopScrollNewsBean;
import com.calbedor.v7.home.toutiao_v2.view.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WenDuScrollNewsItemProvider extends ItemViewBinder<Object, BaseViewHolder<TrsItemTopScrollNewsWenduBinding>> {
    @Override
    protected BaseViewHolder<TrsItemTopScrollNewsWenduBinding> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with no parent, so layout parameters on the layout's root element are not
        // applied.
        return new BaseViewHolder<>(TrsItemTopScrollNewsWenduBinding.inflate(inflater));
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder<TrsItemTopScrollNewsWenduBinding> holder, Object item) {
        TopScrollNewsBean data = (TopScrollNewsBean) item;
        LinearLayout linearLayout = holder.$(R.id.layout);
        MarqueeTextView textView = holder.$(R.id.marquee);
        List<String> datas = new ArrayList<String>();
        // Names are collected in slide-doc order, so a marquee position maps straight back to the
        // same index in getSlideDocs; a null or empty list leaves the marquee empty.
        if (data.getSlideDocs() != null && data.getSlideDocs().size() > 0) {
            for (TopScrollNewsBean.SlideDocsBean bean : data.getSlideDocs()) {
                datas.add(bean.getDisplayName());
            }
        }

        // Made visible on every bind, even when the list is empty.
        linearLayout.setVisibility(View.VISIBLE);
        textView.setList(datas);
        textView.start();
        textView.setListener((position, str) -> {
            // Uses the click position as an index, so position 2 reads the third slide doc; its id
            // is turned into a string before the article is opened.
            String docPubUrl = data.getSlideDocs().get(position).getDocPubUrl();
            String docId=data.getSlideDocs().get(position).getDocId()+"";
            NewsDetailActivity.openNews(holder.getContext(),docId,docPubUrl);
        });
    }

}
