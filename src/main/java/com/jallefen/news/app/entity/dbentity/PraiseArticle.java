/*
 * Maps to the PraiseArticle table through xUtils db annotations, one row per praised article,
 * holding the article id and the praise time.
 */
package com.jallefen.news.app.entity.dbentity;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;

import java.io.Serializable;

/**
 * 已点赞的文章，避免重复点赞
 */
@Table(name = "PraiseArticle")
public class PraiseArticle implements Serializable {

    @Id
    @NotNull
    private int _id; //主键ID

    @Column(column = "article_id")
    @NotNull
    private String article_id;  //文章ID

    @Column(column = "datetime")
    @NotNull
    private long datetime;  //点赞的时间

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

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }
}
