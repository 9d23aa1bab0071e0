/*
 * Supplies Gloading's status page, reusing a GloadingStatusView passed back as convertView or else
 * creating one, then applying the new status.
 */
package com.calbedor.library.widget.statusview;

import android.view.View;

/**
 * GloadingAdapter.java
 * Description:用Gloading封装加载页
 *
 */

public class GloadingAdapter implements Gloading.Adapter {
    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        GloadingStatusView statusView = null;
        if (convertView instanceof GloadingStatusView) {
            statusView = (GloadingStatusView) convertView;
        }
        if (statusView == null) {
            statusView = new GloadingStatusView(holder.getContext(), holder.getRetryTask());
        }
        // The holder data is cast to String, so it must be a String or null.
        statusView.setStatus(status, (String) holder.getData(), holder.getRetryTask());

        return statusView;
    }
}
