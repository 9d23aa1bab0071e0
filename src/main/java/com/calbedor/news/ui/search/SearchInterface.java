/*
 * Lets the tab adapter and tab fragment hand a SearchArg to each results page, either to store it
 * or to run it.
 */
package com.calbedor.news.ui.search;

import com.calbedor.news.ui.search.arg.SearchArg;

public interface SearchInterface {
    void doSearch(SearchArg searchArg);
    void setSearchArg(SearchArg searchArg);
}
