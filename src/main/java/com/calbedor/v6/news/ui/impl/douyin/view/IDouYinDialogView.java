/*
 * Notified when a dialog shows, with a supported-screen value and a maximum view size.
 */
package com.calbedor.v6.news.ui.impl.douyin.view;

public interface IDouYinDialogView {

    void onDialogShow(int supportScreen,float maxViewSize);
}
