package com.calbedor.nmip.common.ui.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the news lists that an article changed (read flag, counts...), so every list showing that
 * article can redraw it. A list watches while its owner lives.
 */
public class NewsUpdateManager {

    /**
     * position: where the article stands in the list; item: the list's element; newItem: the
     * article as updated.
     */
    public interface OnNewsItemChangeListener {
        void onChange(int position, NewsItem item, NewsItem newItem);
    }

    private static class Watcher {
        final List<?> items;
        final OnNewsItemChangeListener listener;

        Watcher(List<?> items, OnNewsItemChangeListener listener) {
            this.items = items;
            this.listener = listener;
        }
    }

    private static final List<Watcher> watchers = new ArrayList<>();

    /**
     * Watches items until owner is destroyed.
     */
    public static void observerNewsItemChange(LifecycleOwner owner, List<?> items, OnNewsItemChangeListener listener) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Watcher watcher = new Watcher(items, listener);
        synchronized (watchers) {
            watchers.add(watcher);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (watchers) {
                    watchers.remove(watcher);
                }
            }
        });
    }

    /**
     * Calls the listener of every watched list for each element with the same docId.
     */
    public static void updateItem(NewsItem newsItem) {
        if (newsItem == null) {
            return;
        }
        List<Watcher> current;
        synchronized (watchers) {
            current = new ArrayList<>(watchers);
        }
        for (Watcher watcher : current) {
            List<?> items = watcher.items;
            for (int i = 0; i < items.size(); i++) {
                Object o = items.get(i);
                if (o instanceof NewsItem && ((NewsItem) o).getDocId() == newsItem.getDocId()) {
                    watcher.listener.onChange(i, (NewsItem) o, newsItem);
                }
            }
        }
    }
}
