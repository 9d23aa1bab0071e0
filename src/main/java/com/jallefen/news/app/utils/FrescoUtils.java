/*
 * Saves Fresco images to a jallefen folder under the public Pictures directory and queries
 * Fresco's disk caches. savePictureByCache copies an already cached encoded file found by
 * getCachedImageOnDisk through StreamUtils. downLoadImage instead fetches and decodes the image
 * through the pipeline and re-encodes the bitmap. Both report the outcome with a Snackbar and
 * broadcast a media scan. isImageDownloaded and getCachedImageOnDisk look up the same encoded
 * cache key in the main and small-image disk caches.
 */
package com.jallefen.news.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 操作Fresco图片
 * 
 *
 */
public class FrescoUtils {
	/**
	 * These are evaluated once at class load, and downloaded images go to the jallefen folder under
	 * the public Pictures directory.
	 */
	public static File SDCARD=Environment.getExternalStorageDirectory();
	public static File SDCARD_PIC_DIR=new File(SDCARD,Environment.DIRECTORY_PICTURES);
	public static File IMG_DOWNLOAD_DIR=new File(SDCARD_PIC_DIR,"jallefen");

	public FrescoUtils() {
	}

	/**
	 * Does nothing at all when the image is in neither disk cache, so callers get no feedback in
	 * that case. mkdir creates only the last folder level and its result is ignored.
	 */
	public static void savePictureByCache(Uri pic_uri,String download_file_name,Activity contextActivity,View snackbar_anchor_view){
		if(!IMG_DOWNLOAD_DIR.exists()){
			IMG_DOWNLOAD_DIR.mkdir();
		}
		File cacheFile=getCachedImageOnDisk(pic_uri); //一定要在缓存机制下才能保存，所以此方法是先到缓存中找
		if(cacheFile!=null){
			File download_file=new File(EnvironmentUtil.SDCARD_PIC.getAbsolutePath()+ File.separator +"jallefen"+ File.separator +download_file_name);
			try {
				FileInputStream fis=new FileInputStream(cacheFile);
				// saveFile overwrites any existing file of the same name and closes the cache file
				// stream when done.
				StreamUtils.saveFile(fis, download_file);
				SnackbarUtil.show(snackbar_anchor_view,"文件已经保存到: "+IMG_DOWNLOAD_DIR.getAbsolutePath(),1);
				// 通知系统刷新
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //android.intent.action.MEDIA_SCANNER_SCAN_FILE
				Uri uri = Uri.fromFile(download_file);
				intent.setData(uri);
				// Asks the media scanner to index the new file so gallery apps can see it.
				contextActivity.sendBroadcast(intent);
			} catch (Exception e) {
				MyExceptionUtil.exceptionPrintStackTrack(e);
				SnackbarUtil.show(snackbar_anchor_view,"文件下载失败！",1);
			}
		}
	}
	/**从Fresco中查看指定URL内容是否在磁盘缓存中，
	 * 不管是主磁盘缓存，还是小图磁盘缓存，只要在一种缓存中那么都算
	 * */
	public static boolean isImageDownloaded(Uri loadUri) {
		boolean isIn=false;
		if (loadUri != null) {
			// Builds the encoded-image cache key for a plain request of this URI; both disk caches
			// are checked with that one key.
			CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
					.getEncodedCacheKey(ImageRequest.fromUri(loadUri), null);
			if (ImagePipelineFactory.getInstance().getMainFileCache()
					.hasKey(cacheKey)
					|| ImagePipelineFactory.getInstance()
					.getSmallImageFileCache()
					.hasKey(cacheKey)) {
				isIn=true;
			}
		}
		return isIn;
	}
	/**
	 * 获取磁盘缓存的图片
	 * */
	public static File getCachedImageOnDisk(Uri loadUri) {
		File localFile = null;
		if (loadUri != null) {
			CacheKey cacheKey = DefaultCacheKeyFactory.getInstance()
					.getEncodedCacheKey(ImageRequest.fromUri(loadUri), null);
			// The main cache is preferred; the small-image cache is consulted only when the main
			// one lacks the key. Returns null for a null URI or when neither cache holds it. The
			// cast assumes the disk cache stores entries as files.
			if (ImagePipelineFactory.getInstance().getMainFileCache()
					.hasKey(cacheKey)) {
				BinaryResource resource = ImagePipelineFactory.getInstance()
				.getMainFileCache().getResource(cacheKey);
				localFile = ((FileBinaryResource) resource).getFile();
			} else if (ImagePipelineFactory.getInstance()
					.getSmallImageFileCache()
					.hasKey(cacheKey)) {
				BinaryResource resource = ImagePipelineFactory.getInstance()
						.getSmallImageFileCache()
						.getResource(cacheKey);
				localFile = ((FileBinaryResource) resource).getFile();
			}
		}

		return localFile;
	}

