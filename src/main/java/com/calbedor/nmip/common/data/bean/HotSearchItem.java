package com.calbedor.nmip.common.data.bean;

/**
 * One entry of the hot search list (/hots). type "doc" opens doc, any other type searches for
 * title. label carries the "热"/"新"/"爆" mark.
 */
public class HotSearchItem {

    private String title;
    private String type;
    private NewsItem doc;
    private Label label;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public NewsItem getDoc() {
        return doc;
    }

    public Label getLabel() {
        return label;
    }

    public static class Label {
        private String labelName;

        public String getLabelName() {
            return labelName;
        }
    }
}
