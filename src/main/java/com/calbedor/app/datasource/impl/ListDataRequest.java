/*
 * A DataRequest subtype that offers two static factory methods, loadMore and update.
 */
package com.calbedor.app.datasource.impl;

import com.calbedor.app.datasource.DataRequest;

public class ListDataRequest extends DataRequest {
    public static ListDataRequest loadMore() {
        return null;
    }

    public static ListDataRequest update() {
        return null;
    }
}
