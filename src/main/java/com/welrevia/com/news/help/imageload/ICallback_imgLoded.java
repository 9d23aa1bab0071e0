/*
 * Called through AsyncImageLoader's Handler for each task its worker thread has finished.
 */
package com.welrevia.com.news.help.imageload;

public interface ICallback_imgLoded {
	public void imageLoaded(ImageLoadTask task);
}
