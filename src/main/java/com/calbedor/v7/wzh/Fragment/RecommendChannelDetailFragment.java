/*
 * Shows the page of one media account whose site id arrives in the arguments under SITE_ID.
 * onViewCreated reads the id and wires the buttons and the article pager. loadData then asks the
 * view model for the account. The view model's detail LiveData stores the account in detail and
 * draws it. Its follow result updates detail in place, redraws the page, and posts a
 * MediaSubscribeEvent so other screens can follow. The follow and share buttons do nothing until
 * detail has arrived.
 */
package com.calbedor.v7.wzh.Fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.option.NewsOptionDialogV2;
import com.calbedor.nmip.common.ui.base.web.option.impl.card.CardOptionAdapter;
import com.calbedor.nmip.common.ui.base.web.option.wendu.CardShareFunction;
import com.calbedor.nmip.common.ui.util.toast.TRSToastUtil;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.v7.main.WenDuMainActivity;
import com.calbedor.v7.wzh.MediaDetailDocAdapter;
import com.calbedor.v7.wzh.MediaSubscribeEvent;
import com.calbedor.v7.wzh.ViewModel.RecommendChannelDetailViewModel;
import com.calbedor.v7.wzh.bean.MediaDetailData;
import com.calbedor.v7.wzh.card.WZHCardShowFunction;

import java.util.Collections;

/**
 * The page of one 温州号 media account, opened with its site id under SITE_ID: its avatar
 * (iv_head), name (tv_name), brief (tv_desc), fans (tv_media_fans), the follow button
 * (tv_subscribe, which asks for login first), a share button (iv_share) that offers the account's
 * card, and its articles in a pager (viewPager, one WZHDetailContentFragment per page). iv_back
 * closes it.
 */
public class RecommendChannelDetailFragment extends ViewModeFragment<RecommendChannelDetailViewModel> {
    /**
     * The arguments key for the site id, written by startToDetail and read in onViewCreated.
     */
    public static final String SITE_ID = "SITE_ID";

    /**
     * One page of the account's articles: type is the column handed to the content list (empty
     * for all of them).
     */
    public static class ViewPageData {
        private final String title;
        private final String type;

        public ViewPageData(String title, String type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Null when the fragment has no arguments; loadData then asks for nothing.
     */
    private String siteId;
    /**
     * The last account data the LiveData gave, null until the first answer; the follow toggle
     * changes this object in place.
     */
    private MediaDetailData detail;
    private WZHCardShowFunction cardShowFunction;

    /**
     * Opens the page of the account siteId from the main screen (an ad or a link pointing at it).
     */
    public static void startToDetail(WenDuMainActivity activity, String siteId) {
        Bundle bundle = new Bundle();
        bundle.putString(SITE_ID, siteId);
        // The site id travels in the bundle under SITE_ID, where onViewCreated reads it back.
        WrapperActivity.go(activity, -2, false, RecommendChannelDetailFragment.class.getName(), bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_channel_detail;
    }

    @Override
    protected Class<RecommendChannelDetailViewModel> getViewModelClass() {
        return RecommendChannelDetailViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        siteId = getArguments() == null ? null : getArguments().getString(SITE_ID);
        // The card function watches the same LiveData as this page, so the shared card carries the
        // account as last loaded.
        cardShowFunction = new WZHCardShowFunction(this, viewModel.detailDataMutableLiveData);

        // Each view is looked up and skipped when absent, so a layout without one of them still
        // works.
        View back = view.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> getActivity().finish());
        }
        View share = view.findViewById(R.id.iv_share);
        if (share != null) {
            share.setOnClickListener(v -> showShareDialog());
        }
        View subscribe = view.findViewById(R.id.tv_subscribe);
        if (subscribe != null) {
            subscribe.setOnClickListener(v -> {
                // Taps before the account has loaded are ignored, since there is nothing to follow
                // yet.
                if (detail == null) return;
                if (!LoginHelper.haveLogin()) {
                    BaseActivity.goToLogin(getActivity());
                    return;
                }
                viewModel.onSubscribe(detail);
            });
        }

        ViewPager pager = view.findViewById(R.id.viewPager);
        if (pager != null) {
            // The child fragment manager ties the article pages' lifetime to this fragment.
            MediaDetailDocAdapter adapter = new MediaDetailDocAdapter(getChildFragmentManager());
            adapter.setSite_id(siteId);
            // A single page titled 全部 with an empty type, which the content list takes as all
            // articles.
            adapter.addAll(Collections.singletonList(new ViewPageData("全部", "")));
            pager.setAdapter(adapter);
        }
    }

