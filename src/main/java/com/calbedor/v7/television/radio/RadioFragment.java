/*
 * Shows the radio channels as a swipeable banner above fixed tabs and drives the shared
 * MusicPlayer from them. The view model's radioChannels LiveData feeds updateTVChannels, which
 * builds the banner. Selecting a page or a tab posts a RadioChangeEvent on RxBus. Incoming
 * TVPlayEvents of the matching GDType are turned into a playlist by initMediaPlay.
 * currentStartImageView is shared by the adapter, the page transformer and the player status
 * listener, so the start icon last bound, shown at position 0 or clicked is the one whose
 * play/pause image follows the player.
 */
package com.calbedor.v7.television.radio;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.music.MusicPlayer;
import com.music.bean.Music;
import com.music.listener.OnStatusChangeListener;
import com.calbedor.app.datasource.UIState;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.event.RadioChangeEvent;
import com.calbedor.v7.television.event.TVPlayEvent;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RadioFragment extends TRSTabFragmentV6<RadioTabViewModel> {

    BannerViewPager<TVChannelBean> pager;

    OnStatusChangeListener onStatusChangeListener;
    /**
     * 当前的播放列表中的开始播放按钮
     */
    private ImageView currentStartImageView;
    /**
     * Created in onViewCreated and handed to the banner in updateTVChannels, so it must exist
     * before channel data is applied.
     */
    ViewPager2.PageTransformer pageTransformer;
    /**
     * Holds the channel whose page was last selected, or the first channel after a load;
     * onTabClick re-posts it.
     */
    TVChannelBean currentTVChannelBean;

    List<TVChannelBean> beans;

    @Override
    protected Class<RadioTabViewModel> getViewModelClass() {
        return RadioTabViewModel.class;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Marks this screen as broadcast, so the view model tags both tabs with it and later picks
        // the category whose name matches it.
        viewModel.setGdType(GDType.BROADCAST);
    }

    /**
     * 初始化播放列表
     */
    private void initMediaPlay(TVProgramBean currentTVProgramBean, List<TVProgramBean> list) {
        // -1 means no match, and only a found index starts playback at the end.
        int position = -1;
        List<Music> listMusics = new ArrayList<>();
        List<Music> mListAsync = MusicPlayer.getInstance().getmMusicListAsync();
        // Programs with display 1, 0, 1 give a two-item playlist, so the index found below refers
        // to this filtered list, not to the incoming one.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDisplay() != 0) {
                    listMusics.add(initMusicData(list.get(i), i));
                }
            }
            if (currentTVProgramBean != null) {
                // The lookup builds a fresh Music from the current program, so whether it is found
                // depends on how Music compares for equality.
                position = listMusics.indexOf(initMusicData(currentTVProgramBean, -1));
            }
            MusicPlayer.getInstance().setMusicList(listMusics);
        } else if (mListAsync != null && mListAsync.size() != 0) {
            if (currentTVProgramBean != null) {
                position = mListAsync.indexOf(initMusicData(currentTVProgramBean, -1));
            }
        } else {
            // Neither list has entries, so the current program is played on its own as a one-item
            // list.
            listMusics.add(initMusicData(currentTVProgramBean, 0));

            if (currentTVProgramBean != null) {
                position = listMusics.indexOf(initMusicData(currentTVProgramBean, -1));
            }

            MusicPlayer.getInstance().setMusicList(listMusics);
        }
        if (position != -1) {
            MusicPlayer.getInstance().play(position);
        }
    }


    /**
     * Copies the program's stream URL, author, id (as a string), theme, channel logo and end time
     * into a new Music.
     */
    private Music initMusicData(TVProgramBean tvProgramBean, int id) {
        Music music = new Music();
        music.pathUrl = tvProgramBean.getM3u8();
        music.singer = tvProgramBean.getCreate_user_name();
        music.musicId = "" + tvProgramBean.getId();
        music.title = tvProgramBean.getTheme();
        music.iamgePath = tvProgramBean.getChannelLogoString();
        music.endTime = tvProgramBean.getEnd_time();
        return music;
    }

    /**
     * true shows the pause image and false the play image; nothing happens until some start icon
     * has been recorded.
     */
    private void changeImageStatus(Boolean play) {
        if (currentStartImageView != null) {
            if (play) {
                currentStartImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.audio_pause));
            } else {
                currentStartImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.audio_play));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = findViewById(R.id.banner);
        // Initialized here, before the status listener and the adapter below use the player.
        MusicPlayer.initialize(getActivity());
        onStatusChangeListener = status -> {
            // 2: paused, 1: playing
            if (status == 2) {
                changeImageStatus(false);
            } else if (status == 1) {
                changeImageStatus(true);
            }
        };
        // Unregistered in onDestroy, so the listener lives as long as the fragment rather than its
        // view.
        MusicPlayer.getInstance().registerStatusChangeListener(onStatusChangeListener);
        // A start click makes the clicked icon current and flips the icon ahead of the player. If
        // nothing was playing, it shows pause and calls play(). Otherwise it shows play and
        // pauses.
        RadioTitleAdapter adapter = new RadioTitleAdapter(imageView -> {
            currentStartImageView = imageView;
            boolean playing = MusicPlayer.getInstance().isPlaying();
            changeImageStatus(!playing);
            if (playing) {
                MusicPlayer.getInstance().pause();
            } else {
                MusicPlayer.getInstance().play();
            }
        });
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reads the channel from the banner's own data at the selected index and
                // broadcasts it; RadioListFragment uses this to switch its channel tab.
                currentTVChannelBean = pager.getData().get(position);
                RxBus.get().post(new RadioChangeEvent(currentTVChannelBean));

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // The transformer reports the start button of the page at position 0, which keeps
        // currentStartImageView on the centred page while swiping.
        pageTransformer = new RadioPagerTransformer(getContext(), startButton -> {
            currentStartImageView = (ImageView) startButton;
        });
        viewPager.setOffscreenPageLimit(2);
    }


    @Override
    protected void updateAdapterIfDataChange() {
        super.updateAdapterIfDataChange();
    }

    private void updateTVChannels(List<TVChannelBean> channelBeans) {
        // Width left for the reveal is the screen width minus 58dp and 125dp; at 1080px and 3x
        // density that is 1080 - 174 - 375 = 531px.
        int pageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(58) - SizeUtils.dp2px(125);
        Log.e("position", "pageW=" + pageWidth);
        if (channelBeans != null && channelBeans.size() > 0) {
            // Pre-selects the first channel, so a tab click before any swipe still has a channel
            // to post.
            currentTVChannelBean = channelBeans.get(0);
        }
        // Looping, autoplay and the indicator are all turned off; create builds the pages from the
        // channel list.
        pager.setOffScreenPageLimit(2)
                .setCanLoop(false)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setRevealWidth(0, pageWidth)
                .setPageTransformer(pageTransformer)
                .create(channelBeans);

    }

    @Override
    protected void onTabClick(int pos) {
        super.onTabClick(pos);
        if (currentTVChannelBean != null) {
            // Re-posts the selected channel so the list fragment follows it after the tab changes.
            RxBus.get().post(new RadioChangeEvent(currentTVChannelBean));
        }

    }

    @Override
    protected TRSFragmentFactory getTRSFragmentFactory() {
        return super.getTRSFragmentFactory();
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        viewModel.getRadioChannels().observe(this, data -> {
            UIState uiState = data.getUiState();
            switch (uiState) {
                case loading:
                    showLoading();
                    break;

                case success:
                    showLoadSuccess();
                    // Copied into a new list, which is kept in beans and used to build the banner.
                    beans = new ArrayList<>(data.getData());
                    updateTVChannels(beans);
                    break;

                case empty:
                    showEmpty();
                    break;

                case error:
                    Throwable error = data.getError();
                    // Before printing, the original error gets a RuntimeException attached as
                    // suppressed, naming the parent channel or a placeholder when none is set. The
                    // failed state is then shown.
                    String preChannel = trsChannel == null ? "未设置" : trsChannel.getAppChannelDesc();
                    Throwable newError = new RuntimeException("获取channel下的子channel失败" + ":" + "channel为:" + preChannel);
                    error.addSuppressed(newError);
                    error.printStackTrace();
                    showLoadFailed();
                    break;
            }
        });
        Disposable disposable = RxBus.get().toObservable(TVPlayEvent.class)
                .doOnSubscribe(this)
                .subscribe(tvPlayEvent -> {
                    // Events carrying another GDType are ignored; getGdType fixes this screen's
                    // type.
                    if (tvPlayEvent.getGdType() != getGdType()) {
                        return;
                    }
                    initMediaPlay(tvPlayEvent.getBean(), tvPlayEvent.getTvProgramBeanList());
                }, Throwable::printStackTrace);
        // Kept in mCompositeSubscription together with the fragment's other subscriptions.
        mCompositeSubscription.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Released first, pairing the registration made in onViewCreated.
        MusicPlayer.getInstance().unregisterStatusChangeListener(onStatusChangeListener);
        super.onDestroy();
    }

    /**
     * Callback from a banner page's start button, carrying that page's icon.
     */
    public interface OnStartClick {
        void startClick(ImageView imageView);
    }

    /**
     * Type matched against incoming TVPlayEvents.
     */
    protected GDType getGdType() {
        return GDType.BROADCAST;
    }

    /**
     * Binds each channel page by setting its name text and wiring its start button to the
     * fragment's OnStartClick.
     */
    private class RadioTitleAdapter extends BaseBannerAdapter<TVChannelBean> {

        OnStartClick onStartClick;

        public RadioTitleAdapter(OnStartClick onStartClick) {
            this.onStartClick = onStartClick;
        }

        @Override
        protected void bindData(BaseViewHolder<TVChannelBean> holder, TVChannelBean data, int position, int pageSize) {
            TextView text = holder.findViewById(R.id.tv_channel_name);
            text.setText(data.getName());
            ImageView startImageView = holder.findViewById(R.id.iv_start);
            startImageView.setOnClickListener(v -> {
                if (onStartClick != null) {
                    onStartClick.startClick(startImageView);
                }
            });
            // Uses page 0's icon when none is set yet, so player status changes have an icon to
            // update before any click or swipe.
            if (currentStartImageView == null && position == 0) {
                currentStartImageView = startImageView;
            }
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.fragment_radio_title;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio;
    }
}
