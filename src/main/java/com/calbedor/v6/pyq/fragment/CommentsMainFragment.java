/*
 * Shows a two-page comment screen: a view pager driven by CommentsLevelFirstAdapter, a tab strip
 * built from the titles array, and two buttons that open the comment editor or read comments.
 * onViewCreated creates the pager adapter before initMagicIndicator, because that method refreshes
 * mAdapter and its read-button listener queries it. The read button acts on the adapter's current
 * page. A CommentsListFragment page gets a SlipCardEvent carrying its URL, which is posted on
 * RxBus here. A CommentsTabFragment page builds and posts its own event through PostSlipCardEvent.
 */
package com.calbedor.v6.pyq.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentCommentsMainBinding;
import com.calbedor.nmip.common.ui.card.SlipCardEvent;
import com.calbedor.nmip.common.ui.moments.EditCommentActivity;
import com.calbedor.v6.pyq.mi.CommentsLevelFirstAdapter;
import com.calbedor.v6.pyq.vm.CommentsViewModel;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.jetbrains.annotations.NotNull;

public class CommentsMainFragment extends DataBindingFragment<CommentsViewModel, FragmentCommentsMainBinding> {
    /**
     * Tab captions indexed by page position: getTitleView reads titles[index], so this array must
     * hold at least as many entries as the fixed count returned by getCount.
     */
    private final String[] titles = {"最新动态", "个人主页"};
    private CommentsLevelFirstAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comments_main;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void observeLiveData() {


    }

    @Override
    public void initImmersionBar() {
        // topHolder is handed to ImmersionBar as the status-bar placeholder view, and dark
        // status-bar icons are requested.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(getBinding().topHolder)
                .init();
    }

    @Override
    protected Class<CommentsViewModel> getViewModelClass() {
        return CommentsViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager is used because the pager's pages are fragments nested inside
        // this fragment.
        mAdapter=new CommentsLevelFirstAdapter(getChildFragmentManager() );


        getBinding().commentsViewPagerFirst.setAdapter(mAdapter);
        // Must come after the adapter is created, since initMagicIndicator calls
        // mAdapter.notifyDataSetChanged and its read listener dereferences mAdapter.
        initMagicIndicator();

    }

    private void initMagicIndicator() {
        CommonNavigator magicIndicatorCommon=new CommonNavigator(getContext());

        // Skim-over lets titles between the old and new page react while the pager scrolls. A
        // pivot of 0.65 scrolls the strip so the selected title sits at 65% of its width.
        magicIndicatorCommon.setSkimOver(true);
        magicIndicatorCommon.setScrollPivotX(0.65f);

        magicIndicatorCommon.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Hard-coded to 2, so only titles[0] and titles[1] are ever requested.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                 SimplePagerTitleView simplePagerTitleView=new SimplePagerTitleView(context);

                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                simplePagerTitleView.setText(titles[index]);

                simplePagerTitleView.setNormalColor(Color.parseColor("#797979"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#242424"));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap switches the pager directly; swipes reach the strip through
                        // ViewPagerHelper.bind.
                        getBinding().commentsViewPagerFirst.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returning null draws no indicator, so selection shows only through the normal
                // and selected text colours above.
                return null;
            }

        });
        getBinding().commentsTabFirst.setNavigator(magicIndicatorCommon);
        // Forwards the pager's scroll and selection callbacks to the tab strip so both stay on the
        // same index.
        ViewPagerHelper.bind(getBinding().commentsTabFirst, getBinding().commentsViewPagerFirst);

        magicIndicatorCommon.notifyDataSetChanged();


        mAdapter.notifyDataSetChanged();

        getBinding().tvAddComments.setOnClickListener(v->{
            // Opens the editor with no extras on the intent.
            startActivity(new Intent(getContext(), EditCommentActivity.class));
        });
        getBinding().tvReadComments.setOnClickListener(v->{
            SlipCardEvent event=new SlipCardEvent("SLIP_CARD");

            if(mAdapter!=null){


            // For a plain list page the event carries that page's URL and the fragment itself, and
            // it is posted on RxBus here.
            if(mAdapter.getCurrentFragment() instanceof CommentsListFragment){
                CommentsListFragment fragment=(CommentsListFragment) mAdapter.getCurrentFragment();
                event.setString(fragment.getUrl());
                event.setFragment(fragment);
                RxBus.get().post(event);
            }

                // A tab page builds its own query from its selected plate and posts a separate
                // event. The event created above is not posted on this branch.
                if(mAdapter.getCurrentFragment() instanceof CommentsTabFragment){
                    ((CommentsTabFragment)mAdapter.getCurrentFragment()).PostSlipCardEvent();
                }
            }
        });
    }
}
