/*
 * Builds and shows a OnekeyShare dialog from a WebShareInfo: it strips markup from the title,
 * shortens the summary and picks an image URL, a local path or a cached app icon. The share
 * callback passes success, failure or cancel to an optional ShareListener. On success it also
 * posts a ShareEvent on RxBus carrying a JSON label for the platform. shareLocalImage sends a file
 * straight to the Dingding platform, and its callbacks only log. The icon file is written once for
 * each version code and reused after that.
 */
package com.calbedor.nmip.common.util.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.calbedor.library.util.RxBus;
import com.calbedor.library.util.SettingUtil;
import com.calbedor.news.R;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.web.event.ShareEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareUtil {


	/**
	 * 分享
	 *  @param context
	 * @param paltform 分享平台，为null时由用户选择
	 * @param shareInfo
	 */
	public static void share(final Context context, String paltform, final WebShareInfo shareInfo,
							 final ShareListener shareListener) {

		OnekeyShare share = new OnekeyShare();
		if (paltform != null) {
			share.setPlatform(paltform);
		}
		// 关闭sso授权
		share.disableSSOWhenAuthorize();

		// 解析html属性，并去除特殊字符
		Spanned sp = Html.fromHtml(shareInfo.getTitle() != null ?
				shareInfo.getTitle() : "");
		// Html.fromHtml drops markup and decodes entities. After trimming, only the first
		// character in the U+FFF0 to U+FFFF range is removed, so a second such character stays in
		// the title.
		String title = sp.toString().trim().replaceFirst("[\\ufff0-\\uffff]", "");
		share.setTitle(title);

		String content = shareInfo.getShareSummary();
		// Summaries longer than 40 characters are cut to their first 38. A 45-character summary
		// becomes 38 characters, one of exactly 40 is left whole, and a null summary passes
		// through unchanged.
		if (content != null && content.length() > 40) {//摘要过长时截断
			content = content.substring(0, 38);
		}

		// The same link is set as the title URL here and as the page URL below.
		share.setTitleUrl(shareInfo.getLink());
		share.setText(content);
		// Image order: a non-GIF image URL first, then the info's own local path, then the cached
		// app icon. When paltform is Dingding the icon is skipped, so no image is set. A GIF URL
		// falls through to the path or the icon.
		if (!TextUtils.isEmpty(shareInfo.getImgUrl()) && !shareInfo.getImgUrl().endsWith(".gif"))//如果有图片的话
			share.setImageUrl(shareInfo.getImgUrl());
		else {
			if (!TextUtils.isEmpty(shareInfo.getImagePath())) share.setImagePath(shareInfo.getImagePath());
			else if(!Dingding.NAME.equals(paltform))share.setImagePath(getImagePath(context));
		}

		share.setUrl(shareInfo.getLink());

		// Every outcome reaches the listener, if one is given, with the platform name and the
		// original shareInfo.
		share.setCallback(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
				if (shareListener != null) {
					shareListener.onShareComplete(ShareListener.TYPE_SUCCESS, platform.getName(), shareInfo);
				}
				// Maps the platform name to the label sent in the ShareEvent. Any platform not
				// listed, Dingding included, falls back to ShareQQ.
				String openType;
				if(platform.getName().equals(QQ.NAME)){
					openType = "ShareQQ";
				} else if (platform.getName().equals(Wechat.NAME)){
					openType = "AppMessage";
				} else if (platform.getName().equals(WechatMoments.NAME)){
					openType = "Timeline";
				} else if (platform.getName().equals(SinaWeibo.NAME)){
					openType = "WeiBo";
				}else {
					openType = "ShareQQ";
				}
				// If building the JSON fails, the event is still posted, with an empty string.
				String data = "";
				try {
					JSONObject js = new JSONObject();
					js.put("shareTo", openType);
					data = js.toString();
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Posted after the listener call and only on success; failure and cancel post no
				// event.
				RxBus.get().post(new ShareEvent(data));
			}

			@Override
			public void onError(Platform platform, int action, Throwable throwable) {
				// Failure is logged and the exception's localized message is shown as a long toast
				// before the listener gets TYPE_FAIL.
				Log.w("zzz", "分享失败 arg1="+action);
				throwable.printStackTrace();
				ToastUtils.showLong(throwable.getLocalizedMessage());
				if (shareListener != null) {
					shareListener.onShareComplete(ShareListener.TYPE_FAIL, platform.getName(), shareInfo);
				}
			}

			@Override
			public void onCancel(Platform platform, int action) {
				if (shareListener != null) {
					shareListener.onShareComplete(ShareListener.TYPE_CANCEL, platform.getName(), shareInfo);
				}
			}
		});
		share.show(context);
	}

	/**
	 * Shares one local image file to Dingding only, with no title or link. The listener argument
	 * is never called, and results are only logged.
	 */
	public static void shareLocalImage(Context context, String sharePath, ShareListener listener) {
		OnekeyShare share = new OnekeyShare();
		share.setImagePath(sharePath);

		share.setPlatform(Dingding.NAME);

		share.setCallback(new PlatformActionListener() {
			@Override
			public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

				Log.d("zzz", "onComplete() called with: platform = [" + platform + "], i = [" + i + "], hashMap = [" + hashMap + "]");
			}

			@Override
			public void onError(Platform platform, int i, Throwable throwable) {
				Log.d("zzz", "onError() called with: platform = [" + platform + "], i = [" + i + "], throwable = [" + throwable + "]");
			}

			@Override
			public void onCancel(Platform platform, int i) {
				Log.d("zzz", "onCancel() called with: platform = [" + platform + "], i = [" + i + "]");
			}
		});

		share.show(context);
	}


	/**
	 * Returns the path of a copy of the app icon in the app's cache directory. The file name
	 * contains the version code, so each app version gets its own file. An existing file is
	 * returned as it is. Otherwise the drawable is decoded and compressed at quality 100 into the
	 * file. Errors while creating, opening, flushing or closing are only printed, and the path is
	 * returned either way.
	 */
	private static String getImagePath(Context context) {
		File file  =new File(TRSApp.app().getCacheDir()+"/app_icon"+ SettingUtil.getVersionCode(context)+".png");
		if (file.exists()){
			return file.getPath();
		} else {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
			FileOutputStream fOut = null;
			try {
				fOut = new FileOutputStream(file);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			try {
				fOut.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				fOut.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return file.getPath();
		}
	}
}
