package com.calbedor.news.ui.search.arg;

/**
 * One search: the key word and the field searched (search type).
 */
public class SearchArg {
    private final String keyWord;
    private final String searchType;

    public SearchArg(String keyWord, String searchType) {
        this.keyWord = keyWord;
        this.searchType = searchType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSearchType() {
        return searchType;
    }
}
