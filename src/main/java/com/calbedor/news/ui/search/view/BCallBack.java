/*
 * Single-method callback for a back action.
 */
package com.calbedor.news.ui.search.view;

public interface BCallBack {   //回调
    void BackAciton();
}
