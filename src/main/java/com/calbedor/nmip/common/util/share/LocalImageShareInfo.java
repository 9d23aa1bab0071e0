/*
 * Share data for an image file already on the device: only the image path has a value, and the
 * data URL, image URL, link and title getters return empty strings, so ShareUtil skips the image
 * URL and uses this path.
 */
package com.calbedor.nmip.common.util.share;

public class LocalImageShareInfo  extends WebShareInfo {

	String localImagePath;
	public LocalImageShareInfo(String filePath) {
		this.localImagePath = filePath;
	}

	@Override
	public String getImagePath() {
		return localImagePath;
	}

	@Override
	public String getDataUrl() {
		return "";
	}

	@Override
	public String getImgUrl() {
		return "";
	}

	@Override
	public String getLink() {
		return "";
	}

	@Override
	public String getTitle() {
		return "";
	}
}
