/*
 * ViewOption filled in one step from a document title and URL.
 */
package com.calbedor.nmip.common.data.bean.web;

public class NativeViewOption extends ViewOption {

    public NativeViewOption(String title,String url){
        setDocTitle(title);
        setUrl(url);
    }
}
