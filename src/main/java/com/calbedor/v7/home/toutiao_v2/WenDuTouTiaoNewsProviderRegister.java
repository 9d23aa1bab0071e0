/*
 * Maps the head-page feed's item objects to the view binders that draw them.
 * getNewsProvidersByChild builds the binder instances, one for each row kind. indexToProvider then
 * picks the binder class for each item by testing the item's runtime type in a fixed order. Every
 * class indexToProvider can return has an instance in the array built by getNewsProvidersByChild,
 * so the two methods have to be changed together when a row kind is added or removed. Banner rows
 * arrive as a bare List rather than as a dedicated bean.
 */
package com.calbedor.v7.home.toutiao_v2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsHotSearchProvider;
import com.calbedor.nmip.common.ui.news.list.provider.toutiao.DividerItemProvider;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.DividerUIBean;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TTRS_Item;
import com.calbedor.nmip.common.ui.news.list.toutiao.bean.TopScrollNewsBean;
import com.calbedor.v6.news.ui.adatper.register.NewsItemProviderRegister;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;
import com.calbedor.v7.home.toutiao_v2.bean.FWTJDataBean;
import com.calbedor.v7.home.toutiao_v2.bean.RDSPDataBean;
import com.calbedor.v7.home.toutiao_v2.bean.RDWZBean;
import com.calbedor.v7.home.toutiao_v2.bean.RMHDDataBean;
import com.calbedor.v7.home.toutiao_v2.bean.TJZTDataBeanV2;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoADItem;
import com.calbedor.v7.home.toutiao_v2.bean.TouTiaoTopicBean;
import com.calbedor.v7.home.toutiao_v2.bean.WZHBean;
import com.calbedor.v7.home.toutiao_v2.provider.FWTJProvider;
import com.calbedor.v7.home.toutiao_v2.provider.RDSPProvider;
import com.calbedor.v7.home.toutiao_v2.provider.RDWZProvider;
import com.calbedor.v7.home.toutiao_v2.provider.RMHDProvider;
import com.calbedor.v7.home.toutiao_v2.provider.TJZTProviderV2;
import com.calbedor.v7.home.toutiao_v2.provider.TouTiaoADProvider;
import com.calbedor.v7.home.toutiao_v2.provider.TouTiaoTopicProvider;
import com.calbedor.v7.home.toutiao_v2.provider.WZHProvider;
import com.calbedor.v7.home.toutiao_v2.provider.WenDuScrollNewsItemProvider;
import com.calbedor.v7.home.toutiao_v2.provider.banner_v2.WenDuBannerViewProviderV2;
import com.calbedor.v7.wzh.ReCommendContentViewProvider;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 文都头条列表流
 */
public class WenDuTouTiaoNewsProviderRegister extends NewsItemProviderRegister {
    /**
     * Animation group handed in by the constructor and kept on the register for its lifetime.
     */
    HomeAnimationGroup homeAnimationGroup;

    public WenDuTouTiaoNewsProviderRegister(Fragment fragment, ReCommendContentViewProvider.onConcernListener listener, HomeAnimationGroup homeAnimationGroup) {
        // The parent constructor takes the listener before the fragment, which is the reverse of
        // this constructor's parameter order.
        super(listener, fragment);
        this.homeAnimationGroup = homeAnimationGroup;
    }

    @Override
    protected ItemViewBinder<Object, ?>[] getNewsProvidersByChild(boolean isTest, TRSNewsBaseVideoProvider.VideoTagBuilder videoTagBuilder, LifecycleOwner lifecycleOwner, RecyclerView recyclerView, ListDataSource<Object, ListRequest> dataSource) {
        // Creates new binder instances on every call, one for each row kind that indexToProvider
        // can select.
        ItemViewBinder<Object, ?>[] baseTypeProviders = new ItemViewBinder[]{
                new WenDuBannerViewProviderV2(),
                new WenDuScrollNewsItemProvider(),
                new DividerItemProvider(),
                new WZHProvider(),
                new TRSNewsHotSearchProvider(),
                new RDSPProvider(),
                new TouTiaoTopicProvider(),
                new TJZTProviderV2(),
                new RMHDProvider(),
                new TJZTProviderV2(),
                new TouTiaoADProvider(),
                new RDWZProvider(),
                new FWTJProvider(),
        };

        return baseTypeProviders;
    }

    @Override
    protected Class<? extends ItemViewBinder<Object, ?>> indexToProvider(int p, Object item) {

        // The List test runs first, so any List item, whatever it holds, is drawn as a banner.
        if (item instanceof List) {
            return WenDuBannerViewProviderV2.class;
        } else if (item instanceof TopScrollNewsBean) {
            return WenDuScrollNewsItemProvider.class;
        } else if (item instanceof DividerUIBean) {
            return DividerItemProvider.class;
        } else if (item instanceof FWTJDataBean) {
            return FWTJProvider.class;
        } else if (item instanceof RDSPDataBean) {
            return RDSPProvider.class;
        } else if (item instanceof TouTiaoTopicBean) {
            return TouTiaoTopicProvider.class;
        } else if (item instanceof TJZTDataBeanV2) {
            return TJZTProviderV2.class;
        } else if (item instanceof TouTiaoADItem) {
            return TouTiaoADProvider.class;
        } else if (item instanceof TTRS_Item) {
            return TRSNewsHotSearchProvider.class;
        } else if (item instanceof WZHBean) {
            return WZHProvider.class;
        } else if (item instanceof RDWZBean) {
            return RDWZProvider.class;
        } else if (item instanceof RMHDDataBean) {
            return RMHDProvider.class;
        }


        // Items of any other type fall through every instanceof test and yield null. So does null,
        // because instanceof is false for null.
        return null;
    }
}
