/*
 * Binds one media-content card: it picks a cover image, shows the title, publisher avatar and
 * name, relative publish time and comment count, and opens the item when tapped. The follow button
 * starts from the subscribe bean, which is also stored as the button's tag. Tapping the button
 * either confirms and then unfollows, or follows at once. onConcern sends the request, checks the
 * returned state and, on success, updates both the button and the tagged bean.
 */
package com.calbedor.v7.home.toutiao_v2.provider;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.library.rx2.http.HttpDisposableObserver;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.news.R;
import com.calbedor.news.databinding.TrsItemNewsWzhContentBinding;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSTimeFormatUtil;
import com.calbedor.v7.wzh.WZHRepo;
import com.calbedor.v7.wzh.bean.MediaContentListData;
import com.calbedor.v7.wzh.bean.MediaDetailData;

import java.util.List;

public class WZHContentProvider extends BaseItemViewBinder<TrsItemNewsWzhContentBinding> {

    @Override
    protected TrsItemNewsWzhContentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemNewsWzhContentBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemNewsWzhContentBinding binding, Object o) {
        final MediaContentListData data = (MediaContentListData) o;
        List<MediaContentListData.IndexPicsBean> index_pics = data.getIndex_pics();
        String url;
        // Prefers the first entry of the picture list, joining its host and filename into one URL;
        // it falls back to the single index_pic field when the list is null or empty.
        if (index_pics != null && index_pics.size() > 0) {
            url = (index_pics.get(0).getHost() + index_pics.get(0).getFilename());
        } else {
            url = data.getIndex_pic();
        }
        Glide.with(binding.getRoot())
                .load(url)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(binding.itemImg);
        binding.itemTitle.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());

        final MediaContentListData.SubscribeBean subscribe = data.getSubscribe();
        Glide.with(binding.getRoot())
                .load(subscribe.getAvatar())
                .placeholder(R.drawable.ic_default_head)
                .error(R.drawable.ic_default_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.itemMediaIcon);
        binding.itemMediaTitle.setText(TextUtils.isEmpty(subscribe.getName()) ? "" : subscribe.getName());
        initSubscribe(binding.itemMediaConcern, subscribe.getIs_subscribe());
        // Tagging the bean lets onConcern update this same object on success, so a later rebind of
        // the card shows the new state.
        binding.itemMediaConcern.setTag(subscribe);

        long publish_time_stamp = data.getPublish_time_stamp();
        // The stamp is multiplied by 1000 as a long, so a value of 1,000 becomes 1,000,000
        // milliseconds before it is formatted relative to now.
        binding.itemMediaTime.setText(TRSTimeFormatUtil.getFriendlyTimeSpanByNow(publish_time_stamp * 1000L));
        // Concatenating with an empty string avoids TextView.setText(int), which would treat the
        // count as a string resource id.
        binding.itemCommentsNum.setText("" + data.getComment_num());
        binding.getRoot().setOnClickListener(v -> TRSViewClickUtil.onUrlClick(binding.getRoot().getContext(), data));

        binding.itemMediaConcern.setOnClickListener(v -> {
            // The button label carries the state: only the followed label set by initSubscribe
            // leads to the confirmation dialog, and any other label follows at once.
            if (binding.itemMediaConcern.getText().equals("已关注")) {
                final MyAlertDialog dialog = new MyAlertDialog(binding.getRoot().getContext()).builder();
                dialog.setTitle("不再关注").setMsg("确定不再关注吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确定", R.color.colorPrimary, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isConcern true means the user currently follows, so this asks to
                        // unfollow.
                        onConcern(binding.itemMediaConcern, true, subscribe.getSite_id());

                    }
                });
                dialog.show();
            } else {
                onConcern(binding.itemMediaConcern, false, subscribe.getSite_id());
            }
        });
    }

    /**
     * The selected state, label and text colour all come from the one flag, so the button's look
     * and its label always agree.
     */
    private void initSubscribe(TextView item_media_concern, Boolean is_subscribe) {
        item_media_concern.setSelected(is_subscribe);
        item_media_concern.setText(is_subscribe ? "已关注" : "+关注");
        item_media_concern.setTextColor(Color.parseColor(is_subscribe ? "#999999" : "#ffffff"));
    }

    /**
     * Requests the opposite of isConcern as the new state. A null data field counts as failure,
     * and so does a returned state equal to isConcern, since nothing changed. Otherwise the button
     * and the tagged bean are set to the new state. Toast texts follow the direction of the
     * request.
     */
    public void onConcern(TextView item_media_concern, final boolean isConcern, final int site_id) {
        // The tag is read when the request starts, so the callback updates the bean that was bound
        // at that moment.
        final Object subscribeTag = item_media_concern.getTag();
        HttpDisposableObserver<HttpResult<MediaDetailData>> subscribeWith = WZHRepo.onSubscribe("" + site_id, !isConcern).subscribeWith(new HttpDisposableObserver<HttpResult<MediaDetailData>>() {
            @Override
            public void onNext(HttpResult<MediaDetailData> mediaDetailDataHttpResult) {
                if (mediaDetailDataHttpResult.data == null) {
                    // Only the follow case appends the server's message to the failure text.
                    ToastUtils.showLong(!isConcern ? "关注失败" + mediaDetailDataHttpResult.message : "取消关注失败");
                } else if (mediaDetailDataHttpResult.data.getIs_subscribe() && isConcern || (!mediaDetailDataHttpResult.data.getIs_subscribe() && !isConcern)) {
                    ToastUtils.showLong(!isConcern ? "关注失败" : "取消关注失败");
                } else if (mediaDetailDataHttpResult.data.getIs_subscribe() && !isConcern || (!mediaDetailDataHttpResult.data.getIs_subscribe()) && isConcern) {
                    //成功
                    initSubscribe(item_media_concern, !isConcern);
                    if (subscribeTag instanceof MediaContentListData.SubscribeBean) {
                        ((MediaContentListData.SubscribeBean) subscribeTag).setIs_subscribe(!isConcern);
                    }
                }
            }

            @Override
            public void _onError(RuntimeException e) {
                e.printStackTrace();
                // The error toast uses the same direction mapping as the failure toasts in onNext.
                ToastUtils.showLong(isConcern ? "取消关注失败" : "关注失败");
            }
        });
    }
}
