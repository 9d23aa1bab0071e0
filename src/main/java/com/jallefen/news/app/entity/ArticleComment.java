package com.jallefen.news.app.entity;

import java.io.Serializable;

/**
 * 一条文章评论
 */
public class ArticleComment implements Serializable {

	private int aboutid;
	private String username;
	private String userAvatar;
	private String content;
	private String addtime;

	public int getAboutid() {
		return aboutid;
	}

	public void setAboutid(int aboutid) {
		this.aboutid = aboutid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserAvatar() {
		return userAvatar;
	}

	public void setUserAvatar(String userAvatar) {
		this.userAvatar = userAvatar;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

}
