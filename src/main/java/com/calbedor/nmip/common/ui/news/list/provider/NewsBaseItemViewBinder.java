/*
 * Binds a news item into a data-binding row, then trims an optional info strip so its pieces fit
 * on one line. binding sets the layout variables, shows or hides the not-interested button and the
 * tag, and picks which count to show (likes, reads or comments) from the site setting. It then
 * posts measureAndLayout, which runs after the strip is measured. measureAndLayout adds up the
 * widths of the visible pieces; on overflow it shortens the source text or hides the count and
 * date, calling itself again after each hide.
 */
package com.calbedor.nmip.common.ui.news.list.provider;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.library.font.FontHelper;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinHelper;
import com.calbedor.news.BR;
import com.calbedor.news.R;
import com.calbedor.news.widget.NoInterestedPopupWindow;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.util.SiteConfigUtil;

public abstract class NewsBaseItemViewBinder<VDB extends ViewDataBinding> extends BaseItemViewBinder<VDB> implements ImageStyle {

    /**
     * When false, the not-interested button is always hidden; pinned items hide it even when true.
     */
    private boolean isShowNotInterestedBtn = false;

    public NewsBaseItemViewBinder(boolean isShowNotInterestedBtn) {
        this.isShowNotInterestedBtn = isShowNotInterestedBtn;
    }

    public NewsBaseItemViewBinder() {
        this(false);
    }

    /**
     * Returns this so it can be chained; the value takes effect at the next bind.
     */
    public NewsBaseItemViewBinder<VDB> setShowNotInterestedBtn(boolean flag) {
        this.isShowNotInterestedBtn = flag;
        return this;
    }

