/*
 * Serializable, cloneable holder of the data a share needs: title, summary, link, image URL or
 * local image path, plus author, editor, publish time, id and channel. Static builders fill it
 * from a news info, a news item, a comment or a media item. Each builder chooses the share URL and
 * image its own way and turns on the news option flag. getDefaultSummery supplies the fallback
 * summary built from the app name. ShareUtil reads the title, summary, link, image URL and image
 * path; clone makes a shallow copy.
 */
package com.calbedor.nmip.common.util.share;

import android.text.TextUtils;

import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.v6.pyq.bean.CommentsAppendixListDTO;
import com.calbedor.v6.pyq.bean.CommentsListDto;
import com.calbedor.v7.wzh.bean.MediaContentListData;

import java.io.Serializable;

public class WebShareInfo implements Serializable,Cloneable {
	private TRSChannel trsChannel;
	/**
	 * Stays 0 unless a builder sets it; the comment builder sets 0 explicitly.
	 */
	private long publishTime =0;

	public TRSChannel getChannel() {
		return trsChannel;
	}

	public void setTrsChannel(TRSChannel trsChannel) {
		this.trsChannel = trsChannel;
	}

	public long getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getEditor() {
		return editor;
	}

	public void setEditor(String editor) {
		this.editor = editor;
	}

	public boolean isHaveNewsOption() {
		return haveNewsOption;
	}

	public void setHaveNewsOption(boolean haveNewsOption) {
		this.haveNewsOption = haveNewsOption;
	}

	/**
	 * 分享的信息
	 * 标题
	 */
	private String title;
	private long id;
	private String author;
	private String editor;
	private String type;
	private String datatype;
	private String dataUrl;
	private String sharePlatfrom;
	public String getSharePlatfrom() {
		return sharePlatfrom;
	}

	public void setSharePlatform(String sharePlatfrom) {
		this.sharePlatfrom = sharePlatfrom;
	}


	private String shareTo;
	/**
	 * 分享的实际链接
	 */
	private String link;
	private String imgUrl;
	private String shareSummary;
	private String imagePath;
	/**
	 * 是否有新闻操作选项
	 */
	private boolean haveNewsOption = false;

	/**
	 * A missing abstract falls back to the default summary. One share URL is used as both data URL
	 * and link.
	 */
	public static WebShareInfo buildShareInfoByNewsInfo(NewsInfo newsInfo){
		WebShareInfo shareInfo = new WebShareInfo();
		shareInfo.setId(newsInfo.getDocId());
		shareInfo.setTitle(newsInfo.getDocTitle());
		shareInfo.setAuthor(newsInfo.getSignatureAuthor());
		shareInfo.setEditor(newsInfo.getEditor());
		shareInfo.setPublishTime(newsInfo.getDocRelTime());
		shareInfo.setShareSummary(TextUtils.isEmpty(newsInfo.getAbStract() )? getDefaultSummery() : newsInfo.getAbStract());
		String shareURL;
		// URL choice: doc type 30 takes the link URL, otherwise a non-empty share URL, otherwise
		// the H5 URL. A type 30 item that also has a share URL still uses the link URL.
		if (newsInfo.getDocType() == 30){//链接新闻
			shareURL = newsInfo.getLinkUrl();
		} else if (!TextUtils.isEmpty(newsInfo.getShareUrl())){
			shareURL = newsInfo.getShareUrl();
		} else {
			shareURL = newsInfo.getH5Url();
		}
		shareInfo.setTrsChannel(newsInfo.getChannel());
		shareInfo.setDataUrl(shareURL);
		shareInfo.setImgUrl(newsInfo.getShareImageUrl());
		shareInfo.setLink(shareURL);
		shareInfo.setHaveNewsOption(true);
		return shareInfo;
	}

