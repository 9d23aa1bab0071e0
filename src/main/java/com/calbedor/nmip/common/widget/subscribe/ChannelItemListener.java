package com.calbedor.nmip.common.widget.subscribe;

import android.view.View;

/**
 * What the channel manager reports to its view: a tap on one of "my channels" (position in that
 * list) and the close button.
 */
public interface ChannelItemListener {

    void onItemClick(View view, int position);

    void onBackClick();
}
