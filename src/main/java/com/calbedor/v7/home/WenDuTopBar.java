package com.calbedor.v7.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.ar.pro.dj.DJARActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.news.R;
import com.calbedor.news.ui.search.SearchActivity;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.mine.MineFragment;
import com.calbedor.nmip.common.util.userProtocol.UserProtocolUtil;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ui.epaper.EPaperFragment;
import com.calbedor.v6.news.ui.view.home_animation.impl.WenZhouTopBar;
import com.calbedor.v7.common.util.ChannelStorage;
import com.calbedor.v7.television.TelevisionTabFragment;
import com.calbedor.v7.television.config.GDType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The main screen's top bar (R.id.app_bar in the home, service, reporter and 温州号 tabs). Its
 * entries: the search box (tv_search / rl_search_view) opens search, iv_voice starts voice search
 * once the microphone is allowed, tv_mine (or its background iv_mine_bg) opens "我的", tv_e_paper
 * the e-paper (the "DBAO" channel's sub-tabs, as WenZhouTopBar does), tv_tv the TV tab of the 广电
 * screen, iv_ar the AR scanner once camera and storage are allowed; what it scans is handled as
 * WenZhouTopBar handles it (a link opens, a PC login code logs in, other text is shown). A layout
 * may leave any entry out. The collapse animations move its views through the offset listener and
 * set the bar colour with changeTopBarBackgroundColor.
 */
public class WenDuTopBar extends AppBarLayout {
    private static final String[] AR_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private CompositeDisposable compositeDisposable;

    public WenDuTopBar(@NonNull Context context) {
        super(context);
        WenZhouTopBar.dealARData();
    }

    public WenDuTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        WenZhouTopBar.dealARData();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View.OnClickListener openSearch = v -> getContext().startActivity(new Intent(getContext(), SearchActivity.class));
        setClick(R.id.tv_search, openSearch);
        setClick(R.id.rl_search_view, openSearch);
        setClick(R.id.iv_voice, v -> askPermission(() -> SearchActivity.startVoiceSearch(getContext())));
        View.OnClickListener openMine = v -> TRSWrapperActivity.openFull(getContext(), "我的", MineFragment.class, null);
        setClick(R.id.tv_mine, openMine);
        setClick(R.id.iv_mine_bg, openMine);
        setClick(R.id.tv_e_paper, v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable(TRSChannel.class.getName(), ChannelStorage.getChannelByCode(ChannelCode.DBAO));
            TRSWrapperActivity.open(getContext(), "读报", EPaperFragment.class, bundle);
        });
        setClick(R.id.tv_tv, v -> TelevisionTabFragment.open(getContext(), GDType.TV));
        setClick(R.id.iv_ar, v -> {
            Disposable subscribe = new RxPermissions((FragmentActivity) getContext())
                    .request(AR_PERMISSIONS)
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            getContext().startActivity(new Intent(getContext(), DJARActivity.class));
                        } else {
                            ToastUtils.showLong("没有权限");
                        }
                    }, Throwable::printStackTrace);
            disposables().add(subscribe);
        });
    }

    private void setClick(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * The colour of the bar: the theme colour while it is open, white once it is collapsed.
     */
    public void changeTopBarBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    private void askPermission(UserProtocolUtil.Action action) {
        Disposable subscribe = new RxPermissions((FragmentActivity) getContext())
                .request(Manifest.permission.RECORD_AUDIO)
                .subscribe(hasPermission -> {
                    if (hasPermission) {
                        action.call();
                    } else {
                        ToastUtils.showLong("缺少麦克风权限，如果已禁止请前往设置界面设置");
                    }
                }, Throwable::printStackTrace);
        disposables().add(subscribe);
    }

    private CompositeDisposable disposables() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