	/**
	 * 通过评论，构建分享参数
	 */
	public static WebShareInfo buildShareInfoByCommentsListDto(CommentsListDto commentsListDto){
		// The comment text becomes the title and the commenter's name the author. The publish time
		// is 0 and the summary is always the default.
		WebShareInfo shareInfo = new WebShareInfo();
		shareInfo.setId(commentsListDto.id);
		shareInfo.setTitle(commentsListDto.docContent);
		shareInfo.setAuthor(commentsListDto.crUserName);
		shareInfo.setPublishTime(0);
		String shareURL = commentsListDto.shareUrl;
		shareInfo.setDataUrl(shareURL);
		// Only the first appendix is used: its thumb if that is non-empty, else its url. If both
		// are empty, or the list is empty, the image URL stays null and ShareUtil falls back to
		// the app icon.
		if (commentsListDto.getAppendixList().size() > 0){
			CommentsAppendixListDTO appendix = commentsListDto.getAppendixList().get(0);
			String detailImgUrl = TextUtils.isEmpty(appendix.thumb)?
					appendix.url:appendix.thumb;
			if (!TextUtils.isEmpty(detailImgUrl))shareInfo.setImgUrl(detailImgUrl);
		}
		shareInfo.setLink(shareURL);
		shareInfo.setHaveNewsOption(true);
		shareInfo.setShareSummary(getDefaultSummery());
		return shareInfo;
	}

	/**
	 * The share URL is formatted from fixed tenant and site values plus the item id, not read from
	 * the data.
	 */
	public static WebShareInfo buildShareInfoByMediaContentListData(MediaContentListData data){
		WebShareInfo shareInfo = new WebShareInfo();
		shareInfo.setId(data.getId());
		shareInfo.setTitle(data.getTitle());
		// The stamp times 1000 is stored as the publish time and, as text, as the author. A stamp
		// of 5 gives 5000 and "5000".
		shareInfo.setAuthor(data.getPublish_time_stamp()* 1000l+"");
		shareInfo.setPublishTime(data.getPublish_time_stamp()* 1000l);
		String shareURL = String.format("https://news.example/h5/mediaDetail.html?tenantId=%s&siteId=%s&docId=%s",
				"T_GOV","S_WZCS",data.getId());
		shareInfo.setDataUrl(shareURL);
		// getIndex_pic is read only when getIndex_pics is non-empty; otherwise the image URL stays
		// null.
		if (data.getIndex_pics().size() > 0){
			shareInfo.setImgUrl(data.getIndex_pic());
		}
		shareInfo.setShareSummary(getDefaultSummery());
		shareInfo.setLink(shareURL);
		shareInfo.setHaveNewsOption(true);
		return shareInfo;
	}
	/**
	 * Fallback summary: the app name, read through the application instance, between a fixed
	 * prefix and suffix.
	 */
	public static String getDefaultSummery(){
		return "来自"+AppUtil.getAppName(TRSApp.app())+"客户端";
	}
	/**
	 * Same URL rules as the NewsInfo builder, but no id or channel is set, and the image comes
	 * from getSafeImageUrl(0).
	 */
	public static WebShareInfo buildShareInfoByNewsItem(NewsItem newsItem){
		WebShareInfo shareInfo = new WebShareInfo();
		shareInfo.setTitle(newsItem.getDocTitle());
		shareInfo.setAuthor(newsItem.getSignatureAuthor());
		shareInfo.setEditor(newsItem.getEditor());
		shareInfo.setPublishTime(newsItem.getDocRelTime());
		shareInfo.setShareSummary(TextUtils.isEmpty(newsItem.getAbStract() )? getDefaultSummery() : newsItem.getAbStract());
		String shareURL;
		if (newsItem.getDocType() == 30){//链接新闻
			shareURL = newsItem.getLinkUrl();
		} else if (!TextUtils.isEmpty(newsItem.getShareUrl())){
			shareURL = newsItem.getShareUrl();
		} else {
			shareURL = newsItem.getH5Url();
		}
		shareInfo.setDataUrl(shareURL);
		shareInfo.setImgUrl(newsItem.getSafeImageUrl(0));
		shareInfo.setLink(shareURL);
		shareInfo.setHaveNewsOption(true);
		return shareInfo;
	}


	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getShareTo() {
		return shareTo;
	}

	public void setShareTo(String shareTo) {
		this.shareTo = shareTo;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getShareSummary() {
		return shareSummary;
	}

	public void setShareSummary(String shareSummary) {
		this.shareSummary = shareSummary;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDatatype() {
		return datatype;
	}

	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public String getImagePath() {
		return imagePath;
	}

	/**
	 * Shallow copy, so the channel object is shared with the original. The null branch runs only
	 * if Object.clone refuses, which implementing Cloneable prevents.
	 */
	@Override
	public WebShareInfo clone() {
		try {
			return (WebShareInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
}
