/*
 * Shows channel subscriptions in a four-column grid whose adapter is built from the data passed to
 * setData. Channel cells take one column, and every other row type spans the full width. The
 * adapter reports clicks and back presses through ChannelItemListener. This view forwards them to
 * listeners set by the host, mapping a clicked position to a channel in the subscribed list.
 */
package com.calbedor.news.widget.subscribe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.news.data.Channel;

import java.util.ArrayList;
import java.util.List;

public class SubscribeView extends RecyclerView implements ChannelItemListener{

    /**
     * Either a ChannelAdapter or a ChannelSingleAdapter, chosen in setUpAdapter; the span lookup
     * asks it for view types.
     */
    private RecyclerView.Adapter mSubscribeAdapter;
    private OnMyItemClickListener mMyItemClickListener;
    private SubscribeView.OnBackBtnClickListener mBackBtnClickListener;

    private List<Channel> mMyChannels= new ArrayList<>();
    private List<String> mGroupNames = new ArrayList<>();
    private List<List<Channel>> mGroupList = new ArrayList<>();

    public SubscribeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SubscribeView(Context context){
        this(context, null);
        init();
    }

    public SubscribeView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
        init();
    }

    private void init(){
        setBackgroundResource(R.color.white);

        // 设置GridLayoutManager, 每行4列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        setLayoutManager(gridLayoutManager);

        // 设置header占一行，其它占一列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 判断是header还是item
                int viewType = mSubscribeAdapter.getItemViewType(position);
                // For example, a TYPE_MY cell returns 1, so four fit in a row, while a header
                // returns 4 and fills a row alone.
                return (viewType == ChannelSingleAdapter.TYPE_MY || viewType == ChannelSingleAdapter.TYPE_OTHER)? 1 : 4;
            }
        });
    }

    /**
     * Keeps the caller's list objects and builds a new adapter on every call.
     */
    public void setData(List<Channel> myChannels, List<String> groupNames, List<List<Channel>> groupList){
        mMyChannels = myChannels;
        mGroupNames = groupNames;
        mGroupList = groupList;

        setUpAdapter();
    }

    private void setUpAdapter(){
        // The same helper is attached to this view and handed to whichever adapter is built.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemDragHelperCallback());
        itemTouchHelper.attachToRecyclerView(this);
        // More than one group uses the grouped adapter with names; otherwise only the first group
        // is shown, so groupList must hold at least one list or get(0) throws.
        if (mGroupList.size() > 1){
            ChannelAdapter gridAdapter = new ChannelAdapter(getContext(), itemTouchHelper, mMyChannels, mGroupNames, mGroupList);
            gridAdapter.setItemListener(this);
            mSubscribeAdapter = gridAdapter;
        } else {
            ChannelSingleAdapter gridAdapter = new ChannelSingleAdapter(getContext(), itemTouchHelper, mMyChannels, mGroupList.get(0));
            gridAdapter.setItemListener(this);
            mSubscribeAdapter = gridAdapter;
        }
        setAdapter(mSubscribeAdapter);

    }


    @Override
    public void onItemClick(View view, int position) {
        if (mMyItemClickListener != null){
            // The position is read as an index into the subscribed channels; with no listener set,
            // the click is dropped.
            mMyItemClickListener.onItemClick(mMyChannels.get(position));
        }
    }

    @Override
    public void onBackClick() {
        // Back presses from the adapter reach the host only if a listener was set.
        if (mBackBtnClickListener != null){
            mBackBtnClickListener.onBackBtnClick();
        }
    }

    /**
     * 设置item点击监听
     * @param myItemClickListener
     */
    public void setMyItemClickListener(OnMyItemClickListener myItemClickListener) {
        this.mMyItemClickListener = myItemClickListener;
    }

    /**
     * 监听item的点击
     */
    public interface OnMyItemClickListener {
        void onItemClick(Channel channel);
    }

    public void setBackBtnClickListener(SubscribeView.OnBackBtnClickListener backBtnClickListener) {
        mBackBtnClickListener = backBtnClickListener;
    }

    public interface OnBackBtnClickListener {
        void onBackBtnClick();
    }
}
