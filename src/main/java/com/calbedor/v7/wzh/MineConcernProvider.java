/*
 * Binds a MediaDetailData entry into a followed-media row with name, brief, fan count, avatar and
 * a follow toggle. Tapping the toggle requires login. Unfollowing asks for confirmation first,
 * following does not. In both cases the registered listener is called, then the item's flag and
 * fan count are changed locally and the row is redrawn. Tapping elsewhere opens
 * RecommendChannelDetailFragment for the item's site id.
 */
package com.calbedor.v7.wzh;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemConcernRightBinding;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v7.wzh.Fragment.RecommendChannelDetailFragment;
import com.calbedor.v7.wzh.bean.MediaDetailData;

public class MineConcernProvider extends BaseItemViewBinder<ItemConcernRightBinding> {

    public void setOnSubscribeListener(MineConcernProvider.onSubscribeListener onSubscribeListener) {
        this.onSubscribeListener = onSubscribeListener;
    }

    /**
     * Optional callback; when it is null, toggle taps change nothing, not even the local state.
     */
    onSubscribeListener  onSubscribeListener;
    private Fragment fragment;

    public MineConcernProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives the item whose follow state is about to flip; its flag still holds the old value
     * during the call.
     */
    public interface onSubscribeListener{
        void subscribe(MediaDetailData mediaData);
    }


    @Override
    protected ItemConcernRightBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemConcernRightBinding.inflate(inflater,parent,false);
    }

    @Override
    protected void binding(ItemConcernRightBinding binding, Object item) {
        MediaDetailData data = (MediaDetailData) item;
        // Looked up once at bind time and reused by the click handlers to refresh this row;
        // indexOf gives -1 if the item is absent.
        int position = getAdapter().getItems().indexOf(item);
        binding.tvMediaTitle.setText(data.getName());
        binding.tvMediaDesc.setText(data.getBrief());
        binding.tvMediaFans.setText(data.getFansNum()+"粉丝");
        // Selected state, label and text color all follow is_subscribe: a followed item shows the
        // grey color and followed label, any other the dark color and follow label.
        binding.tvSubscribe.setSelected(data.getIs_subscribe());
        binding.tvSubscribe.setText(data.getIs_subscribe()?"已关注":"关注");
        binding.tvSubscribe.setTextColor (Color.parseColor(data.getIs_subscribe()?"#C3C4C5":"#373837"));
        binding.tvSubscribe.setOnClickListener(view -> {
            if (!LoginHelper.haveLogin()) {
                BaseActivity.goToLogin(fragment.getActivity());
                return;
            }
            if(data.getIs_subscribe()) {
                // Only the dialog's positive button calls the listener and updates the item;
                // cancelling just closes it.
                final MyAlertDialog dialog = new MyAlertDialog(BaseActivity.getCurrentActivity()).builder();
                dialog.setTitle("不再关注").setMsg("确定不再关注吗？")
                        .setNegativeButton("取消", v -> dialog.dismiss())
                        .setPositiveButton("确定", R.color.colorPrimary, viewDialog -> {
                            if (onSubscribeListener!=null) {
                                onSubscribeListener.subscribe(data);
                                data.setIs_subscribe(!data.getIs_subscribe());
                                // Example: 120 fans become 119, and notifyItemChanged rebinds the
                                // row with the new count, label and color.
                                data.setFansNum(data.getFansNum() - 1);
                                getAdapter().notifyItemChanged(position);
                            }
                        });
                dialog.show();
            } else {
                if (onSubscribeListener!=null) {
                    onSubscribeListener.subscribe(data);
                    data.setIs_subscribe(!data.getIs_subscribe());
                    // Following adds one fan at once, so 120 becomes 121.
                    data.setFansNum(data.getFansNum() + 1);
                    getAdapter().notifyItemChanged(position);
                }
            }
        });
        binding.getRoot().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Appending an empty string stores the site id as text under SITE_ID.
            bundle.putString(RecommendChannelDetailFragment.SITE_ID, data.getSite_id()+"");
            WrapperActivity.go(fragment, -2, false, RecommendChannelDetailFragment.class.getName(), bundle);
        });
       if (!TextUtils.isEmpty(data.getAvatar())) {
            Glide.with(binding.getRoot()).load(data.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_default_img).error(R.drawable.ic_default_img).into(binding.ivMediaSub);
        } else {
            Glide.with(binding.getRoot()).clear(binding.ivMediaSub);
            binding.ivMediaSub.setImageResource(R.drawable.ic_default_img);
        }
    }
}
