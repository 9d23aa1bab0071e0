/*
 * Maps one row of the xUtils table RecentReadNews: an article the user opened, with its id, title,
 * the kind of screen used to show it, when it was read and an optional target URL. The search
 * screen reads these rows back, newest first, to fill its recent-reading list.
 */
package com.jallefen.news.app.entity.dbentity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 最近阅读新闻Entity
 */
@Table(name="RecentReadNews")
public class RecentReadNewsDB implements Serializable {

    /* 新闻启动的Activity类型  */
    public static final int ASHOWACTIVITY_TYPE_NORMAL = 0; // 阅读新闻原文(AShowActivity)
    public static final int ASHOWACTIVITY_TYPE_IMAGES = 1; // 查看图片(ShowImages_Activity)
    public static final int ASHOWACTIVITY_TYPE_TOURL = 2;  // 用WebView访问网页(AShowActivity)
    
    /**
     * Primary key. The annotations mark the column; no code here assigns it.
     */
    @Id
    @NotNull
    private int _id; //主键ID

    @Column(column = "article_id")
	@NotNull
    private String article_id;  //新闻ID

    @Column(column = "article_title")
	@NotNull
    private String article_title;  //新闻标题

    /**
     * Holds one of the ASHOWACTIVITY_TYPE_* values above. It stays NORMAL (0) unless a setter
     * changes it before the row is saved.
     */
    @Column(column = "ashowactivity_type")
	@NotNull
    private int ashowactivity_type = ASHOWACTIVITY_TYPE_NORMAL;  //新闻启动的Activity类型

    /**
     * The search screen sorts on this column in descending order to find the latest reads, so
     * larger values must mean later reads.
     */
    @Column(column = "datetime")
	@NotNull
    private long datetime;  //阅读新闻的时间

    @Column(column = "toUrl")
    private String toUrl = null; //文章对应的URL

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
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

    public int getAshowactivity_type() {
        return ashowactivity_type;
    }

    public void setAshowactivity_type(int ashowactivity_type) {
        this.ashowactivity_type = ashowactivity_type;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }
}
