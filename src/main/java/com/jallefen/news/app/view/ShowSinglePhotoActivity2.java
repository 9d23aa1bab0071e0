/*
 * Full-screen activity showing one photo from the "photo_url" extra, with the same load-then-save
 * flow as the photo fragment. onCreate checks the extra and takes the file extension from the
 * URL's last path segment, then sets up views, loads and wires listeners in that order. The save
 * button appears only after the final image is set. Clicking it copies the pipeline's cached file
 * to the pictures folder and asks the media scanner to index it.
 */
package com.jallefen.news.app.view;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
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
import com.jallefen.news.app.base.MyBaseActivity;
import com.jallefen.news.app.utils.EnvironmentUtil;
import com.jallefen.news.app.utils.FrescoUtils;
import com.jallefen.news.app.utils.MyExceptionUtil;
import com.jallefen.news.app.utils.StreamUtils;
import com.jallefen.news.app.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;

import me.relex.photodraweeview.PhotoDraweeView;
import java.util.Objects;

public class ShowSinglePhotoActivity2 extends MyBaseActivity {

    private PhotoDraweeView mPhotoDraweeView;
    private String photo_url = "0";
    /**
     * Stays null when the URL can't be parsed; loadPhoto then sends no request.
     */
    private Uri photo_uri = null;
    /**
     * Set only in onCreate's last branch; it can become "" when the last segment has no dot.
     */
    private String photo_extension = null;
    private FloatingActionButton fbtn_showSnack_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_singlephoto2);
            photo_url = getIntent().getStringExtra("photo_url");
            // Both rejection branches call finish, which only schedules closing, so the setup
            // calls below still run afterwards.
            if (photo_url == null) {
                ToastUtil.showImageAndStringToast(
                        getLayoutInflater(),
                        this,
                        R.drawable.toast_failed,
                        "图片路径为空",
                        Toast.LENGTH_SHORT);
                finish();
            } else if (!photo_url.contains(".")) {
                ToastUtil.showImageAndStringToast(
                        getLayoutInflater(),
                        this,
                        R.drawable.toast_failed,
                        "图片格式不正确",
                        Toast.LENGTH_SHORT);
                finish();
            } else {
                // Takes the last path part from its last dot. "a.b/pic.png" and "pic.jpg?w=1"
                // give ".png" and ".jpg"; "a.b/pic" gives "".
                String photo_last_segment = Objects.toString(Uri.parse(photo_url).getLastPathSegment(), "");
                photo_extension = photo_last_segment.contains(".") ? photo_last_segment.substring(photo_last_segment.lastIndexOf(".")) : "";
            }

            // Views must be looked up first, because loadPhoto and addListener use
            // mPhotoDraweeView and the save button.
            setupViews();
            loadPhoto();
            addListener();
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
        }
    }


    private void setupViews() {
        fbtn_showSnack_main = findViewById(R.id.fbtn_showSnack_main);
        fbtn_showSnack_main.setVisibility(View.GONE);

        mPhotoDraweeView = findViewById(R.id.simpleDraweeView);
        mPhotoDraweeView.setMaximumScale(6.0F);
    }


    private void loadPhoto() {

        try {

            photo_uri = Uri.parse(photo_url);
        } catch (Exception e) {
            MyExceptionUtil.exceptionPrintStackTrack(e);
            photo_uri = null;
        }
        // Without a parsed URI, no controller is attached and the view stays empty.
        if (photo_uri != null) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(photo_url))
                    .setAutoRotateEnabled(true)
                    .build();
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setImageRequest(request);
            controllerBuilder.setTapToRetryEnabled(true);
            controllerBuilder.setAutoPlayAnimations(true);
            // Reuses the view's current controller instead of allocating a new one.
            controllerBuilder.setOldController(mPhotoDraweeView.getController());
            controllerBuilder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onSubmit(String id, Object callerContext) {
                    super.onSubmit(id, callerContext);

                    // Hides the button on every submit, including a tap-to-retry.
                    fbtn_showSnack_main.setVisibility(View.GONE);
                }

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null || mPhotoDraweeView == null) {
                        return;
                    }
                    // Passes the decoded size so the zoom view can fit and scale the image.
                    mPhotoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                    fbtn_showSnack_main.setVisibility(View.VISIBLE);
                    // Fades the save button in over the named alpha animation.
                    final Animation anim = AnimationUtils.loadAnimation(ShowSinglePhotoActivity2.this, R.anim.alpha0to1in500ms);
                    fbtn_showSnack_main.startAnimation(anim);
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);

                    // After a failure the button stays hidden, so no save can be attempted.
                    fbtn_showSnack_main.setVisibility(View.GONE);
                    ToastUtil.showImageAndStringToast(
                            getLayoutInflater(),
                            ShowSinglePhotoActivity2.this,
                            R.drawable.toast_failed,
                            "图片加载失败！",
                            Toast.LENGTH_SHORT
                    );
                }
            });

            mPhotoDraweeView.setController(controllerBuilder.build());
        }//if语句结束  if (photo_uri!=null)

    }


    private void addListener() {
        mPhotoDraweeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toast.makeText(v.getContext(), "onLongClick", Toast.LENGTH_SHORT).show();
                // The long press is consumed and only shows a toast.
                return true;
            }
        });

        fbtn_showSnack_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless the pipeline reports the image as downloaded.
                if (FrescoUtils.isImageDownloaded(photo_uri)) {
                    File cache_file = FrescoUtils.getCachedImageOnDisk(photo_uri);
                    String cache_file_name = cache_file.getName();
                    cache_file_name.lastIndexOf(".");
                    // Replaces the cache file's extension with photo_extension: "k1.cnt" with
                    // ".jpg" gives "k1.jpg", and with "" gives "k1".
                    cache_file_name = cache_file_name.substring(0, cache_file_name.lastIndexOf(".")) + photo_extension;
                    // The copy is saved under a "jallefen" folder inside
                    // EnvironmentUtil.SDCARD_PIC.
                    final File download_file = new File(
                            EnvironmentUtil.SDCARD_PIC.getAbsolutePath()
                                    + File.separator + "jallefen"
                                    + File.separator + cache_file_name
                    );
                    try {
                        FileInputStream fis = new FileInputStream(cache_file);

                        StreamUtils.saveFile(fis, download_file);
                        Toast.makeText(v.getContext(), "图片已经保存到 " + download_file.getAbsolutePath(), Toast.LENGTH_SHORT).show();

                        // The scan broadcast makes the saved file visible to gallery apps.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(download_file);
                        //发出广播
                        intent.setData(uri);
                        sendBroadcast(intent);
                    } catch (Exception e) {
                        // Copy or broadcast errors are logged, and the user sees a failure toast.
                        MyExceptionUtil.exceptionPrintStackTrack(e);
                        Toast.makeText(v.getContext(), "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Closes the activity; the View parameter fits the signature of a layout click handler.
     */
    public void titleBarLeftBackonClick(View v) {
        finish();
    }

}
