/*
 * Plain holder of a page index and a page count.
 */
package com.calbedor.library.data;

public class LibPageInfo {

    public int page_index;
    public int page_count;
    public LibPageInfo(int page_index,int page_count){
        this.page_index=page_index;
        this.page_count=page_count;
    }
}
