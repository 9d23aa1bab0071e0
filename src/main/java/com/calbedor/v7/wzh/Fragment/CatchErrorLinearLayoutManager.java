package com.calbedor.v7.wzh.Fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager for a list whose items are changed in place from several places
 * (the follow toggles); when RecyclerView finds the adapter out of step with its last layout it
 * throws IndexOutOfBoundsException, which this catches so the list lays out again on the next
 * pass instead of crashing.
 */
class CatchErrorLinearLayoutManager extends LinearLayoutManager {

    CatchErrorLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
