/*
 * Holds one search history keyword as a plain getter and setter bean.
 */
package com.calbedor.news.ui.search.view;

public class HistoryText {
    private String historyKey;

    public String getHistoryKey() {
        return historyKey;
    }

    public void setHistoryKey(String historyKey) {
        this.historyKey = historyKey;
    }
}
