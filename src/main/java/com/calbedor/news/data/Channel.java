package com.calbedor.news.data;

import com.calbedor.nmip.common.data.bean.TRSChannel;

/**
 * A news channel (tab). The channel bean of the app is TRSChannel; this name is the one the older
 * channel tab and subscribe code use.
 */
public class Channel extends TRSChannel {
}
