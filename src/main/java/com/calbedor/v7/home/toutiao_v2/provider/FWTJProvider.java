/*
 * Renders recommended services as a grid of tiles from an NmipNewsPageWrapper's doc list. Before
 * display, a shared "更多服务" entry is appended to the list. Each tile is described by an ItemUI
 * built per position, which reads title and icon from the NewsItem. On click, items go through
 * onClickFW while isFW() is true, and to the news detail page otherwise. onClickFW is static, so
 * other callers can reuse the same routing.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.content.Context;
import android.os.Bundle;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v7.home.fragment.MoreServerFragment;
import com.calbedor.v7.home.toutiao_v2.bean.NmipNewsPageWrapper;

import java.util.List;

public class FWTJProvider extends TJBaseProvider {

    /**
     * One static instance is shared by every provider and every list, so contains() can find it
     * again after a rebind and it is not appended twice.
     */
    static NewsItem moreItem = new NewsItem();

    static {
        moreItem.setDocTitle("更多服务");
    }

    @Override
    protected void adjustData(Object data) {
        // The list is changed in place, so the appended entry stays in the wrapper's data after
        // this call.
        List list = ((NmipNewsPageWrapper) data).getStaticResult().getDocs().getList();
        if (!list.contains(moreItem)) {
            list.add(moreItem);
        }
    }

    /**
     * Returns true for null, for a different type, or when any link down to the doc list is null
     * or the list is empty; getItemCount relies on this to return 0 safely.
     */
    protected boolean isEmpty(Object data) {
        if (data == null) return true;
        if (!(data instanceof NmipNewsPageWrapper)) return true;
        NmipNewsPageWrapper dataBean = (NmipNewsPageWrapper) data;
        return dataBean.getStaticResult() == null
                || dataBean.getStaticResult().getDocs() == null
                || dataBean.getStaticResult().getDocs().getList() == null
                || dataBean.getStaticResult().getDocs().getList().isEmpty();
    }

    @Override
    protected int getItemCount(Object data) {
        if (isEmpty(data)) return 0;
        return ((NmipNewsPageWrapper) data).getStaticResult().getDocs().getList().size();
    }

    @Override
    protected ItemUI getItemUi(Object bean, int pos) {
        NmipNewsPageWrapper dataBean = (NmipNewsPageWrapper) bean;
        // item is captured by every ItemUI method below, so the tile keeps pointing at the
        // NewsItem at pos when the ItemUI was built.
        NewsItem item = (NewsItem) dataBean.getStaticResult().getDocs().getList().get(pos);

        return new ItemUI() {
            @Override
            public String getTitle() {
                return item.getDocTitle();
            }

            @Override
            public String getIconUrl() {
                return item.getSafeImageUrl(0);
            }

            @Override
            public boolean isLocalIcon() {
                // The appended "更多服务" entry is recognised by its title and drawn with the local
                // drawable from getIconRes rather than an image URL.
                return "更多服务".equals(item.getDocTitle());
            }

            @Override
            public int getIconRes() {
                return R.drawable.ic_toutiao_fw_more;
            }

            @Override
            public void onItemClick(Context context) {
                // isFW() returns true here, so this provider always routes clicks through
                // onClickFW; a subclass that overrides it opens the item as a news detail page
                // instead.
                if (isFW()) {
                    onClickFW(context, item, dataBean.getTrsChannel());
                } else {
                    NewsDetailActivity.openNews(context, item);
                }
            }
        };
    }

    /**
     * Picks a destination by checking in order: the "更多服务" title opens MoreServerFragment with the
     * channel passed in the bundle, an item with isHooApp() goes through the shared news-click
     * handler, and any other item opens its doc URL with openLikeNative.
     */
    public static void onClickFW(Context context, NewsItem item, TRSChannel channel) {
        if ("更多服务".equals(item.getDocTitle())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(TRSChannel.class.getName(), channel);
            TRSWrapperActivity.open(context, "服务", MoreServerFragment.class, bundle);
        } else if (item.isHooApp()) {
            TRSViewClickUtil.onNewsClick(context, item);
        } else {
            NewsDetailActivity.openLikeNative(context, item.getDocUrl(), "");
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.layout_item_fwtj_item;
    }

    protected boolean isFW() {
        return true;
    }

    protected void onItemClick(Context context, NewsItem item) {
    }

    @Override
    protected boolean supportScroll() {
        return false;
    }

    @Override
    protected boolean supportAutoScroll() {
        return false;
    }
}
