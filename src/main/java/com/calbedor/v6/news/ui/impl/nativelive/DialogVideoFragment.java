/*
 * Plays one video with a cover image, both taken from the arguments that createBunde builds.
 * onCreate reads the cover and URL from those arguments. onCreateView inflates the binding, and
 * onViewCreated then configures the player and starts it, so the binding must exist before
 * initVideo runs. A ResumeVideoEvent is posted on RxBus when the back button is pressed and again
 * when the fragment is destroyed. Detaching the player view releases every player held by
 * GSYVideoManager.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.news.databinding.DialogVideoBinding;
import com.calbedor.v6.news.ui.impl.nativelive.bean.MediaListDTO;

public class DialogVideoFragment extends BaseFragment {

    /**
     * Argument keys that createBunde writes and onCreate reads back; the writer and the reader
     * must use the same key.
     */
    public static String CAPTURE_TAG = "capture_tag";
    public static String VIDEOURL_TAG = "videoUrl_tag";

    private String capture;
    private String videoUrl;

    MediaListDTO dto;

    private DialogVideoBinding binding;


    DialogInterface.OnDismissListener listener;

    /**
     * Builds the arguments for this fragment; a null value is stored as null and read back as null
     * in onCreate.
     */
    public static Bundle createBunde(String capture,String videoUrl){
        Bundle bundle = new Bundle();
        bundle.putString(CAPTURE_TAG,capture);
        bundle.putString(VIDEOURL_TAG,videoUrl);
        return bundle;
    }

    public DialogVideoFragment(){}

    /**
     * Keeps the item and the listener in fields only; the cover and the URL still come from the
     * arguments bundle.
     */
    public DialogVideoFragment(MediaListDTO dto, DialogInterface.OnDismissListener listener){
        this.dto= dto;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read before any view exists, so capture and videoUrl are set by the
        // time initVideo runs from onViewCreated.
        Bundle arguments = getArguments();
        capture = arguments.getString(CAPTURE_TAG);
        videoUrl = arguments.getString(VIDEOURL_TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because initVideo reaches the player through binding.sgvp.
        binding = DialogVideoBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view exists, because initVideo configures the inflated player.
        initVideo(getContext(),dto);
    }

    /**
     * The context is cast to Activity for the orientation helper, so the fragment must be hosted
     * in an Activity. The cover is loaded by Glide into a new ImageView, with the same default
     * drawable as placeholder and on error, and becomes the player's thumbnail.
     */
    private void initVideo(Context context, MediaListDTO dto) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView)
                .load(capture)
                .placeholder(R.drawable.ic_default_img)
                .error(R.drawable.ic_default_img)
                .into(imageView);
        //外部辅助的旋转，帮助全屏
        OrientationUtils orientationUtils = new OrientationUtils((Activity) context, binding.sgvp);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        binding.sgvp.setThumbImageView(imageView);
        binding.sgvp.setVisibility(View.VISIBLE);
        binding.sgvp.getTitleTextView().setVisibility(View.GONE);
        binding.sgvp.getBackButton().setVisibility(View.VISIBLE);
        // Back finishes whichever Activity is on top, then posts the resume event.
        binding.sgvp.getBackButton().setOnClickListener(v -> {
            ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
            postResumeVideoEvent();
        });
        //设置封面图可见
        binding.sgvp.getThumbImageViewLayout().setVisibility(View.VISIBLE);
        //全屏按钮
        binding.sgvp.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            orientationUtils.resolveByClick();
            binding.sgvp.startWindowFullscreen(context, false, true); //第一个参数是否需要隐藏actionbar，第二个参数是否需要隐藏statusbar
        });

        // The tag joins a fixed prefix with the URL, so each URL gets its own tag, and position 0
        // goes with it.
        binding.sgvp.setPlayTag("comments_video" + videoUrl);
        binding.sgvp.setPlayPosition(0);
        binding.sgvp.setAutoFullWithSize(true);//自动根据视频调整全屏宽高
        binding.sgvp.setReleaseWhenLossAudio(false);//失去音频焦点时不释放
        binding.sgvp.setShowFullAnimation(true);//使用缩放动画
        binding.sgvp.setIsTouchWiget(false);//关闭滑动调整进度等触摸操作

        // 当加载的对象从视图树上移除时触发
        binding.sgvp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Releases every video managed by GSYVideoManager, not only this one, as soon as
                // the player leaves the view tree.
                GSYVideoManager.releaseAllVideos();
            }
        });
        //设置播放URL
        binding.sgvp.setUp(videoUrl, true, null, null, "");
        //开始播放
        binding.sgvp.getCurrentPlayer().startPlayLogic();
    }


    /**
     * Called both from the back button and from onDestroy, so pressing back and then destroying
     * the fragment posts the event twice.
     */
    public void postResumeVideoEvent(){
        RxBus.get().post(new ResumeVideoEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        postResumeVideoEvent();
    }
}
