package com.jallefen.news.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文章评论分页结果：总数、标题和本页评论
 */
public class ArticleCommentsJsonObj implements Serializable {

	private int total;
	private String title;
	private ArrayList<ArticleComment> rows;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public ArrayList<ArticleComment> getRows() {
		return rows;
	}

	public void setRows(ArrayList<ArticleComment> rows) {
		this.rows = rows;
	}

}