    @Override
    protected void observeLiveData() {
        // Tied to the view's lifecycle, so no update arrives after the view is gone.
        viewModel.detailDataMutableLiveData.observe(getViewLifecycleOwner(), data -> {
            detail = data;
            showDetail(data);
        });
        // subscribed is the state after the request. If it differs from detail, the toggle took
        // effect, e.g. false to true moves fans from 10 to 11. If it equals detail, the request
        // failed, and the toast names the action that was tried.
        viewModel.SubscribeOperation.observe(getViewLifecycleOwner(), subscribed -> {
            if (detail == null) return;
            if (detail.getIs_subscribe() != subscribed) {
                detail.setIs_subscribe(subscribed);
                // The fan count is clamped at zero, so unfollowing an account with 0 fans leaves
                // it at 0.
                detail.setFansNum(Math.max(0, detail.getFansNum() + (subscribed ? 1 : -1)));
                showDetail(detail);
                // Posted only on a real change, so other screens are not told about failed
                // toggles.
                RxBus.get().post(new MediaSubscribeEvent(detail));
            } else {
                TRSToastUtil.show(subscribed ? "取消关注失败" : "关注失败");
            }
        });
    }

    @Override
    protected void loadData() {
        // With no site id no request is made, and the page keeps its empty layout.
        if (!TextUtils.isEmpty(siteId)) {
            viewModel.getMediaDetail(siteId);
        }
    }

    private void showDetail(MediaDetailData data) {
        View view = getView();
        // getView is null once the view is destroyed, so a late redraw is skipped.
        if (view == null || data == null) return;
        ImageView head = view.findViewById(R.id.iv_head);
        // An empty avatar keeps whatever image the layout already shows.
        if (head != null && !TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(head).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(head);
        }
        setText(view, R.id.tv_name, data.getName());
        setText(view, R.id.tv_desc, data.getBrief());
        // E.g. 12 fans is shown as "12粉丝".
        setText(view, R.id.tv_media_fans, data.getFansNum() + "粉丝");
        TextView subscribe = view.findViewById(R.id.tv_subscribe);
        if (subscribe != null) {
            // The selected state lets the button's background follow the follow state, next to the
            // grey followed and dark not-followed text colours.
            subscribe.setSelected(data.getIs_subscribe());
            subscribe.setText(data.getIs_subscribe() ? "已关注" : "关注");
            subscribe.setTextColor(Color.parseColor(data.getIs_subscribe() ? "#C3C4C5" : "#373837"));
        }
    }

    private static void setText(View root, int id, String text) {
        TextView textView = root.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
    }

    private void showShareDialog() {
        Activity activity = getActivity();
        // Sharing needs the hosting activity and the loaded account, so the dialog is not opened
        // without both.
        if (activity == null || detail == null) return;
        new NewsOptionDialogV2(activity, new CardOptionAdapter(new CardShareFunction((shareInfo, platformName) -> {
            // One toast per share attempt, saying whether it succeeded or failed.
            ShareUtil.share(activity, platformName, shareInfo, (type, platform, info) ->
                    TRSToastUtil.show("分享" + ((type == ShareListener.TYPE_SUCCESS) ? "成功" : "失败")));
            return null;
        }), cardShowFunction)).show();
    }
}
