/*
 * Declares a source that exposes a ListDataSource of Objects keyed by ListRequest.
 */
package com.calbedor.app.datasource.impl;

import com.calbedor.app.datasource.cache.ListRequest;

public interface CloneableListDataSource {
    ListDataSource<Object, ListRequest> getCloneDataSource();
}
