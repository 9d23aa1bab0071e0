/*
 * Tab-host fragment that plays a program's live stream when a matching TVPlayEvent arrives on the
 * RxBus. getGdType supplies the broadcast kind: TV here, and subclasses can override it. onCreate
 * caches the type, and initViewModel hands it to TVViewModel, which builds the tab list.
 * observeLiveData drops events whose type differs or that carry no program. Otherwise it
 * configures trsVideo from the program and starts playback.
 */
package com.calbedor.v7.television.tv;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideoPlayArg;
import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.event.TVPlayEvent;

public class TVFragment extends TRSTabFragmentV6<TVViewModel> {

    protected GDType gdType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The play-event filter compares against this field, so it must hold the type before any
        // event is handled.
        gdType = getGdType();
    }

    protected GDType getGdType() {
        return GDType.TV;
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // TVViewModel builds its tabs from this type; BROADCAST adds a chat tab.
        viewModel.setGdType(getGdType());
    }

    @Override
    protected Class<TVViewModel> getViewModelClass() {
        return TVViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trsVideo = view.findViewById(R.id.trs_video);
    }

    TRSVideo trsVideo;

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        RxBus.get().toObservable(TVPlayEvent.class)
                .doOnSubscribe(this)
                .subscribe(tvPlayEvent -> {
                    TVProgramBean bean = tvPlayEvent.getBean();

                    // Both TV and broadcast screens post on the same bus, so events for the other
                    // kind are skipped.
                    if (tvPlayEvent.getGdType() != gdType) return;
                    // A list update without a channel switch is posted with no program; there is
                    // nothing to play then.
                    if (bean == null) return;

                    View view = findViewById(R.id.layout_cover);
                    View play = findViewById(R.id.tv_play);
                    // The program's m3u8 address is the stream, and the cover and play views are
                    // given to the player for its UI.
                    TRSVideoPlayArg arg = TRSVideoPlayArg.builder(bean.getM3u8(), view, play)
                            .setVideoTag("tv")
                            .setTipForMobileNet(true)
                            .setLifecycleOwner(getLifecycle())
                            .build();
                    trsVideo.setUp(arg);
                    // The simulated click starts playback at once, without waiting for the user.
                    play.performClick();
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("zzz", "onDestroyView() called");
    }

    @Override
    protected int getTabTitleSelectedColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tv;
    }
}
