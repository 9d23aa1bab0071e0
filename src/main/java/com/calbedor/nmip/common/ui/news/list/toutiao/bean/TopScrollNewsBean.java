package com.calbedor.nmip.common.ui.news.list.toutiao.bean;

import java.util.List;

/**
 * One group of the scrolling headlines (/slidedocs/list): the titles shown in turn, each opening
 * its doc.
 */
public class TopScrollNewsBean {

    private List<SlideDocsBean> slideDocs;

    public List<SlideDocsBean> getSlideDocs() {
        return slideDocs;
    }

    public static class SlideDocsBean {
        private String displayName;//显示标题
        private String docPubUrl;//稿件地址
        private int docId;

        public String getDisplayName() {
            return displayName;
        }

        public String getDocPubUrl() {
            return docPubUrl;
        }

        public int getDocId() {
            return docId;
        }
    }
}
