/*
 * Pairs an article id with its title for a recently read list; two items are equal when their
 * article ids are equal, whatever their titles.
 */
package com.jallefen.news.app.entity;

import java.io.Serializable;

/**
 * 最近阅读列表中的一条：文章ID和标题。同一文章ID视为同一条。
 */
public class RecentReadNewsItem implements Serializable {

	private String article_id;
	private String article_title;

	public RecentReadNewsItem() {
	}

	public RecentReadNewsItem(String article_id, String article_title) {
		this.article_id = article_id;
		this.article_title = article_title;
	}

	public String getArticle_id() {
		return article_id;
	}

	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}

	public String getArticle_title() {
		return article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	@Override
	public boolean equals(Object o) {
		// Two null ids count as equal, and the title is never compared, so list contains or remove
		// find an entry by id alone.
		if (this == o) {
			return true;
		}
		if (!(o instanceof RecentReadNewsItem)) {
			return false;
		}
		String other = ((RecentReadNewsItem) o).article_id;
		return article_id == null ? other == null : article_id.equals(other);
	}

	@Override
	public int hashCode() {
		// Derived from article_id only, matching equals, so hash-based sets keep one entry per id;
		// a null id hashes to 0.
		return article_id == null ? 0 : article_id.hashCode();
	}
}
