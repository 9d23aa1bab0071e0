/*
 * Shows a second-level comment screen: a horizontal topic row above a pager of plates with an
 * image-and-text tab strip, both filled from CommentsViewModel LiveData and reloaded by
 * pull-to-refresh. onViewCreated wires the refresh layout, the plate pager adapter and the topic
 * list, then requests plates. observeLiveData builds the navigator and subscribes, so plate
 * results pass through notifyDataSetChanged into the pager adapter and the navigator. The
 * navigator adapter reads commentsPlates on every call, so its count and titles follow the latest
 * emitted list. PostSlipCardEvent turns the selected plate into a query string for the parent
 * screen.
 */
package com.calbedor.v6.pyq.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentCommentsTabBinding;
import com.calbedor.nmip.common.ui.card.SlipCardEvent;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.pyq.bean.CommentsPlate;
import com.calbedor.v6.pyq.mi.CommentsLevelSecondAdapter;
import com.calbedor.v6.pyq.provider.CommentsTopicProvider;
import com.calbedor.v6.pyq.vm.CommentsViewModel;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.jetbrains.annotations.NotNull;

public class CommentsTabFragment extends DataBindingFragment<CommentsViewModel, FragmentCommentsTabBinding> implements TopHide{
    /**
     * Adapter for the horizontal topic row, refilled whenever topicLabels emits.
     */
    private MultiTypeAdapter topicsAdapter;

    /**
     * Pager adapter holding one page per plate; it is filled in notifyDataSetChanged.
     */
    private CommentsLevelSecondAdapter mAdapter;
    /**
     * Kept as a field so notifyDataSetChanged can make the tab strip rebuild its titles after new
     * plates arrive.
     */
    private CommonNavigator mCommonNavigator;

    private String aimUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_tab;
    }

    @Override
    protected void observeLiveData() {
        // Runs before the observers are registered, because the commentsPlates observer calls
        // notifyDataSetChanged, which uses mCommonNavigator.
        initMagicIndicator();
        viewModel.commentsPlates.observe(this, this::notifyDataSetChanged);
        viewModel.topicLabels.observe(getViewLifecycleOwner(), (commentsPlates ->{
            // Either response ends the pull-to-refresh spinner, since onRefresh reloads plates and
            // topics together.
            binding.ptr.finishRefresh();
            topicsAdapter.setItems(commentsPlates);
            topicsAdapter.notifyDataSetChanged();
        }));
    }



    @Override
    protected Class<CommentsViewModel> getViewModelClass() {
        return CommentsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.ptr.setEnableAutoLoadMore(true);
        binding.ptr.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NotNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {

                // Both loads are restarted; each result reaches its own observer, and each
                // observer calls finishRefresh.
                viewModel.loadPlateLabels();
                viewModel.loadTopicLabels();
            }
        });
        binding.tvMore.setOnClickListener((e)->{
            TRSViewClickUtil.onHTMoreClick(view.getContext());
        });

        mAdapter =new CommentsLevelSecondAdapter(getChildFragmentManager());
        getBinding().commentsViewPagerSecond.setAdapter(mAdapter);

        initTabView();
        // The plate list comes back through the commentsPlates observer, not as a return value.
        viewModel.loadPlateLabels();
    }


    //初始化热门话题框框
    private void initTabView() {
        getBinding().commentsTopics.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        topicsAdapter = new MultiTypeAdapter();
        // Each CommentsPlate in the topic row is rendered by CommentsTopicProvider, which is given
        // this fragment.
        topicsAdapter.register(CommentsPlate.class, new CommentsTopicProvider(this));
        getBinding().commentsTopics.setAdapter(topicsAdapter);
        // Topic labels are requested once at setup; the result lands in the topicLabels observer.
        viewModel.loadTopicLabels();
    }

    /**
     * The pager's current index is used directly as an index into commentsPlates, which relies on
     * pages being in list order. The plate with the special name yields "?"; any other plate
     * yields its id, e.g. id 12 gives "?plate=12". Nothing is posted while the list is null or
     * empty.
     */
    public void PostSlipCardEvent(){
        int position = binding.commentsViewPagerSecond.getCurrentItem();
        SlipCardEvent event=new SlipCardEvent("SLIP_CARD");
        List<CommentsPlate> commentsPlates = viewModel.commentsPlates.getValue();
        if (commentsPlates != null && commentsPlates.size() > 0) {
            String string;
            // The plate is recognised by an exact name match against this literal; that plate maps
            // to the unfiltered query.
            if ("最新".equals(commentsPlates.get(position).name)) {
                string = "?";
            } else {
                string = "?plate=" + commentsPlates.get(position).id;
            }
            event.setString(string);
            Log.d("tvReadComments", "PostSlipCardEvent: "+string);
            RxBus.get().post(event);
        }


    }

    private void initMagicIndicator() {
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setSkimOver(true);

        // With adjust mode off, each title keeps its own width and the strip scrolls, instead of
        // the width being split evenly across the tabs.
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setScrollPivotX(0.65f);

        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Read from the LiveData value on each call, so the tab count tracks the most
                // recent plate list.
                return viewModel.commentsPlates.getValue().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                // The custom title layout supplies title_img, title_text and ll_tab, which are
                // looked up below.
                commonPagerTitleView.setContentView(R.layout.layout_comments_pager_title_view);
                CommentsPlate listBean = viewModel.commentsPlates.getValue().get(index);
                ImageView logoImg = commonPagerTitleView.findViewById(R.id.title_img);
                // The special-name plate uses a bundled drawable. Other plates load logoUrl
                // through Glide, circle-cropped, with the default avatar shown while the image
                // loads.
                if ("最新".equals(listBean.name)) {
                    logoImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_comment_latest));
                } else {
                    Glide.with(logoImg.getContext()).load(listBean.logoUrl)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop())
                                    .placeholder(R.drawable.ic_default_avator))
                            .into(logoImg);
                }
                TextView textView = commonPagerTitleView.findViewById(R.id.title_text);
                textView.setText(listBean.name);
                LinearLayout tab = commonPagerTitleView.findViewById(R.id.ll_tab);

                // Selection is shown only by the background on ll_tab, set in onSelected and
                // cleared in onDeselected; enter and leave progress is ignored.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tab.setBackground(getResources().getDrawable(R.drawable.shape_f58c84));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tab.setBackground(null);
                    }
                });
                // A tap selects the matching pager page; the index is the same one used to read
                // the plate.
                commonPagerTitleView.setOnClickListener(v -> getBinding().commentsViewPagerSecond.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // No indicator is drawn; the ll_tab background marks the selected tab.
                return null;
            }

        });
        getBinding().commentsTabSecond.setNavigator(mCommonNavigator);
        // Keeps the tab strip and the plate pager on the same index during swipes and taps.
        ViewPagerHelper.bind(getBinding().commentsTabSecond, getBinding().commentsViewPagerSecond);
    }

    /**
     * Left empty, so this fragment does not configure the status bar itself.
     */
    @Override
    public void initImmersionBar() {

    }

    /**
     * Order matters: the spinner is stopped, the plates are pushed into the pager adapter, and
     * then the navigator is refreshed so that getCount and getTitleView reread the list that was
     * just delivered.
     */
    private void notifyDataSetChanged(List<CommentsPlate> commentsPlates) {
        binding.ptr.finishRefresh();
        mAdapter.addAll(commentsPlates);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        // getNavigator returns the navigator set on commentsTabSecond in initMagicIndicator, so
        // this refreshes mCommonNavigator a second time.
        binding.commentsTabSecond.getNavigator().notifyDataSetChanged();

    }

}
