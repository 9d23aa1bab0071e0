/*
 * Represents one image download job, keyed by its URL. It carries the target decode size, an
 * optional ImageView and a list view reference. The worker calls downloadImage and then reads
 * getBitmap. setBitMapToImageView later shows the result and drops the reference to it. Identity
 * is defined by imageLongPath alone, so loaders that queue tasks can tell when two requests are
 * the same.
 */
package com.welrevia.com.news.help.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallefen.news.app.utils.BitmapUtils;
import com.jallefen.news.app.utils.MyHttpUtils;

import java.io.IOException;
import java.io.Serializable;

import org.apache.http.HttpEntity;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.util.EntityUtils;

public class ImageLoadTask implements Serializable {

	private static final long serialVersionUID = -2982928085006337563L;
	/**
	 * imageLongPath is the only field that equals and hashCode compare.
	 */
	private String imageLongPath;//图片路径

	private String shortPath;//图片名字
	// shortPath===============2013012409025325.jpg
	private ImageView imageView;//控件
	private Bitmap bitmap;//获得缓存
	private int max_width;
	private int max_height;
	private PullToRefreshListView ptr_listview;

	public String getImageLongPath() {
		return imageLongPath;
	}

	/**
	 * The other constructor leaves imageView null. A task made that way does nothing in
	 * setBitMapToImageView until setImageView is called.
	 */
	public ImageLoadTask(String imagePath, String shortPath,
			ImageView imageView, int max_width, int max_height,PullToRefreshListView ptr_listview) {
		this.imageLongPath = imagePath;
		this.shortPath = shortPath;
		this.imageView = imageView;
		this.max_width = max_width;
		this.max_height = max_height;
		this.ptr_listview = ptr_listview;
	}
	
	public ImageLoadTask(String imagePath, String shortPath, int max_width,
			int max_height,PullToRefreshListView ptr_listview) {
		this.imageLongPath = imagePath;
		this.shortPath = shortPath;
		this.max_width = max_width;
		this.max_height = max_height;
		this.bitmap = null;
		this.imageView = null;
		this.ptr_listview = ptr_listview;
	}

	public PullToRefreshListView getPtr_listview() {
		return ptr_listview;
	}

	public void setPtr_listview(PullToRefreshListView ptr_listview) {
		this.ptr_listview = ptr_listview;
	}

	public void setImageLongPath(String imageLongPath) {
		this.imageLongPath = imageLongPath;
	}

	public String getShortPath() {
		return shortPath;
	}

	public void setShortPath(String shortPath) {
		this.shortPath = shortPath;
	}

	public ImageView getImageView() {
		return imageView;
	}

	public void setImageView(ImageView imageView) {
		this.imageView = imageView;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setImagePath(String imagePath) {
		this.imageLongPath = imagePath;
	}

	public int getMax_width() {
		return max_width;
	}

	public void setMax_width(int max_width) {
		this.max_width = max_width;
	}

	public int getMax_height() {
		return max_height;
	}

	public void setMax_height(int max_height) {
		this.max_height = max_height;
	}

	public ImageLoadTask() {

	}

	/**
	 * 下载bm图片
	 * 
	 * @throws ClientProtocolException
	 * @throws IOException
	 */
	public void downloadImage() throws ClientProtocolException,
			IOException {


		// The bitmap is reset first, so a null response or a failed call leaves getBitmap null
		// rather than holding a result from an earlier run.
		bitmap = null;

		HttpEntity entity = MyHttpUtils
				.execute(imageLongPath, null, MyHttpUtils.METHOD_GET, null);
		
		// With a null entity nothing is decoded. The whole body is read into memory and then
		// passed to BitmapUtils with the target width and height.
		if (entity != null) {
			byte[] data = EntityUtils.toByteArray(entity);
			bitmap = BitmapUtils
					.getBitmap(data, max_width, max_height);
		}


	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * The hash is 31 + the URL's hash, or 31 when the URL is null. This agrees with equals, which
	 * also looks only at the URL.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((imageLongPath == null) ? 0 : imageLongPath.hashCode());
		return result;
	}

	/**
	 * Two tasks are equal when they are the same class and have equal URLs, and two null URLs
	 * count as equal. Tasks for the same URL with different sizes or views are therefore treated
	 * as duplicates.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ImageLoadTask other = (ImageLoadTask) obj;
		if (imageLongPath == null) {
			if (other.imageLongPath != null)
				return false;
		} else if (!imageLongPath.equals(other.imageLongPath))
			return false;
		return true;
	}

	/**
	 * 设置到主线程中！！！！！
	 */
	public void setBitMapToImageView() {
		// Views may only be changed on the thread that owns them. After the bitmap is set, it is
		// cleared, so a second call does nothing.
		if ((imageView != null) && (bitmap != null)) {
			imageView.setImageBitmap(bitmap);
			bitmap = null;
		}
	}

}