	/**
	 * 从网络下载图片且保存。
	 * @param uri  图片链接
	 * @param file_prefix_name 图片文件名，不含扩展名
	 * @param file_extension_name	图片扩展名
	 * */
	 public static void downLoadImage(Uri uri,final String file_prefix_name,final String file_extension_name,final Activity contextActivity,final View snackbar_anchor_view) {
		 ImageRequest imageRequest = ImageRequestBuilder
				 .newBuilderWithSource(uri)
				 .setProgressiveRenderingEnabled(true)
				 .build();
		 ImagePipeline imagePipeline = Fresco.getImagePipeline();
		 // The calling activity is passed as the caller context of the request.
		 final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, contextActivity);
		 dataSource.subscribe(new BaseBitmapDataSubscriber() {
			 @Override
			 public void onNewResultImpl(Bitmap bitmap) {
				 if(bitmap==null){
					 SnackbarUtil.show(snackbar_anchor_view,"图片下载失败！",1);
					 dataSource.close();
				 }else{
					 try {
						 if(!IMG_DOWNLOAD_DIR.exists()){
							 IMG_DOWNLOAD_DIR.mkdir();
						 }
						 // The format follows the extension text. Any value containing "png" in
						 // any case, such as ".PNG", gives a .png file encoded as PNG. Everything
						 // else, for example "webp", is saved as .jpg with JPEG quality 100. An
						 // existing file with the same name is overwritten.
						 if(file_extension_name.toLowerCase().contains("png")){
							 final String fileName = file_prefix_name + ".png";
							 final File file = new File(IMG_DOWNLOAD_DIR, fileName);
							 try {
								 FileOutputStream fos = new FileOutputStream(file);
								 assert bitmap != null;
								 bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
								 fos.flush();
								 fos.close();
								 SnackbarUtil.show(snackbar_anchor_view,"图片已经保存到: "+IMG_DOWNLOAD_DIR.getAbsolutePath(),1);

								 // 通知系统刷新
								 Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //android.intent.action.MEDIA_SCANNER_SCAN_FILE
								 Uri uri = Uri.fromFile(file);
								 intent.setData(uri);
								 contextActivity.sendBroadcast(intent);
							 } catch (IOException e) {
								 e.printStackTrace();
								 SnackbarUtil.show(snackbar_anchor_view,"图片保存到手机时失败！ ",1);
							 }
						 } else{
							 final String fileName = file_prefix_name + ".jpg";
							 final File file = new File(IMG_DOWNLOAD_DIR, fileName);
							 try {
								 FileOutputStream fos = new FileOutputStream(file);
								 assert bitmap != null;
								 bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
								 fos.flush();
								 fos.close();
								 SnackbarUtil.show(snackbar_anchor_view,"图片已经保存到: "+IMG_DOWNLOAD_DIR.getAbsolutePath(),1);
								 // 通知系统刷新
								 Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); //android.intent.action.MEDIA_SCANNER_SCAN_FILE
								 Uri uri = Uri.fromFile(file);
								 intent.setData(uri);
								 contextActivity.sendBroadcast(intent);
							 } catch (IOException e) {
								 e.printStackTrace();
								 SnackbarUtil.show(snackbar_anchor_view,"图片保存到手机时失败！ ",1);
							 }
						 }
					 } finally {
						 // Closing the data source releases the decoded bitmap, so the bitmap
						 // cannot be used after this point. Closing in finally covers the I/O
						 // failure path too.
						 dataSource.close();
					 }
				 }
			 }

			 @Override
			 public void onFailureImpl(DataSource dataSource) {
				 dataSource.close();
			 }
		 }, CallerThreadExecutor.getInstance());
	 }

}
