/*
 * Shows the detail page of one media channel. start packs the channel into a bundle and opens this
 * fragment inside WrapperActivity. onCreate reads the channel back and registers for subscription
 * events. onViewCreated embeds a news list fragment built from the same arguments and fills the
 * header with logo, name and subscribe button. Tapping the button calls
 * MediaSubOrCancelEvent.subOrCancel. The button is only redrawn when the resulting bus event
 * arrives, and that event also replaces the stored channel.
 */
package com.calbedor.nmip.common.ui.discovery.media_sub.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.music.R;
import com.calbedor.glide.GlideOptions;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.news.ui.base.WrapperActivity;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.discovery.media_sub.event.MediaSubOrCancelEvent;
import com.calbedor.v6.news.ui.impl.TRSNewsListFragmentV6;

public class TRSMediaSubDetailFragment extends BaseFragment {

    private TextView tvSub;
    /**
     * Starts as the channel from the arguments and is replaced by each event's channel, so the
     * next tap toggles from the latest subscribed state.
     */
    private TRSChannel trsChannel;

    public static void start(Context context, Object data) {

        Bundle bundle = new Bundle();
        // context must be an AppCompatActivity and data a TRSChannel or null, since both are cast
        // here.
        bundle.putSerializable( TRSChannel.class.getName() , ( TRSChannel ) data );

        WrapperActivity.go(
                (AppCompatActivity) context,
                android.R.color.transparent,
                true,
                TRSMediaSubDetailFragment.class.getName(),
                bundle
        );

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.trsChannel = getArguments( TRSChannel.class );

        // The subscription is added to compositeDisposable. Each event replaces trsChannel with
        // the event's channel and redraws the button from that channel's flag.
        MediaSubOrCancelEvent.toObserver(
                compositeDisposable ,
                ( event ) -> {

                    this.trsChannel = event.first;

                    setSubscribeState( trsChannel.isSubscribed() , tvSub );

                }
        );

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate( getLayoutId() , container , false );

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        TRSNewsListFragmentV6 fragmentV6 = new TRSNewsListFragmentV6();
        // The embedded list gets the same bundle, serialized channel included, and is placed in
        // the R.id.content container of this layout.
        fragmentV6.setArguments( getArguments() );

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.content, fragmentV6)
                .commit();

        // Relies on trsChannel having been read in onCreate, which runs before onViewCreated.
        setChannelInfo( view );

    }


    private void setChannelInfo(View view){

        view.findViewById(com.calbedor.news.R.id.iv_back).setOnClickListener((v) -> getActivity().finish());
        { // 图标
            ImageView ivMediaSub = ( ImageView ) view.findViewById(com.calbedor.news.R.id.iv_media_sub);

            Glide.with(this)
                    .load( this.trsChannel.getShowLogo() )
                    .apply(new GlideOptions()
                            .placeholder(com.calbedor.news.R.drawable.ic_default_img)
                            .error(com.calbedor.news.R.drawable.ic_default_img))
                    .into( ivMediaSub );
        }
        // 名称
        TextView tvName = ((TextView) view.findViewById(com.calbedor.news.R.id.tv_name));
        tvName.setText( this.trsChannel.getAppChannelDesc() );

        tvSub = ((TextView) view.findViewById(com.calbedor.news.R.id.tv_tag_subscribe));
        setSubscribeState( this.trsChannel.isSubscribed() , tvSub );

        // Passes whichever channel is current at tap time, so a tap after an event toggles the
        // updated state.
        tvSub.setOnClickListener((v) -> MediaSubOrCancelEvent.subOrCancel( this.trsChannel ) );
    }


    /**
     * Subscribed shows "已关注" in grey on the gray background. Not subscribed shows "+ 关注" in the
     * primary colour on the red background.
     */
    private void setSubscribeState(boolean isSub , TextView view ){

        final String tvTitle = isSub ? "已关注" : "+ 关注";
        final int tvTextColorRes = isSub ? com.calbedor.news.R.color.tv_normal_grey : com.calbedor.news.R.color.colorPrimary;

        view.setBackgroundResource(isSub ? com.calbedor.news.R.drawable.sharp_rectangel_gray : com.calbedor.news.R.drawable.sharp_rectangel_red);
        view.setText( tvTitle );
        view.setTextColor(getResources().getColor(tvTextColorRes));

    }

    @Override
    protected int getLayoutId() {
        return com.calbedor.news.R.layout.trs_fragment_media_sub_detail;
    }

}
