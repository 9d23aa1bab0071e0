/*
 * Keeps up to ten recently read news items as a fixed-size ring: lastUseIndex points at the newest
 * entry, and once the list is full each new item overwrites the slot after it. addOneRecentNews
 * fills or rotates the list, and getSortedRecentReadNewsItems walks the ring backwards from
 * lastUseIndex to give newest-first order. Duplicates are judged by the items' equals and are not
 * added.
 */
package com.jallefen.news.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecentReadNews implements Serializable {

	public static final int LIST_MAX_SIZE = 10;
	private List<RecentReadNewsItem> recentReadNewsList;
	/**
	 * -1 means nothing has been added yet, so the first addition lands at index 0.
	 */
	private int lastUseIndex = -1;

	public int getLastUseIndex() {
		return lastUseIndex;
	}

	public void setLastUseIndex(int lastUseIndex) {
		this.lastUseIndex = lastUseIndex;
	}

	public List<RecentReadNewsItem> getRecentReadNewsList() {
		return recentReadNewsList;
	}

	public void setRecentReadNewsList(
			List<RecentReadNewsItem> recentReadNewsList) {
		this.recentReadNewsList = recentReadNewsList;
	}

	/**
	 * Returns true only when the item was stored; a null item or one already in the list leaves
	 * everything unchanged and returns false.
	 */
	public boolean addOneRecentNews(RecentReadNewsItem item) {
		boolean result = false;
		if (item != null) {
			if (this.recentReadNewsList == null) {
				this.recentReadNewsList = new ArrayList<RecentReadNewsItem>();
			}
			// 1、如果当前列表的长度小于最大长度、则直接添加新元素
			if (this.recentReadNewsList.size() < LIST_MAX_SIZE) {
				if (!this.recentReadNewsList.contains(item)) {
					this.recentReadNewsList.add(item);
					// While the list is still filling, the newest item always sits at the end.
					this.lastUseIndex = this.recentReadNewsList.size() - 1;
					result = true;
				}
			} else {
				// 2、如果列表长度大于最大长度，则只保留最大长度个元素，丢弃其他的
				if (this.recentReadNewsList.size() > LIST_MAX_SIZE) {
					this.recentReadNewsList = this.recentReadNewsList.subList(0, LIST_MAX_SIZE);
					if (this.lastUseIndex >= this.recentReadNewsList.size()) {
						this.lastUseIndex = this.recentReadNewsList.size() - 1;
					}
				}
				// 3、判断当前的条目是否已经存在，如果存在就直接忽略
				if (!this.recentReadNewsList.contains(item)) {
					// 4、如果不存在，就添加至lastUseIndex往后一个相邻的位置
					this.lastUseIndex = (this.lastUseIndex + 1) % LIST_MAX_SIZE;
					// Example: with a full list and lastUseIndex 9, the index wraps to (9+1)%10 =
					// 0, so slot 0, the oldest, is overwritten.
					this.recentReadNewsList.set(lastUseIndex, item);
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * 返回排序后的列表，按照lastUseIndex为下标进行排序，例如列表其列表最大为10：
	 * lastUseIndex为3，则其返回的列表为{3，2，1，0，9，8，7，6，5，4}
	 * 
	 * @return 排序后的列表
	 */
	public List<RecentReadNewsItem> getSortedRecentReadNewsItems() {
		List<RecentReadNewsItem> item_list = null;
		// A null or empty list is returned as it is, so callers may receive null.
		if (this.recentReadNewsList == null || this.recentReadNewsList.size() == 0) {
			item_list = this.recentReadNewsList;
		} else {
			// Clamps an out-of-range index, which changes this object's state as a side effect.
			if (this.lastUseIndex >= this.recentReadNewsList.size()) {
				this.lastUseIndex = this.recentReadNewsList.size() - 1;
			}
			item_list = new ArrayList<RecentReadNewsItem>();
			// Example with five items and lastUseIndex -1: this loop runs zero times and the next
			// one yields 4, 3, 2, 1, 0. Null slots are skipped in both loops.
			for (int i = this.lastUseIndex; i >= 0; i--) {
				RecentReadNewsItem current_item = this.recentReadNewsList.get(i);
				if (current_item != null) {
					item_list.add(this.recentReadNewsList.get(i));
				}
			}
			for (int i = this.recentReadNewsList.size() - 1; i > this.lastUseIndex; i--) {
				RecentReadNewsItem current_item = this.recentReadNewsList.get(i);
				if (current_item != null) {
					item_list.add(this.recentReadNewsList.get(i));
				}
			}
		}
		return item_list;
	}

}
