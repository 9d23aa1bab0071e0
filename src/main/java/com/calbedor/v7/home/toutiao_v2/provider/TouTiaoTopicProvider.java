/*
 * Renders a horizontally scrolling strip of topics inside a feed row: the outer binder gives each
 * topic bean a fresh MultiTypeAdapter, and a nested binder draws one card per topic item. Each
 * card shows the topic title, logo, participant count and a few comment previews. The previews are
 * built by hand through one static comment binder rather than a nested list. That shared binder
 * has its adapter field pointed at the topic list's adapter, through reflection, before the
 * previews are bound, and cleared afterwards.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemCommentBinding;
import com.calbedor.news.databinding.ToutiaoTopicItemProviderBinding;
import com.calbedor.news.databinding.ToutiaoTopicProviderBinding;
import com.calbedor.news.ui.base.provider.BaseViewHolder;
import com.calbedor.nmip.common.ui.moments.EditCommentActivity;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v6.pyq.provider.CommentsViewProvider;
import com.calbedor.v7.common.decoration.TRSSpaceDecoration;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoTopicBean;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoTopicItem;
import com.calbedor.v7.home.view.RecycleViewFlingSpeedConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TouTiaoTopicProvider extends ItemViewBinder<Object, BaseViewHolder<ToutiaoTopicProviderBinding>> {

    @Override
    protected BaseViewHolder<ToutiaoTopicProviderBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return new BaseViewHolder<>(ToutiaoTopicProviderBinding.inflate(layoutInflater, viewGroup, false));
    }

    /**
     * Computed once when the class loads; this pixel value for 15dp feeds the shared spacing
     * decoration below.
     */
    static int dp15 = AppUtil.dip2px(15);
    /**
     * One decoration instance shared by every row, which is why binding removes it before adding
     * it again.
     */
    static TRSSpaceDecoration decoration = new TRSSpaceDecoration(TRSSpaceDecoration.Orientation.HORIZONTAL, dp15);
    /**
     * Shared by every topic card; it only creates and binds preview views, so the adapter set
     * around each use is its only per-card state.
     */
    static TouTiaoCommentProvider commentProvider = new TouTiaoCommentProvider();

    @Override
    protected void onBindViewHolder(BaseViewHolder<ToutiaoTopicProviderBinding> holder, Object o) {
        TouTiaoTopicBean topicBean = (TouTiaoTopicBean) o;
        ToutiaoTopicProviderBinding binding = holder.binding();
        // A new adapter on each bind, so a recycled row never shows the previous bean's topics.
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(TouTiaoTopicItem.class, new TopicItemProvider());
        binding.recyclerTopic.setFlingScale(RecycleViewFlingSpeedConfig.getFlingScale());
        binding.recyclerTopic.setAdapter(adapter);
        // Removing first keeps a rebound RecyclerView from holding the same decoration twice,
        // which would double the gap.
        binding.recyclerTopic.removeItemDecoration(decoration);
        binding.recyclerTopic.addItemDecoration(decoration);
        adapter.setItems(topicBean.getTopicItems());
        binding.recyclerTopic.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    private static class TopicItemProvider extends ItemViewBinder<TouTiaoTopicItem, BaseViewHolder<ToutiaoTopicItemProviderBinding>> {

        @Override
        protected BaseViewHolder<ToutiaoTopicItemProviderBinding> onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return new BaseViewHolder<>(ToutiaoTopicItemProviderBinding.inflate(layoutInflater, viewGroup, false));
        }

        @Override
        protected void onBindViewHolder(BaseViewHolder<ToutiaoTopicItemProviderBinding> holder, TouTiaoTopicItem item) {
            ToutiaoTopicItemProviderBinding binding = holder.binding();
            Context context = binding.getRoot().getContext();
            // Wraps the name in hash marks, so a name abc becomes #abc#; the same string is passed
            // on as the topic when the logo is tapped.
            String title = "#" + item.getName() + "#";
            SpannableString topicContent = CommentsViewProvider.getTopicContent(Html.fromHtml(title), binding.tvTitle);
            binding.tvTitle.setText(topicContent);
            binding.ivTopic.setOnClickListener(v -> CommentsViewProvider.toCommentsList(title, holder.getContext()));
            Glide.with(binding.ivTopic).load(item.getLogoUrl()).into(binding.ivTopic);

            binding.tvCount.setText(item.getUserCount() + "人正在参与");
            binding.tvToTalk.setOnClickListener(v -> EditCommentActivity.openAndShowTopic(context, item.getName()));

            List<CommentsListDto> showList = getShowList(item);
            // A recycled card still holds the previous item's preview views, so they are cleared
            // before new ones are added.
            binding.layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(holder.getContext());
            // Points the shared binder's adapter at this card's list adapter so its inherited code
            // can reach it while previews are bound; this must happen before the loop and be
            // undone after it.
            commentProvider.setAdapter(getAdapter());
            for (CommentsListDto commentsListDto : showList) {
                BaseItemViewBinder.ViewHolder viewHolder = commentProvider.onCreateViewHolder(
                        inflater, binding.layout
                );
                commentProvider.onBindViewHolder(viewHolder, commentsListDto);
                binding.layout.addView(viewHolder.itemView);
            }
            // Clears the reference so the static binder does not keep holding this adapter once
            // binding ends.
            commentProvider.setAdapter(null);
        }

        /**
         * Picks either up to two text entries or a single non-text entry. If the first doc is
         * text, the second joins only when it is text too; otherwise the first is shown alone. For
         * example, docs [text, image] give [text], and [image, text] give [image]. An empty list
         * gives an empty result.
         */
        private List<CommentsListDto> getShowList(TouTiaoTopicItem item) {
            List<CommentsListDto> docList = item.getDocList();
            List<CommentsListDto> showList = new ArrayList<>(0);
            if (!docList.isEmpty()) {
                CommentsListDto first = docList.get(0);
                if (first.isText()) {
                    showList.add(first);
                    if (docList.size() >= 2 && docList.get(1).isText()) {
                        showList.add(docList.get(1));
                    }
                } else {
                    showList.add(first);
                    // Replaces the entry's appendix list with its first three elements. This
                    // changes the item itself, so a later bind sees the shortened list; four
                    // appendices become three.
                    if (first.getAppendixList().size() > 3) {
                        first.setAppendixList(first.getAppendixList().subList(0, 3));
                    }
                }
            }
            return showList;
        }
    }

    private static class TouTiaoCommentProvider extends CommentsViewProvider {

        public TouTiaoCommentProvider() {
            super("LIST_TYPE_NORMAL");
        }

        @Override
        protected ItemCommentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
            // Inflates a different layout but gives it the tag that ItemCommentBinding.bind
            // checks, so the generated binding accepts this view.
            View view = inflater.inflate(R.layout.item_comment_toutiao, parent, false);
            view.setTag("layout/item_comment_0");
            return ItemCommentBinding.bind(view);
        }

        @Override
        protected void initImages(
                ItemCommentBinding binding, Context context, CommentsListDto dto
        ) {
            super.initImages(binding, context, dto);
        }

        @Override
        protected void adjustSingleImageSize(final int imageWidth, final int imageHeight, final ImageView singeImage) {
            singeImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Keeps the image's aspect ratio at the view's laid-out height. For example, a
                    // 300px tall view showing a 600x400 image gives a scale of 0.75 and a width of
                    // 450.
                    float scale = singeImage.getHeight() * 1.0f / imageHeight;
                    int targetWidth = (int) (scale * imageWidth);
                    ViewGroup.LayoutParams layoutParams = singeImage.getLayoutParams();
                    layoutParams.width = targetWidth;
                    singeImage.setLayoutParams(layoutParams);
                    // Removes itself so the resize runs only once; returning false cancels this
                    // frame's draw, so the new width is applied on the next pass.
                    singeImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }

        public void setAdapter(MultiTypeAdapter adapter){
            try {
                // Writes ItemViewBinder's private adapter field directly by name. Any failure is
                // only printed, and the field keeps its previous value.
                Field mAdapter = ItemViewBinder.class.getDeclaredField("adapter");
                mAdapter.setAccessible(true);
                mAdapter.set(this, adapter);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
