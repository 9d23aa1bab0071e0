/*
 * Downloads an image through Glide into its cache file, then copies that file into the public
 * Pictures directory and broadcasts a media scan. An optional progress dialog appears when the
 * load starts and is dismissed on either outcome. Download progress is only logged through
 * ProgressInterceptor, and the result is reported with a toast.
 */
package com.calbedor.v7.common.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calbedor.glide.ProgressInterceptor;

import java.io.File;

public class FileUtil extends com.calbedor.nmip.common.util.FileUtil {
    /**
     * 保存文件到相册中
     */
    public static void saveImage(Context ctx, String url, boolean needDialog) {
        SweetAlertDialog progressDialog = new SweetAlertDialog(ctx, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("下载中...");
        // 保存为的文件名字
        String fileName = url.substring(url.lastIndexOf("/"));
        // fileName keeps the last slash, so "a/b/c.jpg" yields "/c.jpg". A url with no slash gives
        // index -1, and substring throws. The progress listener is keyed by url and removed in
        // both the failure and success callbacks, so it does not outlive the download.
        ProgressInterceptor.addListener(url, progress -> LogUtils.e("progress =" + progress));
        Glide.with(ctx).download(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (needDialog) {
                            progressDialog.show();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ProgressInterceptor.removeListener(url);
                        if (needDialog) {
                            progressDialog.dismiss();
                        }
                        ToastUtils.showLong("下载失败[其他错误]");
                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        ProgressInterceptor.removeListener(url);
                        if (needDialog) {
                            progressDialog.dismiss();
                        }
                        try {
                            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
                            File cacheFile = resource;
                            // fileName already starts with a slash, so the joined path holds a
                            // double slash, which File normalizes.
                            File targetFile = new File(filePath + "/" + fileName);
                            // 将文件复制
                            com.calbedor.nmip.common.util.FileUtil.copy(cacheFile, targetFile);
                            // 更新相册
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(targetFile));
                            // The scan broadcast adds the copied file to the media store so that
                            // gallery apps list it.
                            ctx.sendBroadcast(intent);
                            ToastUtils.showLong("下载成功 保存在[" + targetFile.getAbsolutePath() + "]");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showLong("下载失败[" + e.getMessage() + "]");
                        }
                    }
                });
    }
}
