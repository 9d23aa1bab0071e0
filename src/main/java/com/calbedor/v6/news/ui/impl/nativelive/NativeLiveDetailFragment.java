/*
 * Plays one live item as a standalone page. onViewCreated reads the NewsItem argument and saves
 * the current render type and player manager. It switches the process-wide PlayerFactory to
 * AliPlayerManager only on ARM devices, then builds QKNativeLiveDetailViewHolder and binds a
 * QKNativeLiveItem to it. A ResumeVideoEvent on RxBus resumes the holder's video, and that
 * subscription is added to mCompositeSubscription. onDestroyView puts back the saved render type
 * and player manager class, because PlayerFactory settings are shared with other screens.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.calbedor.library.callback.action.TRSFunction;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v6.news.ui.impl.douyin.detail.aliplay.AliPlayerManager;
import com.calbedor.v6.news.ui.impl.douyin.video.VideoSize;
import com.calbedor.v7.config.CustomConfigUtil;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class NativeLiveDetailFragment extends BaseFragment {
    private QKNativeLiveDetailViewHolder qkNativeLiveDetailViewHolder;

    /**
     * Render type saved on view creation and written back in onDestroyView.
     */
    int backupRendType;
    /**
     * Player manager that was active before this page switched it; only its class is used to
     * restore it.
     */
    IPlayerManager playManager;
    View statusView;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_native_live;
    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);
        statusView = findViewById(R.id.status_bar_height_view);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(statusView) //解决状态栏和布局重叠问题
                .init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_back).setOnClickListener((v)->{
            getActivity().onBackPressed();
        });
        view.findViewById(R.id.live_more).setOnClickListener((v)->{
            getActivity().onBackPressed();
        });
        NewsItem newsItem = (NewsItem) getArguments().getSerializable(NewsItem.class.getName());
        // Both backups must be taken before the player manager is replaced below, or the restore
        // would reapply the replacement.
        backupRendType = GSYVideoType.getRenderType();
        //播放器备份，与页面销毁时重置。
        playManager = PlayerFactory.getPlayManager();

        getCPUABI();
        // getCPUABI reports both armeabi-v7a and arm64-v8a as "armeabi-v7a", so both switch
        // players. x86 and plain armeabi get a toast and keep the current manager.
        if("armeabi-v7a".equals(CPUABI)){
            //阿里播放器
            PlayerFactory.setPlayManager(AliPlayerManager.class);
        }else{
            ToastUtils.showLong("cpu架构为"+CPUABI+"不支持阿里播放器");
        }
        // The size callback ignores the size it receives and returns null.
        qkNativeLiveDetailViewHolder = new QKNativeLiveDetailViewHolder(view, this, new TRSFunction<VideoSize, Void>() {
            @Override
            public Void call(VideoSize videoSize) {
                return null;
            }
        });


        QKNativeLiveItem qkNativeLiveItem = new QKNativeLiveItem(newsItem);
        qkNativeLiveDetailViewHolder.bindData(qkNativeLiveItem, getActivity(), this, getChildFragmentManager());

        // Every ResumeVideoEvent resumes the holder's video until the subscription is disposed
        // through mCompositeSubscription.
        Disposable disposable = RxBus.get().toObservable(ResumeVideoEvent.class)
                .compose(new TRSDefaultSchedulers<>())
                .subscribe(media -> {
                    qkNativeLiveDetailViewHolder.resumeVideo();
                });
        mCompositeSubscription.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.thin.downloadmanager.util.Log.e("resume");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.thin.downloadmanager.util.Log.e("pause");
    }

    /**
     * Static and filled at most once per process; later calls return at once when it is already
     * set.
     */
    public static String CPUABI;
    public void getCPUABI(){
        if(CPUABI==null) {
            try {
                // Reads the first line of output from the getprop command for the primary ABI.
                Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
                InputStreamReader ir = new InputStreamReader(process.getInputStream());
                BufferedReader input = new BufferedReader(ir);
                String res = input.readLine();
                // x86 is tested first, so "x86_64" maps to "x86". "arm64-v8a" maps to
                // "armeabi-v7a", and anything else, or any exception, maps to "armeabi".
                if (res.contains("x86")) {
                    CPUABI = "x86";
                } else if (res.contains("armeabi-v7a") || res.contains("arm64-v8a")) {
                    CPUABI = "armeabi-v7a";
                } else {
                    CPUABI = "armeabi";
                }
            }catch (Exception e){
                //报错也只能是armeabi了。
                CPUABI = "armeabi";
            }
        }
    }
    public void onActivityFinish(){
       super.onDestroyView();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        GSYVideoType.setRenderType(backupRendType);
        // Restores by class, because setPlayManager takes a class rather than an instance.
        PlayerFactory.setPlayManager(playManager.getClass());
    }
}
