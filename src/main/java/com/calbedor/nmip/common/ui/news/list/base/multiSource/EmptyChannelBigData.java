/*
 * Lazily creates one shared empty ChannelBigData, marked with Empty, whose channel and lists stay
 * null.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import com.calbedor.nmip.common.data.bean.Empty;

public class EmptyChannelBigData extends ChannelBigData implements Empty {
     static EmptyChannelBigData instance = null;

    public static EmptyChannelBigData getInstance() {
        if (instance == null) {
            instance = new EmptyChannelBigData();
        }
        return instance;
    }
}
