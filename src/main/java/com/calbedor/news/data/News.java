package com.calbedor.news.data;

/**
 * A news item as kept in the read history: its id, the url of its page, whether it was read and
 * when (epoch milliseconds).
 */
public class News {
    private long id;
    private String url;
    private boolean isRead;
    private long readTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
