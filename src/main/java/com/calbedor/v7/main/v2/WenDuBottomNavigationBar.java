/*
 * Bottom navigation bar built from the channel list. getChannelListObserver stores the disposable
 * container and selection action, and both must be set before the observer receives data, because
 * initMenus uses them. On a successful load the bar is cleared, up to five channels become items,
 * and the third item gets enlarged icons. Selecting an item forwards its index to the stored
 * action. Clicking an item asks the refresh helper to refresh the matching channel. The position
 * observer moves the highlight when the shown channel changes elsewhere.
 */
package com.calbedor.v7.main.v2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.Observer;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.callback.action.TRSAction1;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.refresh.RefreshViewMode;
import com.calbedor.v7.main.BitmapUtil;
import com.vincent.bottomnavigationbar.BottomItem;
import com.vincent.bottomnavigationbar.BottomNavigationBar;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

public class WenDuBottomNavigationBar extends BottomNavigationBar {
    /**
     * Zero-based position of the enlarged centre item, so the third channel.
     */
    private static final Integer BIG_INDEX = 2;
    TRSAction1<Integer> showChannelAction;
    private CompositeDisposable compositeDisposable;

    public WenDuBottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observer<UIData<List<TRSChannel>>> getChannelListObserver(CompositeDisposable compositeDisposable, TRSAction1<Integer> showChannelAction) {
        this.showChannelAction = showChannelAction;
        this.compositeDisposable = compositeDisposable;
        return data -> {
            // Loading, empty and error states leave the current items untouched.
            if (data.isSuccess()) {
                initMenus(data.getData());
            }
        };
    }

    public Observer<Integer> getShowPositionChangeObserver() {
        return new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Selection is skipped when the bar already shows this position.
                if (getSelectedPosition() != position) {
                    selectItem(position);
                }
            }
        };
    }

    private void initMenus(List<TRSChannel> channels) {
        removeAllItems();

        // Zipping with an effectively endless range pairs each channel with its index and ends
        // when the channels end. Because take(5) sits after doOnNext, items are added to the bar
        // as they pass, and the stream stops after the fifth. An empty list still completes, so
        // setBigIndex and initialize run with no items.
        Disposable disposable = Observable.fromIterable(channels)
                .zipWith(Observable.range(0, Integer.MAX_VALUE), Pair::new)
                .map(this::channel2BottomItem)
                .doOnNext(this::addItem)
                .take(5)
                .toList()
                .subscribe(unused -> {
                    setBigIndex(BIG_INDEX);
                    initialize();
                }, e -> {
                    Log.e("zzz", "初始化 navigation bar 失败", e);
                });

        compositeDisposable.add(disposable);

        setOnSelectedListener((oldIndex, index) -> {
            showChannelAction.call(index);
        });

        setOnItemClickListener(index -> {
            // Bar indexes line up with the channel list because items are added in list order from
            // index 0.
            TRSChannel channel = channels.get(index);
            RefreshViewMode.getInstance().refresh(channel);
        });
    }

    private BottomItem channel2BottomItem(Pair<TRSChannel, Integer> pair) {
        TRSChannel channel = pair.first;
        Integer index = pair.second;
        BottomItem item = new BottomItem();
        item.setText(channel.getAppChannelDesc());
        item.setActiveTextColor(Color.parseColor("#B82F1D"));
        item.setInactiveTextColor(Color.parseColor("#979797"));
        // Icon mode needs at least two drawables: index 0 is used when active and index 1 when
        // inactive. Otherwise the item shows text only.
        if (channel.getIconDrawables() != null && channel.getIconDrawables().size() >= 2) {
            item.setMode(BottomItem.DRAWABLE_MODE);
            BitmapDrawable activeDrawable = (BitmapDrawable) channel.getIconDrawables().get(0);
            BitmapDrawable inactiveDrawable = (BitmapDrawable) channel.getIconDrawables().get(1);
            item.setActiveIconDrawable(activeDrawable);
            item.setInactiveIconDrawable(inactiveDrawable);
            // Only the item at BIG_INDEX gets 100 by 100 icon copies and the big-item flag.
            if (Objects.equals(index, BIG_INDEX)) {
                item.setActiveIconDrawable(BitmapUtil.changeSize(activeDrawable, 100, 100));
                item.setInactiveIconDrawable(BitmapUtil.changeSize(inactiveDrawable, 100, 100));
                item.setBigItem(true);
            }
        }
        return item;
    }
}
