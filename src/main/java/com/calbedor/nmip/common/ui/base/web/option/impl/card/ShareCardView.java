/*
 * Builds a share-card image from a ShareCardView that is inflated but never attached to a window.
 * The view is filled with the title, the news image, a QR code of the share URL and an optional
 * date, then drawn into a Bitmap. The news image (loaded by Glide) and the QR code (built by
 * RxJava on an io thread) load in parallel. Each completion sets its own flag on a shared
 * BuildCoverTarget and calls buildCover, which renders only once both flags are true. The
 * resulting Bitmap is handed to showFunc on the main thread.
 */
package com.calbedor.nmip.common.ui.base.web.option.impl.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.news.databinding.ShareCardViewBinding;
import com.calbedor.nmip.common.ui.news.card.ZXingUtils;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSTimeFormatUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

public class ShareCardView extends FrameLayout {

    private ShareCardViewBinding binding;

    public ShareCardView(Context context) {
        this(context, null);
    }

    public ShareCardView(Context context, AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ShareCardViewBinding.inflate(inflater, this, true);
    }

    /**
     * 获取分享卡片
     *
     * @param context
     * @param buildCardInfo 卡片信息
     * @param showFunc      成功回调
     */
    public static void getCard(Context context, BuildCardInfo buildCardInfo, TRSAction1<Bitmap> showFunc) {
        // Each call creates a fresh view and BuildCoverTarget, so separate requests share no
        // state.
        new ShareCardView(context).getCard(buildCardInfo, showFunc);
    }

    private void getCard(BuildCardInfo buildCardInfo, TRSAction1<Bitmap> showFunc) {
        BuildCoverTarget buildCoverTarget = new BuildCoverTarget(showFunc);
        binding.tvTitle.setText(buildCardInfo.getTitle());
        Glide.with(this).load(buildCardInfo.getImageUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.ivNews.setImageDrawable(resource);
                // Completion order does not matter: whichever of this callback and the QR
                // subscriber runs second passes the check in buildCover.
                buildCoverTarget.loadImageSuccess = true;
                buildCover(buildCoverTarget);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

        createCode(buildCardInfo.getShareUrl(), buildCoverTarget);

        long newsTime = buildCardInfo.getTime();
        // A time of 0 means no date. INVISIBLE rather than GONE keeps the date block's space, so
        // the rest of the card does not shift.
        if (newsTime == 0) {
            binding.layoutDate.setVisibility(INVISIBLE);
        } else {
            binding.layoutDate.setVisibility(VISIBLE);
            binding.tvYearAndMoth.setText(TRSTimeFormatUtil.formatTime(newsTime, "yyyy.MM"));
            binding.tvDay.setText(TRSTimeFormatUtil.formatTime(newsTime, "dd"));
            // For example, a Wednesday at 14:05 shows 周三14:05.
            binding.tvWeekAndTime.setText(getWeekOfDate(new Date(newsTime)) + TRSTimeFormatUtil.formatTime(newsTime, "HH:mm"));
        }
    }

    private void buildCover(BuildCoverTarget buildCoverTarget) {
        // Both flags are written and read on the main thread, so this check cannot race with the
        // flag writes.
        if (buildCoverTarget.loadImageSuccess && buildCoverTarget.createCodeSuccess) {
            // The view has no parent, so it is measured with unconstrained specs and cardView
            // takes its natural size. For example, a 300x520 measurement gives a 300x520 bitmap.
            ShareCardView.this.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int codeWidth = binding.cardView.getMeasuredWidth();
            int codeHeight = binding.cardView.getMeasuredHeight();

            // layout gives cardView real bounds; without it, the unattached view would draw at
            // zero size.
            binding.cardView.layout(0, 0, codeWidth, codeHeight);
            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.cardView.draw(canvas);
            if(buildCoverTarget.showAction != null) {
                buildCoverTarget.showAction.call(bitmap);
            }
        }
    }

    public interface BuildCardInfo{
        String getTitle();
        String getImageUrl();
        String getShareUrl();
        /**返回时间毫秒时间*/
        long getTime();
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
     * Sunday-first array. For example, Monday is 2, which gives index 1, 周一. A negative index is
     * clamped to 0.
     */
    public String getWeekOfDate(Date date) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek < 0 ? 0 : intWeek];
    }

    /**
     * Generates a square QR bitmap, AppUtil.dip2px(65) on each side, off the main thread, then
     * shows it on the main thread and marks the code as ready. If generation throws, the error
     * handler does nothing, so createCodeSuccess stays false and buildCover never produces a
     * bitmap.
     */
    private void createCode(String url, BuildCoverTarget buildCoverTarget) {
        Observable
                .create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {

                        emitter.onNext(ZXingUtils.createQRImage(url, AppUtil.dip2px(65), AppUtil.dip2px(65)));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    binding.ivCode.setImageBitmap(bitmap);
                    buildCoverTarget.createCodeSuccess = true;
                    buildCover(buildCoverTarget);
                }, e -> {
                });
    }

    /**
     * Completion state for one card build: the two readiness flags and the caller's callback,
     * shared by the Glide and Rx callbacks.
     */
    private static class BuildCoverTarget {
        boolean loadImageSuccess;
        boolean createCodeSuccess;
        TRSAction1<Bitmap> showAction;

        public BuildCoverTarget(TRSAction1<Bitmap> showAction) {
            this.showAction = showAction;
        }
    }

}
