package com.calbedor.news.widget.subscribe;

/**
 * What the channel manager reports to SubscribeView; the same listener the app's channel manager
 * (com.calbedor.nmip.common.widget.subscribe) reports to.
 */
public interface ChannelItemListener extends com.calbedor.nmip.common.widget.subscribe.ChannelItemListener {
}
