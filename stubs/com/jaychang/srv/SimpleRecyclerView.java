/*
 * Stands in for SimpleRecyclerView (com.github.jaychang0917:SimpleRecyclerView, not served on
 * Maven Central): the app only puts it in a layout (item_news_pager_center's rv_center) and uses
 * it as a RecyclerView.
 */
package com.jaychang.srv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerView extends RecyclerView {

    public SimpleRecyclerView(@NonNull Context context) {
        super(context);
    }

    public SimpleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
