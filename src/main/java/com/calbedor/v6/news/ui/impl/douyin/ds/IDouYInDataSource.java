/*
 * Base for DouYin list data sources: subclasses supply a key for DouYinDataSourceManager, a
 * first-video index and a stream of DouYinItem lists, with caching turned off.
 */
package com.calbedor.v6.news.ui.impl.douyin.ds;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.v6.common.transform.ObjectTransform;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * DouYin 数据源
 */
public abstract class IDouYInDataSource extends CacheListDataSource<Object,ListRequest> {

	/**
	 * 关闭缓存
	 */
	@Override
	protected boolean supportCache() {
		return false;
	}

	/**
	 * 给DouYinDataSourceManager使用的Key
	 */
	public abstract String getDataSourceKey();
	/**
	 * 获取第一个视频的位置
	 */
	public abstract int getFistVideoIndex();

	@Override
	protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
		// ObjectTransform turns the subclass's List<DouYinItem> stream into the List<Object>
		// stream the cache base class expects.
		return getDouYinList(request,fromCache).compose(new ObjectTransform<>());
	}

	protected abstract Observable<List<DouYinItem>> getDouYinList(ListRequest request, boolean fromCache);
}
