/*
 * Lets a request obtain the stream of another request's results by sequence number.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import io.reactivex.Observable;

public interface RequestObtain {
    Observable<?> getRequestByIndex(int sequence);
}
