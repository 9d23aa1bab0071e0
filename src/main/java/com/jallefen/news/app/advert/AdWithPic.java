/*
 * Holds an advert's title, image URL and decoded bitmap, and can fetch that image by HTTP GET,
 * scale it to given bounds and keep the result in the bitmap field. Subclasses add their own
 * fields, and the loader reads the URL and calls downloadImage from its worker thread.
 */
package com.jallefen.news.app.advert;

import android.graphics.Bitmap;

import com.jallefen.news.app.utils.BitmapUtils;
import com.jallefen.news.app.utils.MyHttpUtils;
import com.jallefen.news.app.utils.MyLogUtils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;

/**
 * 封装带有广告图片的对象的父类
 */
public abstract class AdWithPic {
	protected String title;
	protected String adurl; // 广告图片地址
	protected Bitmap ad_pic=null; // 广告图

	public AdWithPic() {
		super();
	}

	public AdWithPic(String adurl, Bitmap ad_pic) {
		super();
		this.adurl = adurl;
		this.ad_pic = ad_pic;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public Bitmap getAd_pic() {
		return ad_pic;
	}

	public void setAd_pic(Bitmap ad_pic) {
		this.ad_pic = ad_pic;
	}

	// 下载广告图片后并缩放
	public Bitmap downloadImage(int max_width, int max_height) throws ClientProtocolException, IOException {
		// Cleared first so that an empty response or a thrown exception leaves null here rather
		// than the previous picture.
		ad_pic=null;
		MyLogUtils.mySystemOutPrintln("向服务器发起下载图片的请求了:" + adurl);
		HttpEntity entity = MyHttpUtils.execute(adurl, null, MyHttpUtils.METHOD_GET, null);
		if (entity != null) {
			// The whole body is read into memory before decoding to fit the given bounds.
			byte[] data = EntityUtils.toByteArray(entity);
			ad_pic = BitmapUtils.getBitmap(data, max_width, max_height);
		}
		return ad_pic;
	}

}
