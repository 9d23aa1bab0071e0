/*
 * Process-wide registry that lets one screen pass a data source to another through an Intent: the
 * source stays in this map and only its key travels in the extras.
 */
package com.calbedor.v6.news.ui.impl.douyin.ds;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * DouYin 数据源管理
 */
public class DouYinDataSourceManager {

	private static DouYinDataSourceManager instance = new DouYinDataSourceManager();

	private DouYinDataSourceManager () {

	}

	public static DouYinDataSourceManager getInstance() {
		return instance;
	}
	private static final String DATA_SOURCE_KEY = DouYinDataSourceManager.class.getName() + "_datasource_name";
	/**
	 * Keyed by getDataSourceKey; a second source with the same key replaces the first.
	 */
	private Map<String, IDouYInDataSource> dataSourceMap = new HashMap<>();

	public void putDataSource(IDouYInDataSource dataSource) {
		dataSourceMap.put(dataSource.getDataSourceKey(), dataSource);
	}

	public void destroyDataSource(IDouYInDataSource dataSource) {
		dataSourceMap.remove(dataSource.getDataSourceKey());
	}

	private IDouYInDataSource getDataSource(String dataSourceKey) {
		return dataSourceMap.get(dataSourceKey);
	}


	/**
	 * A bundle without the key gives null, and so does a key whose source has been destroyed.
	 */
	public IDouYInDataSource getDataSourceFromBundle(Bundle bundle) {
		return getDataSource(bundle.getString(DATA_SOURCE_KEY));
	}

	public void putDataSourceToIntent(Intent intent, IDouYInDataSource dataSource) {
		intent.putExtra(DATA_SOURCE_KEY, dataSource.getDataSourceKey());
		putDataSource(dataSource);
	}
}
