/*
 * Lays out a share card with a name, a description, an avatar and a QR code for the share URL,
 * then draws it into a bitmap. The private getCard starts two asynchronous jobs: a Glide avatar
 * load and QR generation on the io scheduler. When each job ends it sets its own flag in a shared
 * BuildCoverTarget and calls buildCover. Only the call that sees both flags set measures, lays out
 * and draws the card and passes the bitmap to showAction.
 */
package com.calbedor.v7.wzh.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.news.databinding.WzhShareCardViewBinding;
import com.calbedor.nmip.common.util.AppUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 用户导出卡片
 */
public class WZHShareCardView extends FrameLayout {
    /**
     * Renders the card off-screen in a view that is never attached. The bitmap reaches showAction
     * only after the avatar load has ended (loaded or failed) and the QR code is ready.
     */
    public static void getCard(Context context, WZHCardInfo cardInfo, TRSAction1<Bitmap> showAction) {
        // A fresh view per request keeps its inflated children and its flags tied to this one
        // render.
        WZHShareCardView cardView = new WZHShareCardView(context);
        cardView.getCard(cardInfo, showAction);
    }

    public WZHShareCardView(Context context) {
        this(context, null);
    }

    public WZHShareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the layout as a child of this FrameLayout, so
        // measuring this view also measures cardView.
        binding = WzhShareCardViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    private WzhShareCardViewBinding binding;

    private void getCard(WZHCardInfo cardInfo, TRSAction1<Bitmap> showAction) {
        BuildCoverTarget buildCoverTarget = new BuildCoverTarget(showAction);
        binding.tvName.setText(cardInfo.getName());
        binding.tvDesc.setText(cardInfo.getDesc());
        Glide.with(this).load(cardInfo.getHeaderUrl()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.ivIcon.setImageDrawable(resource);
                buildCoverTarget.loadImageSuccess = true;
                buildCover(buildCoverTarget);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed avatar load still counts as finished, so the card is drawn with
                // whatever ivIcon already shows.
                buildCoverTarget.loadImageSuccess = true;
                buildCover(buildCoverTarget);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        // Generation starts after the Glide request is issued, and either job may finish first;
        // buildCover handles both orders.
        createCode(cardInfo.getShareUrl(), buildCoverTarget);
    }

    private void buildCover(BuildCoverTarget buildCoverTarget) {
        // Both completions arrive on the main thread, from Glide's target callbacks and from
        // observeOn, so the two flags are never written concurrently.
        if (buildCoverTarget.loadImageSuccess && buildCoverTarget.createCodeSuccess) {
            // A measure spec of 0 means UNSPECIFIED with size 0, so the unattached view measures
            // to its content size. The layout call then gives cardView real bounds; otherwise draw
            // would have no size to paint into.
            measure(0, 0);
            int width = binding.cardView.getMeasuredWidth();
            int height = binding.cardView.getMeasuredHeight();
            binding.cardView.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.cardView.draw(canvas);
            if (buildCoverTarget.showAction != null) {
                buildCoverTarget.showAction.call(bitmap);
            }
        }
    }

    private void createCode(String url, BuildCoverTarget buildCoverTarget) {
        Observable
                .create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                        // Builds a 130dp square code in #00499F with zero margin. A
                        // WriterException thrown here goes to the error consumer instead of the
                        // success path, so createCodeSuccess stays false and no bitmap is
                        // delivered.
                        emitter.onNext(CircularQRCodeUtil.generateQRCodeImage(url, AppUtil.dip2px(130), AppUtil.dip2px(130), Color.parseColor("#00499F"), 0));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    binding.ivCode.setImageBitmap(bitmap);
                    buildCoverTarget.createCodeSuccess = true;
                    buildCover(buildCoverTarget);
                }, throwable -> {

                });
    }

    /**
     * Source of the card's text and URLs; getCard reads each getter once, synchronously, before
     * any async work finishes.
     */
    public interface WZHCardInfo {
        String getName();

        String getShareUrl();

        String getHeaderUrl();

        String getDesc();
    }

    /**
     * Per-render completion state shared by the avatar and QR callbacks; each getCard call creates
     * its own instance.
     */
    private static class BuildCoverTarget {
        // 加载页面是否加载了图片
        boolean loadImageSuccess;
        // 是否生成了二维码
        boolean createCodeSuccess;
        TRSAction1<Bitmap> showAction;

        public BuildCoverTarget(TRSAction1<Bitmap> showAction) {
            this.showAction = showAction;
        }
    }
}
