// Stand-in for BottomNavigationBar (com.vincent.bottomnavigationbar.BottomNavigationBar): a row of
// tabs built from the added items by initialize(); a tap reports the tab to the item click
// listener and selects it, and a change of selection goes to the selected listener. Child i is
// the view of tab i and is marked selected while that tab is.
package com.vincent.bottomnavigationbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vincent.bottomnavigationbar.badge.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    public interface OnSelectedListener {
        void onSelected(int oldIndex, int index);
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final List<BottomItem> mItems = new ArrayList<>();
    private int mSelectedPosition;
    private int mBigIndex = -1;
    private OnSelectedListener mOnSelectedListener;
    private OnItemClickListener mOnItemClickListener;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomNavigationBar addItem(BottomItem item) {
        mItems.add(item);
        return this;
    }

    public void removeAllItems() {
        mItems.clear();
        removeAllViews();
    }

    public void setBigIndex(int bigIndex) {
        mBigIndex = bigIndex;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mOnSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /** Builds one view per added item; the selected position is kept when it still exists. */
    public void initialize() {
        removeAllViews();
        if (mSelectedPosition >= mItems.size()) {
            mSelectedPosition = 0;
        }
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            BottomItem item = mItems.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            if (item.mode == BottomItem.DRAWABLE_MODE) {
                ImageView icon = new ImageView(getContext());
                int size = DisplayUtil.dp2px(getContext(), item.bigItem || i == mBigIndex ? 44 : 24);
                tab.addView(icon, new LayoutParams(size, size));
            }
            if (!item.bigItem) {
                TextView text = new TextView(getContext());
                text.setText(item.text);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                text.setGravity(Gravity.CENTER);
                tab.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            tab.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index);
                }
                selectItem(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            applyState(i);
        }
    }

    /** Selects position; returns whether the selection changed. */
    public boolean selectItem(int position) {
        if (position == mSelectedPosition || position < 0 || position >= mItems.size()) {
            return false;
        }
        int old = mSelectedPosition;
        mSelectedPosition = position;
        applyState(old);
        applyState(position);
        if (mOnSelectedListener != null) {
            mOnSelectedListener.onSelected(old, position);
        }
        return true;
    }

    private void applyState(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        boolean active = index == mSelectedPosition;
        BottomItem item = mItems.get(index);
        LinearLayout tab = (LinearLayout) getChildAt(index);
        tab.setSelected(active);
        for (int i = 0; i < tab.getChildCount(); i++) {
            View child = tab.getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setImageDrawable(active ? item.activeIconDrawable : item.inactiveIconDrawable);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(active ? item.activeTextColor : item.inactiveTextColor);
            }
        }
    }
}