    @Override
    protected void binding(VDB binding, Object o) {
        // Unchecked cast, so every item routed to this binder must be a NewsItem.
        final NewsItem newsItem = (NewsItem) o;
        // data binding variable ids
        binding.setVariable(BR.style, this);
        binding.setVariable(BR.news, o);
        binding.setVariable(BR.skinViewModel, SkinHelper.getSkinViewModel());
        binding.setVariable(BR.font, FontHelper.getCurrentTypeface());
        binding.setVariable(BR.ctx, binding.getRoot().getContext());

        View noInterested = binding.getRoot().findViewById(R.id.iv_no_interested);
        if (noInterested != null) {
            noInterested.setVisibility(isShowNotInterestedBtn && newsItem.isTop() == false ? View.VISIBLE : View.GONE);
            // The popup gets the adapter and this item's document id and is anchored to the
            // button.
            noInterested.setOnClickListener(v -> {
                int[] location = new int[2];
                NoInterestedPopupWindow noInterestedPopupWindow = new NoInterestedPopupWindow(binding.getRoot().getContext(),
                        this.getAdapter(), newsItem.getDocId());
                noInterested.getLocationOnScreen(location);
                noInterestedPopupWindow.show(noInterested);
            });
        }

        //tag
        View tv_tag = binding.getRoot().findViewById(R.id.tv_tag);
        // instanceof also rejects a missing view, so layouts without tv_tag skip this block.
        if (tv_tag instanceof TextView) {
            TextView textTag = ((TextView) tv_tag);
            // Made visible first so each branch only needs to hide it; a recycled row hidden
            // earlier shows its tag again.
            textTag.setVisibility(View.VISIBLE);
            if ("置顶".equals(newsItem.getLabel())) {//优先显示置顶
                ((TextView) tv_tag).setText(newsItem.getLabel());
            } else if (newsItem.getDocType() == 90) {//专题
                if (newsItem.getListStyle() == 4) {//专题列表样式不显示
                    textTag.setVisibility(View.GONE);
                } else {
                    ((TextView) tv_tag).setText("专题");
                }
            } else if (!TextUtils.isEmpty(newsItem.getLabel())) {
                ((TextView) tv_tag).setText(newsItem.getLabel());
            } else {
                textTag.setVisibility(View.GONE);//label,为空 不影响列表显示
            }
        }

        View layoutInfoView = binding.getRoot().findViewById(R.id.layout_info);
        if (layoutInfoView != null) {//有layout_info区域
            // A layout with layout_info must also contain tv_tag, tv_channel_name, tv_news_date,
            // tv_read_number and an ImageView iv_no_interested, because these are used below
            // without null checks.
            TextView tvTag = binding.getRoot().findViewById(R.id.tv_tag);
            TextView tvChannelName = binding.getRoot().findViewById(R.id.tv_channel_name);
            TextView tvNewsDate = binding.getRoot().findViewById(R.id.tv_news_date);
            TextView tvReadNumber = binding.getRoot().findViewById(R.id.tv_read_number);
            // If the setting is not 1, 2 or 3, resourceId stays -1 and the count is hidden below.
            int resourceId = -1;
            boolean gone = false;
            switch (SiteConfigUtil.getShowInListNumberType()) {
                case 1://点赞次数
                    resourceId = R.drawable.ic_like_number;
                    gone = newsItem.getLikes() <= 0;
                    tvReadNumber.setText("" + newsItem.getLikes());
                    break;
                case 2://阅读次数
                    resourceId = R.drawable.ic_read_number_in_item;
                    // Visibility is tested on getReads, while the text comes from
                    // getReadCountGeneral.
                    gone = newsItem.getReads() <= 0;
                    tvReadNumber.setText("" + newsItem.getReadCountGeneral());
                    break;
                case 3://评论次数
                    resourceId = R.drawable.ic_pinglun;
                    gone = newsItem.getComments() <= 0;
                    tvReadNumber.setText("" + newsItem.getComments());
                    break;
            }
            // Hides the count for an unknown setting or a zero or negative count, for example
            // setting 3 with 0 comments.
            if (resourceId <= 0 || gone == true) {
                tvReadNumber.setVisibility(View.GONE);
            } else {
                // Places the matching icon before the number.
                tvReadNumber.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0);
                tvReadNumber.setVisibility(View.VISIBLE);

            }
            // Posted so it runs after layout, when the strip's measured width is known; run at
            // once, the width could still be 0 and the method would return without changes.
            layoutInfoView.post(() -> {
                measureAndLayout(newsItem, layoutInfoView,
                        tvTag,
                        tvChannelName,
                        tvNewsDate,
                        tvReadNumber,
                        (ImageView) noInterested);
            });
        }
    }

    /**
     * 自动测量并移除不能显示的控件
     */
    private void measureAndLayout(NewsItem newsItem, View layoutView,
                                  TextView tvTag,
                                  TextView tvChannelName,
                                  TextView tvNewsDate,
                                  TextView tvReaderNumber,
                                  ImageView ivNoInterest) {
        float maxWidth = layoutView.getMeasuredWidth();//灰色区域最横的宽度
        // A width of 0 means the strip is not measured yet, so nothing is changed.
        if (maxWidth <= 0) {
            return;
        }
        float layoutLength = 0;
        // Each visible text view counts its text width plus compound padding and margins. The
        // button counts its width plus a fixed px_41 spacing.
        layoutLength += tvTag.getVisibility() == View.VISIBLE ? measureTextViewLength(tvTag) : 0;
        layoutLength += tvChannelName.getVisibility() == View.VISIBLE ? measureTextViewLength(tvChannelName) : 0;
        layoutLength += tvNewsDate.getVisibility() == View.VISIBLE ? measureTextViewLength(tvNewsDate) : 0;
        layoutLength += tvReaderNumber.getVisibility() == View.VISIBLE ? measureTextViewLength(tvReaderNumber) : 0;
        layoutLength += ivNoInterest.getVisibility() == View.VISIBLE ? ivNoInterest.getMeasuredWidth() + ivNoInterest.getResources().getDimensionPixelSize(R.dimen.px_41) : 0;
        if (layoutLength > maxWidth) {//要移除显示的内容

            if (tvChannelName.getVisibility() == View.VISIBLE) {//添加省略号
                // diffWidth is the overflow: if the pieces need 420px and the strip is 400px, the
                // source text is cut to its own width minus 20px.
                float diffWidth = layoutLength - layoutView.getMeasuredWidth();
                CharSequence source = newsItem.getSource();
                // Cuts newsItem.getSource(), not the channel name's current text, so every
                // recursive pass starts again from the full source.
                CharSequence charSequence = TextUtils.ellipsize(source, tvChannelName.getPaint(), tvChannelName.getPaint().measureText(source.toString()) - diffWidth, TextUtils.TruncateAt.END);
                LogUtils.d("(" + newsItem.getListTitle() + ")新的字符串:" + charSequence);
                // If fewer than 2 characters remain apart from the ellipsis, the read count is
                // hidden first and then the date, each followed by a fresh measure; each hide
                // returns, so only the deepest call sets the text.
                if (charSequence.toString().replaceAll("…", "").length() < 2) {//移除更多的内容
                    if (tvReaderNumber.getVisibility() == View.VISIBLE) {
                        tvReaderNumber.setVisibility(View.GONE);
                        // The recursion ends because each call hides one more view or reaches
                        // setText; once both are hidden, the short text is used anyway.
                        measureAndLayout(
                                newsItem,
                                layoutView, tvTag,
                                tvChannelName,
                                tvNewsDate,
                                tvReaderNumber,
                                ivNoInterest);
                        return;
                    }
                    if (tvNewsDate.getVisibility() == View.VISIBLE) {
                        tvNewsDate.setVisibility(View.GONE);
                        measureAndLayout(
                                newsItem,
                                layoutView, tvTag,
                                tvChannelName,
                                tvNewsDate,
                                tvReaderNumber,
                                ivNoInterest);
                        return;
                    }
                }
                // Reached when at least 2 characters survive, or when nothing else can be hidden.
                tvChannelName.setText(charSequence);

            } else if (tvReaderNumber.getVisibility() == View.VISIBLE) {
                // With no visible channel name, only the count can be dropped, and no new measure
                // follows.
                tvReaderNumber.setVisibility(View.GONE);
            }

        }


    }


    /**
     * Adds the drawn text width, the compound padding (which covers a start drawable such as the
     * count icon) and the start and end margins. The layout params must be MarginLayoutParams.
     */
    private float measureTextViewLength(TextView textView) {
        if (textView.getVisibility() != View.VISIBLE) {
            return 0;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        String textTagString = textView.getText().toString();
        return textView.getPaint().measureText(textTagString) + textView.getCompoundPaddingStart() + textView.getCompoundPaddingEnd() + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
    }
}
