/*
 * Holds one page of a news feed, with the regular entries and paging data inside docs and a
 * separate list of focus entries. Both are plain holders filled from JSON and read back through
 * getters.
 */
package com.calbedor.nmip.common.data.bean;

import java.util.Collection;
import java.util.List;

public class NewsPage {
    private DocsBean docs;
    private List<NewsItem> focuses;

    public DocsBean getDocs() {
        return docs;
    }

    public void setDocs(DocsBean docs) {
        this.docs = docs;
    }

    public List<NewsItem> getFocuses() {
        return focuses;
    }

    public void setFocuses(List<NewsItem> focuses) {
        this.focuses = focuses;
    }

    /**
     * Groups the page's entries, its paging info and the minPubTime value the server sent.
     */
    public static class DocsBean {
        public TRSPageInfo getPager() {
            return pager;
        }

        public void setPager(TRSPageInfo pager) {
            this.pager = pager;
        }

        /**
         * Returns the same raw string as getMinPubTime, without converting it to a number.
         */
        public String getMinPubTimeLongValue() {
            return minPubTime;
        }

        public String getMinPubTime() {
            return minPubTime;
        }

        public void setMinPubTime(String minPubTime) {
            this.minPubTime = minPubTime;
        }

        /**
         * Returns the list untyped, so callers need a cast to read NewsItem entries.
         */
        public List getList() {
            return list;
        }

        public void setList(List<NewsItem> list) {
            this.list = list;
        }

        private TRSPageInfo pager;
        private List<NewsItem> list;
        private String minPubTime;
    }

    public Collection<? extends NewsItem> getArticle_list() {
        return null;
    }
}
