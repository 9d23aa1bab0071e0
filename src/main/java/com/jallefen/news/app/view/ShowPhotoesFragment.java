/*
 * Shows one photo, named by the "photo_url" argument, in a zoomable view and lets the user copy it
 * from the image pipeline's disk cache into the pictures folder. onCreate inflates the layout
 * early and picks a file extension from the URL. onCreateView only returns that view, and
 * onActivityCreated starts the load and wires the listeners. The save button stays hidden until
 * the final image is set and is hidden again on submit or failure, so a save is only offered after
 * a successful load. loadPhoto sets photo_uri, and the save click handler reads it to find the
 * cached file.
 */
package com.jallefen.news.app.view;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jallefen.news.app.R;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.FrescoUtils;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.MyLogUtils;
import com.jallefen.news.app.utils.StreamUtils;
import com.jallefen.news.app.utils.StringTools;
import com.jallefen.news.app.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;

import me.relex.photodraweeview.PhotoDraweeView;

public class ShowPhotoesFragment extends Fragment {
    /**
     * Reset to false each time onCreate runs.
     */
    protected boolean fisrtTime_load_done = false;

    /**
     * Holds "0" only until onCreate reads the argument.
     */
    private String photo_url = "0";

    /**
     * Points at the bundled placeholder drawable until loadPhoto replaces it with the parsed photo
     * URL.
     */
    private Uri photo_uri = Uri.parse("res:///" + R.drawable.ic_default_img);

    /**
     * Extension given to the saved copy; stays ".jpg" when the URL contains none of the checked
     * types.
     */
    private String photo_extension = ".jpg";

    private PhotoDraweeView mPhotoDraweeView;
    private View contextView;

    private FloatingActionButton fbtn_showSnack_main;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
        super.onCreate(savedInstanceState);

            MyLogUtils.i("views", ShowPhotoesFragment.this + " onCreate!!!");
            fisrtTime_load_done = false;
            // Inflates here rather than in onCreateView, so getActivity() must already be
            // non-null; the view_pager only supplies layout params, because attach is false.
            LayoutInflater inflater = getActivity().getLayoutInflater();
            ViewGroup container = getActivity().findViewById(R.id.view_pager);
            contextView = inflater.inflate(R.layout.fragment_showphotoes, container, false);

            photo_url = getArguments().getString("photo_url");
            if (photo_url.contains(".png")) {
                photo_extension = ".png";
            } else if (photo_url.contains(".gif")) {
                photo_extension = ".gif";
            } else if (photo_url.contains(".jpeg")) {
                photo_extension = ".jpeg";
            } else if (photo_url.contains(".jpg")) {
                photo_extension = ".jpg";
            }
            // Replaces an empty URL with the placeholder drawable's resource URI.
            if (StringTools.strIsNull(photo_url)) {
                photo_url = "res:///" + R.drawable.ic_default_img;
            }

            // Must follow inflation, because setupViews looks up its views inside contextView.
            setupViews();
        }catch (Exception e){MyExceptionUtil.exceptionPrintStackTrack(e);}
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is already inflated in onCreate
        MyLogUtils.i("views", ShowPhotoesFragment.this + " onCreateView!!");
        // Hands back the same instance built in onCreate instead of inflating a new one.
        return contextView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            // loadPhoto runs before addListener, so photo_uri is set by the time the save button
            // can be clicked.
            loadPhoto();
        addListener();
    }

    private void setupViews() {
        fbtn_showSnack_main = contextView.findViewById(R.id.fbtn_showSnack_main);
        // Hidden until onFinalImageSet shows it.
        fbtn_showSnack_main.setVisibility(View.GONE);
        mPhotoDraweeView = contextView.findViewById(R.id.simpleDraweeView);
        // Lets the user zoom up to six times the fitted size.
        mPhotoDraweeView.setMaximumScale(6.0F);
    }

    private void loadPhoto() {

        try {

            // photo_uri is the cache key used by the save handler; a parse failure falls back to
            // the placeholder.
            photo_uri = Uri.parse(photo_url);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
            photo_uri = Uri.parse("res:///" + R.drawable.ic_default_img);
        }

        // Auto-rotate makes the pipeline apply the image's EXIF orientation.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(photo_url))
                .setAutoRotateEnabled(true)
                .build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setTapToRetryEnabled(true);
        // Tap-to-retry lets a failed load restart on a tap, and animated images such as GIFs start
        // playing by themselves.
        controllerBuilder.setAutoPlayAnimations(true);
        // Passing the current controller lets the builder reuse it instead of allocating a new
        // one.
        controllerBuilder.setOldController(mPhotoDraweeView.getController());
        controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onSubmit(String id, Object callerContext) {
                super.onSubmit(id, callerContext);

                // Runs for every submit, including a tap-to-retry, so the button never shows while
                // a load is in progress.
                fbtn_showSnack_main.setVisibility(View.GONE);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                if (imageInfo == null || mPhotoDraweeView == null) {
                    return;
                }
                // Gives PhotoDraweeView the image's real width and height so it can fit and scale
                // the photo correctly.
                mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                fbtn_showSnack_main.setVisibility(View.VISIBLE);
                // Fades the save button in.
                final Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha0to1in500ms);
                fbtn_showSnack_main.startAnimation(anim);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                super.onFailure(id, throwable);

                // Keeps the save button hidden after a failed load, so there is nothing to save.
                fbtn_showSnack_main.setVisibility(View.GONE);
                ToastUtil.showImageAndStringToast(
                        getActivity().getLayoutInflater(),
                        getActivity(),
                        R.drawable.toast_failed,
                        "图片加载失败！",
                        Toast.LENGTH_SHORT
                );
            }
        });

        mPhotoDraweeView.setController(controllerBuilder.build());

    }


    private void addListener() {
        mPhotoDraweeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(v.getContext(), "onLongClick", Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press.
                return true;
            }
        });

        fbtn_showSnack_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing unless the pipeline reports the image for photo_uri as
                // downloaded.
                if (FrescoUtils.isImageDownloaded(photo_uri)) {
                    File cache_file = FrescoUtils.getCachedImageOnDisk(photo_uri);
                    String cache_file_name = cache_file.getName();
                    // Swaps the cache file's extension for the URL's, e.g. "k1.cnt" with ".png"
                    // becomes "k1.png".
                    cache_file_name = cache_file_name.substring(0, cache_file_name.lastIndexOf(".")) + photo_extension;
                    // The copy goes to a "jallefen" folder under EnvironmentUtil.SDCARD_PIC.
                    final File download_file = new File(
                            EnvironmentUtil.SDCARD_PIC.getAbsolutePath()
                                    + File.separator + "jallefen"
                                    + File.separator + cache_file_name
                    );
                    try {
                        FileInputStream fis = new FileInputStream(cache_file);
                        StreamUtils.saveFile(fis, download_file);
                        Toast.makeText(v.getContext(), "图片已经保存到 " + download_file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        // Asks the media scanner to index the new file so gallery apps can list
                        // it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                                    /*将文件转换成Uri*/
                        Uri uri = Uri.fromFile(download_file);
                        //发出广播
                        intent.setData(uri);
                        getActivity().sendBroadcast(intent);
                    } catch (Exception e) {
                        // Any failure while copying or broadcasting is logged and shown as a
                        // toast.
                        MyExceptionUtil.exceptionPrintStackTrack(e);
                        Toast.makeText(v.getContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }
}
