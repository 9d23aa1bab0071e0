package com.calbedor.news.widget.subscribe;

/**
 * Long-press drag of the channels in SubscribeView; the app's channel manager callback.
 */
public class ItemDragHelperCallback extends com.calbedor.nmip.common.widget.subscribe.ItemDragHelperCallback {
}
