/*
 * Shows a shareable news card built from the WebShareInfo passed in the launching intent: the
 * title, a publish line, the article image over a blurred copy of itself, and a QR code of the
 * link. Two background jobs report to a TaskStatusManager: the image load is task 0 and the QR
 * build is task 1. That manager decides when the Gloading wrapper leaves its loading state. Share
 * choices made in NewsOptionDialog come back through WebViewModel's share LiveData. The save
 * button asks for storage permission, snapshots the card and copies it into the public Pictures
 * directory.
 */
package com.calbedor.nmip.common.ui.news.card;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calbedor.library.util.AppUtil;
import com.calbedor.library.widget.statusview.Gloading;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ActivityNewsCardBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;
import com.calbedor.nmip.common.util.FileUtil;
import com.calbedor.nmip.common.util.share.ShareListener;
import com.calbedor.nmip.common.util.share.ShareUtil;
import com.calbedor.nmip.common.util.share.WebShareInfo;
import com.calbedor.nmip.common.widget.news.NewsOptionDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.UUID;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewsCardActivity extends BaseActivity {

    /**
     * Set from the intent extra keyed by the WebShareInfo class name; it stays null when the extra
     * is missing or of another type, and onCreate then stops early.
     */
    WebShareInfo shareInfo;
    NewsOptionDialog optionDialog;
    Gloading.Holder holder;
    private ActivityNewsCardBinding binding;
    private ImageView iv_code;
    /**
     * Created only after shareInfo is known to be present, so nothing runs it on the failure path.
     */
    TaskStatusManager taskStatusManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Serializable info = getIntent().getSerializableExtra(WebShareInfo.class.getName());
        if (info instanceof WebShareInfo) {
            shareInfo = (WebShareInfo) info;
        }
        binding = ActivityNewsCardBinding.inflate(LayoutInflater.from(this));

        // The holder's wrapper, not the binding root, becomes the content view, so loading,
        // failure and retry states can overlay the card.
        holder = Gloading.getDefault().wrap(binding.getRoot());
        setContentView(holder.getWrapper());

        findViewById(R.id.iv_back)
                .setOnClickListener(v -> finish());


        holder.showLoading();

        // With no share info the failure message is shown and no task starts; the back button
        // still works because it was wired just above.
        if (shareInfo == null) {
            holder.withData("分享信息不全");
            holder.showLoadFailed();
            return;
        }
        // The count of 2 must match the indices used by loadImage (0) and createCode (1). A task
        // that never reports leaves the manager waiting forever.
        taskStatusManager = new TaskStatusManager(2, holder);

        taskStatusManager.start();

        iv_code = findViewById(R.id.iv_code);

        setupView();

        loadImage();

        createCode();
    }

    private String getImagePath() {
        // The current millis plus a random UUID make each call use a new name, so the exists
        // branch is normally skipped and every share or save adds a new file to the cache
        // directory.
        File file = new File(TRSApp.app().getCacheDir() + "/" + System.currentTimeMillis() + "_" + UUID.randomUUID().toString() + ".png");
        if (file.exists()) {
            return file.getPath();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Snapshots the on-screen layout_share view through its drawing cache and writes it
        // JPEG-compressed at quality 100. It reads views, so it is called on the main thread.
        View shareView = findViewById(R.id.layout_share);
        shareView.buildDrawingCache();
        Bitmap b = shareView.getDrawingCache();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getPath();
    }

    private void setupView() {
        String appName = AppUtil.getAppName(this);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(shareInfo.getTitle());
        StringBuilder timeBuilder = new StringBuilder();
        TextView tv_publish_time = findViewById(R.id.tv_publish_time);
        // The publish line is filled only when publishTime is non-zero; with zero the text view is
        // set to an empty string.
        if (shareInfo.getPublishTime() != 0) {
            timeBuilder.append("发表于  ")
                    .append("xxxx-yyy-zzz")
                    .append(" ")
                    .append(appName)
                    .append("客户端");
        }
        tv_publish_time.setText(timeBuilder.toString());

        // The ViewModel is scoped to this activity and the dialog receives the same instance, so
        // platform picks made in the dialog arrive through getShareInfoLiveData below.
        WebViewModel webViewModel = new ViewModelProvider(this).get(WebViewModel.class);
        webViewModel.setOtherShareInfo(shareInfo);
        //分享
        webViewModel.getShareInfoLiveData()
                .observe(this, new Observer<WebShareInfo>() {
                    @Override
                    public void onChanged(WebShareInfo info) {
                        // The "Copy" platform puts the link on the clipboard; every other platform
                        // shares a snapshot image of the card.
                        if ("Copy".equals(info.getSharePlatfrom())) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("link", info.getLink());
                            cmb.setPrimaryClip(clip);
                            ToastUtils.showLong("复制成功");
                        } else {
                            String path = getImagePath();
                            // The clone gets the snapshot path, and its link, image URL, data URL,
                            // summary and title are set to empty, so the share carries only the
                            // image.
                            WebShareInfo webShareInfo = info.clone();
                            webShareInfo.setImagePath(path);
                            webShareInfo.setLink("");
                            webShareInfo.setImgUrl("");
                            webShareInfo.setDataUrl("");
                            webShareInfo.setShareSummary("");
                            webShareInfo.setTitle("");
                            ShareUtil.share(NewsCardActivity.this, webShareInfo.getSharePlatfrom(), webShareInfo, new ShareListener() {
                                @Override
                                public void onShareComplete(int retCode, String msg, WebShareInfo info) {
                                    if (retCode == ShareListener.TYPE_SUCCESS) {
                                        ToastUtils.showLong("分享成功");
                                    } else {
                                        ToastUtils.showLong("分享失败");
                                    }
                                }
                            });
                        }
                    }
                });
        optionDialog = new NewsOptionDialog();
        optionDialog.setViewMode(webViewModel);
        // Sharing is enabled while share-by-news-card is turned off on both the ability and the
        // dialog.
        WebViewAbility webViewAbility = new WebViewAbility();
        webViewAbility.setShareEnable(true);
        webViewAbility.setShareByNewsCardEnable(false);
        optionDialog.setAbility(webViewAbility);
        optionDialog.setShareByNewsCardEnable(false);

        findViewById(R.id.tv_share)
                .setOnClickListener(v -> optionDialog.show(getSupportFragmentManager(), "share"));

        // RxPermissions emits true only when both storage permissions are granted; the
        // subscription is kept in compositeDisposable.
        binding.tvSave.setOnClickListener(v -> {
            Disposable subscribe = new RxPermissions(NewsCardActivity.this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            download();
                        } else {
                            ToastUtils.showLong("请给予权限，否则无法下载");
                        }
                    }, throwable -> {
                        ToastUtils.showLong("获取权限失败[" + throwable.getMessage() + "]");
                        throwable.printStackTrace();
                    });
            compositeDisposable.add(subscribe);
        });
    }

    private void download() {
        final String imagePath;
        try {
            // The snapshot is taken here, before the worker thread starts, because it reads views.
            // If it fails, a toast is shown and nothing is copied.
            imagePath = getImagePath();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("保存失败[" + e.getMessage() + "]");
            return;
        }
        new Thread(() -> {
            try {
                String url = shareInfo.getImgUrl();
                String fileName = TextUtils.isEmpty(url) ? new File(imagePath).getName() : url.substring(url.lastIndexOf("/"));
                File file = new File(imagePath);
                String parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .getPath();
                File newFile = new File(parent + "/" + fileName);
                FileUtil.copy(file, newFile);
                // The media-scanner broadcast asks the system to index the new file so that it
                // appears in gallery apps.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(newFile)));
                ToastUtils.showLong("保存成功 保存在[" + newFile.getAbsolutePath() + "]");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong("保存失败[" + e.getMessage() + "]");
            }
        }).start();
    }


    private void loadImage() {
        ImageView iv_news = findViewById(R.id.iv_news);
        ImageView iv_news_bg = findViewById(R.id.iv_news_bg);
        String url = shareInfo.getImgUrl();
        // With no image URL the picture is hidden and task 0 is marked done at once, so only the
        // QR code gates the card.
        if (TextUtils.isEmpty(url)) {
            iv_news.setVisibility(View.GONE);
            taskStatusManager.success(0);
            return;
        }
        Glide.with(this)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A failure records task 0 as an error, with a retry that reruns this
                        // method. Returning false in both callbacks lets Glide go on with its
                        // normal handling of the target.
                        taskStatusManager.error(0, "图片获取失败", v -> loadImage());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        taskStatusManager.success(0);
                        return false;
                    }
                })
                .into(iv_news);

        // A second request for the same URL draws the blurred background (radius 10, sampling 8).
        // It does not report to the task manager, so its outcome never changes the card's state.
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(10, 8)))
                .into(iv_news_bg);
    }

    private void createCode() {
        holder.showLoading();
        new Thread(() -> {
            // measure(0, 0) passes UNSPECIFIED for both dimensions, so the width is the view's own
            // desired width. The QR bitmap is built as a width-by-width square.
            iv_code.measure(0, 0);
            int width = iv_code.getMeasuredWidth();
            Bitmap bitmap = ZXingUtils.createQRImage(shareInfo.getLink(), width, width);
            // The result is handled back on the main thread. A null bitmap becomes a task 1 error
            // whose retry reruns createCode.
            runOnUiThread(() -> {
                if (bitmap == null) {
                    taskStatusManager.error(1, "二维码生成失败", v -> createCode());
                    return;
                }
                iv_code.setImageBitmap(bitmap);
                // The holder switches to success directly, apart from task 0. If the image later
                // fails, the manager replaces this with its error state.
                holder.showLoadSuccess();
                taskStatusManager.success(1);
            });
        }).start();
    }

}
