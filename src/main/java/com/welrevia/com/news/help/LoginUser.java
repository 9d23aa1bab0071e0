/*
 * Plain serializable holder for a user's numeric id, name and cookie string, with one getter and
 * setter per field and no checks. uid starts at 0 and both strings start null.
 */
package com.welrevia.com.news.help;

import java.io.Serializable;

/**
 * 已登录用户：用户ID、用户名和主域名下的登录 cookie
 */
public class LoginUser implements Serializable {

	private int uid;
	private String username;
	private String cookieString_for_BaseDomain;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCookieString_for_BaseDomain() {
		return cookieString_for_BaseDomain;
	}

	public void setCookieString_for_BaseDomain(String cookieString_for_BaseDomain) {
		this.cookieString_for_BaseDomain = cookieString_for_BaseDomain;
	}
}
