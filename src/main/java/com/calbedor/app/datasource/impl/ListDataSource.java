/*
 * An abstract DataSource base whose results are List<T> and whose requests extend ListRequest.
 */
package com.calbedor.app.datasource.impl;

import com.calbedor.app.datasource.DataSource;
import com.calbedor.app.datasource.cache.ListRequest;

import java.util.List;

public abstract class ListDataSource<T, R extends ListRequest> implements DataSource<List<T>, R> {
}
