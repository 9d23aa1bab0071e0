/*
 * Receives an advert whose picture is loaded, on the loader handler's thread.
 */
package com.jallefen.news.app.advert;

/**
 * 带有图片广告加载完毕后的回调接口
 */
public interface ICallback_AdWithPicLoded {
	public void adWithPicLoaded(AdWithPic adWithPic);
}
