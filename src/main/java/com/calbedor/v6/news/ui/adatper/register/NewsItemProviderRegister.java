/*
 * Builds the news list's set of item binders and decides which binder draws each item.
 * getNewsProviders creates one instance of each built-in binder, passing the not-interested flag
 * and the video, lifecycle, RecyclerView and data-source objects to the binders that take them. It
 * then appends any binders a subclass returns from getNewsProvidersByChild. index asks
 * indexToProvider first, then decides from the item's Java type and, for NewsItem, from its
 * docType, listStyle, channel and live state, falling back to NotFoundTypeProvider. Both hooks
 * return null here, so subclasses extend the behaviour by overriding them as a pair.
 */
package com.calbedor.v6.news.ui.adatper.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.discovery.media_sub.TRSMediaSubNewsItemViewProvider;
import com.calbedor.nmip.common.ui.live.list.provider.TRSLivePlayingItemViewProvider;
import com.calbedor.nmip.common.ui.live.list.provider.TRSLivePredictionItemViewProvider;
import com.calbedor.nmip.common.ui.live.list.provider.TRSLiveReviewItemViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSAdWithTitleProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSAdWithoutTitleProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBaseVideoProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsBigImageTextViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsLeftImageTextViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsLivePreviewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsLiveViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsNineRectProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsRightImageTextViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsTextViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsTripleImageViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSNewsVideoViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.TRSSpecialNewsBigImageTextViewProvider;
import com.calbedor.nmip.common.ui.news.list.provider.error.NotFoundTypeProvider;
import com.calbedor.v7.home.toutiao_v2.provider.banner_v2.WenDuBannerViewProviderV2;
import com.calbedor.v7.wzh.ReCommendContentViewProvider;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class NewsItemProviderRegister implements ItemProviderRegister {

    /**
     * Passed only to the ReCommendContentViewProvider that each getNewsProviders call creates.
     */
    ReCommendContentViewProvider.onConcernListener onConcernListener;
    /**
     * Handed to that same recommended-content binder and used nowhere else in this class.
     */
    private Fragment fragment;

    public NewsItemProviderRegister(ReCommendContentViewProvider.onConcernListener onConcernListener, Fragment fragment) {
        this.onConcernListener = onConcernListener;
        this.fragment = fragment;
    }

    /**
     * 获取支持的所有ItemType
     */
    @Override
    public ItemViewBinder<Object, ?>[] getNewsProviders(boolean showNotInterestedBtn,
                                                        final TRSNewsBaseVideoProvider.VideoTagBuilder builder,
                                                        LifecycleOwner lifecycleOwner,
                                                        RecyclerView recyclerView,
                                                        ListDataSource<Object, ListRequest> listDataSource
    ) {

        // A new binder is built and given the fragment and listener on every call, before it is
        // placed in the default array.
        ReCommendContentViewProvider contentViewProvider = new ReCommendContentViewProvider();
        contentViewProvider.setFragment(fragment);
        // The default array below holds a binder for every class that index returns here,
        // including NotFoundTypeProvider, so each built-in choice has a registered binder.
        contentViewProvider.setOnConcernListener(onConcernListener);
        //默认的实现
        ItemViewBinder[] defineItemViewProviderList = new ItemViewBinder[]{
                new TRSNewsTextViewProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new WenDuBannerViewProviderV2(),
                new TRSNewsLeftImageTextViewProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSNewsRightImageTextViewProvider(),
                new TRSNewsBigImageTextViewProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSNewsTripleImageViewProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSNewsLiveViewProvider(builder, lifecycleOwner, recyclerView),
                new TRSNewsLivePreviewProvider(),
                new TRSNewsVideoViewProvider(builder, lifecycleOwner, recyclerView, listDataSource).showNotInterestedBtn(showNotInterestedBtn),
                new TRSSpecialNewsBigImageTextViewProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSAdWithTitleProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSAdWithoutTitleProvider(),
                new TRSNewsNineRectProvider().setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSLivePlayingItemViewProvider(true)
                        .setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSLivePredictionItemViewProvider(true)
                        .setShowNotInterestedBtn(showNotInterestedBtn),
                new TRSLiveReviewItemViewProvider(true)
                        .showDivider(true)
                        .setShowNotInterestedBtn(showNotInterestedBtn),
                contentViewProvider,
                new TRSMediaSubNewsItemViewProvider(true),
                new NotFoundTypeProvider()

        };

        //子类实现
        ItemViewBinder<Object, ?>[] childItemViewProviderList = getNewsProvidersByChild(showNotInterestedBtn, builder, lifecycleOwner, recyclerView,
                listDataSource);

        // A null or empty child array returns the defaults unchanged. Otherwise the child binders
        // go after the defaults: the 19 defaults plus 2 child binders give 21 entries, with the
        // child binders at indices 19 and 20.
        if (childItemViewProviderList == null || childItemViewProviderList.length <= 0) {
            return defineItemViewProviderList;
        }
        //两者相加
        ItemViewBinder[] resultItemViewProviderList = new ItemViewBinder[defineItemViewProviderList.length + childItemViewProviderList.length];
        // The defaults fill indices 0 up to their length minus one.
        System.arraycopy(defineItemViewProviderList, 0, resultItemViewProviderList,
                0, defineItemViewProviderList.length);
        // The child binders start at the first index after the defaults.
        System.arraycopy(childItemViewProviderList, 0, resultItemViewProviderList,
                defineItemViewProviderList.length, childItemViewProviderList.length);

        return resultItemViewProviderList;
    }

    /**
     * 返回数据对应的ItemViewProvider的Class对象
     */
    @Override
    public Class<? extends ItemViewBinder<Object, ?>> index(int position, Object data) {
        // A non-null answer from the subclass hook wins over every built-in rule below, so a
        // subclass can override any of them for any item.
        Class<? extends ItemViewBinder<Object, ?>> providerClass = indexToProvider(position, data);
        if (providerClass != null) {
            return providerClass;
        }

        // Any List item is drawn by the banner binder, whatever the list contains.
        if (data instanceof List) {
            return WenDuBannerViewProviderV2.class;
        }
        if (data instanceof MediaContentListData) {
            return ReCommendContentViewProvider.class;
        }

        // A NewsItem is tested in this order: the WZH flag, then docType 110, then a subscribable
        // channel, then listStyle. Because of this order, an ad item in a subscribable channel
        // still gets an ad binder.
        if (data instanceof NewsItem) {
            NewsItem listData = (NewsItem) data;
            if (listData.isWZH()) {
                return ReCommendContentViewProvider.class;
            }
            final int docType = listData.getDocType();
            final int listStyle = listData.getListStyle();
            // An item with docType 110 and listStyle 6 gets the binder without a title, while
            // docType 110 with listStyle 4 gets the binder with a title.
            if (docType == 110) {
                // 广告样式
                if (listStyle == 6) return TRSAdWithoutTitleProvider.class;
                return TRSAdWithTitleProvider.class;
            }

            // A null channel is checked before it is read. A channel whose subscribable value is 1
            // overrides every listStyle case below.
            if (listData.getChannel() != null && listData.getChannel().getSubscribable() == 1) {
                return TRSMediaSubNewsItemViewProvider.class;
            }

            // Outside the ad branch, listStyle 6 also maps to the ad binder without a title, in
            // the last case below.
            switch (listStyle) {
                case 1:
                    return TRSNewsTextViewProvider.class;
                case 2:
                    // 点播视频使用视频样式，其余为左图文
                    if (docType == 60) return TRSNewsVideoViewProvider.class;
                    return TRSNewsLeftImageTextViewProvider.class;
                case 3:
                    return TRSNewsTripleImageViewProvider.class;
                case 4:
                    // 大图有以下几种情况
                    // 1、新闻
                    // 2、视频（60）
                    // 3、直播（80）
                    // 4、特殊大图（90）
                    switch (docType) {
                        case 60:
                            return TRSNewsVideoViewProvider.class;
                        case 80:
                            // getLive() is not null-checked, so a docType 80 item with listStyle 4
                            // must carry a live object. Any live type other than living or predict
                            // gets the review binder.
                            switch (listData.getLive().getLiveType()) {
                                case living:
                                    return TRSLivePlayingItemViewProvider.class;
                                case predict:
                                    return TRSLivePredictionItemViewProvider.class;
                                default:
                                    return TRSLiveReviewItemViewProvider.class;
                            }
                        case 90:
                            return TRSSpecialNewsBigImageTextViewProvider.class;
                        // docTypes 20 and 30, and any docType not listed, share the plain
                        // big-image binder.
                        case 20:
                        case 30:
                        default:
                            return TRSNewsBigImageTextViewProvider.class;
                    }
                case 5:
                    return TRSNewsNineRectProvider.class;
                case 6:
                    return TRSAdWithoutTitleProvider.class;
                // An unlisted listStyle, such as 0 or 7, leaves the switch and reaches the
                // fallback below.
                default:
                    break;
            }

        }


        // Also reached by any item that is not a List, a MediaContentListData or a NewsItem.
        return NotFoundTypeProvider.class;
    }


    /**
     * Subclass hook for adding binders. It receives the same arguments as getNewsProviders, and a
     * null or empty result means only the defaults are used.
     */
    protected ItemViewBinder<Object, ?>[] getNewsProvidersByChild(boolean showNotInterestedBtn,
                                                                  TRSNewsBaseVideoProvider.VideoTagBuilder videoTagBuilder,
                                                                  LifecycleOwner lifecycleOwner,
                                                                  RecyclerView recyclerView,
                                                                  ListDataSource<Object, ListRequest> listDataSource
    ) {
        return null;
    }

    /**
     * Consulted first by index, and null defers to the built-in rules. Any class returned should
     * match a binder in getNewsProviders' result, for example one added through
     * getNewsProvidersByChild.
     */
    protected Class<? extends ItemViewBinder<Object, ?>> indexToProvider(int position, Object data) {
        return null;
    }

}
