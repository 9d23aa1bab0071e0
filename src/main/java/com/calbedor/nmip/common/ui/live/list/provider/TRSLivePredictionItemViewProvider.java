/*
 * Binds an upcoming-live row showing the start time and a one-second countdown. The countdown's
 * Disposable is stored in the tvTimeDown tag, so a recycled view cancels its old timer before
 * starting a new one. The current time is rebuilt from a network timestamp plus device uptime
 * instead of the device clock.
 */
package com.calbedor.nmip.common.ui.live.list.provider;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.calbedor.news.databinding.TrsItemLivePredictionBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.live.util.LiveTimeUtil;
import com.calbedor.nmip.common.ui.news.list.provider.NewsBaseLiveItemViewBinder;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @desc: 直播 - 直播预告
 */
public class TRSLivePredictionItemViewProvider extends NewsBaseLiveItemViewBinder<TrsItemLivePredictionBinding> {

    public TRSLivePredictionItemViewProvider() {
        super();
    }

    public TRSLivePredictionItemViewProvider(boolean enablePadding) {
        super(enablePadding);
    }

    @Override
    protected TrsItemLivePredictionBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TrsItemLivePredictionBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(TrsItemLivePredictionBinding binding, Object item) {

        super.binding(binding, item);
        NewsItem newsItem = (NewsItem) item;
        // Rows are recycled, so an old subscription could still be writing into this TextView for
        // a different item.
        Object previousCountdown = binding.tvTimeDown.getTag();
        if (previousCountdown instanceof Disposable) {
            ((Disposable) previousCountdown).dispose();
        }
        long startLongTime;
        try {
            startLongTime = TimeUtils.string2Millis(newsItem.getLive().getStartTime());
            // A start time of zero or less hides both time views; INVISIBLE keeps their space so
            // the row height does not change.
            if (startLongTime <= 0) {
                binding.tvTimeDown.setVisibility(View.INVISIBLE);
                binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                binding.tvTimeDown.setVisibility(View.VISIBLE);
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(LiveTimeUtil.logSdf.format(startLongTime));
                // Emits 0, 1, 2… each second; take(startLongTime + 1) bounds the count, and ticks
                // are delivered on the main thread because they touch views.
                Disposable countdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(startLongTime + 1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (startLongTime - aLong != 0) {
                                // 以网络时间加上开机时长的增量推算当前时间（毫秒）
                                long realtimeMillis = SystemClock.elapsedRealtime() - TRSApp.elapsedRealtimeToNet;
                                // netDataNow is parsed as seconds and scaled to milliseconds
                                // before the elapsed offset is added.
                                long netLongTime = Long.parseLong(TRSApp.netDataNow) * 1000;
                                LiveTimeUtil.showDownTime(binding.tvTimeDown, startLongTime, realtimeMillis + netLongTime);
                            }
                        }, throwable -> {

                        }, () -> {
                        });
                binding.tvTimeDown.setTag(countdown);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.tvTimeDown.setVisibility(View.INVISIBLE);
            binding.tvTime.setVisibility(View.INVISIBLE);
        }

        binding.getRoot().setOnClickListener(v -> TRSViewClickUtil.onLiveDetail(binding.getRoot().getContext(), item, null, null));
    }
}
