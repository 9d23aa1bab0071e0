/*
 * Binds a list of channel items to a grid and keeps the list's last entry as an invisible
 * placeholder that new items are inserted before. getView inflates the given item layout once for
 * each recycled cell, caches the cell's child views in a holder stored as its tag, and fills in
 * the name, the new badge and the text view's tag. addOneItem and removeOneItem change the shared
 * list in place and refresh the grid, and the activity moves channels between two adapters through
 * these calls.
 */
package com.jallefen.news.app.channelmanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.ChannelItem;

import java.util.LinkedList;
import java.util.List;

public class GridViewChannelAdapter extends BaseAdapter {

    private int itemLayoutId;
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes made here are visible in the caller's list.
     */
    private List<ChannelItem> channel_list;

    private Context contextActivity;
    private MyGridView gv_channel;

    class Channel_ViewHolder {
        public RelativeLayout rl_channel_manage_item;
        public TextView tv_channel_manage_item_text;
        public ImageView img_channel_manage_item_new;
    }

    public GridViewChannelAdapter(List<ChannelItem> channel_list, Context contextActivity,MyGridView gv_channel,int itemLayoutId,LayoutInflater inflater) {
        this.channel_list = channel_list;
        this.contextActivity = contextActivity;
        this.gv_channel = gv_channel;
        this.itemLayoutId=itemLayoutId;
        this.inflater=inflater;
    }

    @Override
    public int getCount() {
        return channel_list.size();
    }

    @Override
    public Object getItem(int position) {
        return channel_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when it moves.
        return position;
    }

    /**
     * Only swaps the reference and turns null into an empty list; updatenews_item_list also
     * refreshes the grid.
     */
    public void setnews_item_list(List<ChannelItem> new_list) {
        if (new_list == null) {

            channel_list = new LinkedList<>();
        } else {
            channel_list = new_list;

        }
    }

    //用新列表替换当前列表并刷新显示
    public void updatenews_item_list(List<ChannelItem> new_list) {
        setnews_item_list(new_list);
        notifyDataSetChanged();
    }


    // 新项插在末尾占位项之前
    public int addOneItem(ChannelItem new_item) {
        // Inserting at size - 1 keeps the placeholder last; e.g. [A, placeholder] becomes [A, N,
        // placeholder] and 2 is returned. The list must not be empty, because an empty list gives
        // index -1 and add throws.
        channel_list.add(channel_list.size() - 1, new_item);
        notifyDataSetChanged();
        return channel_list.size() - 1;
    }

    public void removeOneItem(int position) {
        channel_list.remove(position);
        // If the removal empties the list, a new placeholder is appended so that addOneItem still
        // has a last entry to insert before. The cast relies on the list being a LinkedList, as
        // the activity passes in.
        if (channel_list.size() == 0) {
            ChannelItem cItem = new ChannelItem("", ChannelItem.EMPTY_CLASSID, ChannelItem.EMPTY_TRSCID, false, true, ChannelItem.SHOW_STYLE_NOT_DECIDE, "com.welrevia.rmedia.EMPTY_CHANNEL_TAG");
            ((LinkedList<ChannelItem>) channel_list).addLast(cItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Channel_ViewHolder item_vh;
       ChannelItem channel_item = channel_list.get(position);
        if (convertView == null) {
           convertView = inflater.inflate(itemLayoutId, null);
            item_vh=createItem_ViewHolder(convertView);
            convertView.setTag(item_vh);
        } else {
            item_vh = (Channel_ViewHolder) convertView.getTag();
        }

        item_vh.tv_channel_manage_item_text.setText(channel_item.getClassname());
        if (channel_item.isNew()){
            item_vh.img_channel_manage_item_new.setVisibility(View.VISIBLE);
        } else {
            item_vh.img_channel_manage_item_new.setVisibility(View.GONE);
        }

        // findViewWithTag in the activity looks up this tag to find the placeholder's cell.
        item_vh.tv_channel_manage_item_text.setTag(channel_item.getChannel_tag());

        // 占位项不可见
        if ( channel_item.getClassid() == ChannelItem.EMPTY_CLASSID) {
            // INVISIBLE rather than GONE keeps the placeholder's space and position, which the
            // move animation targets; a recycled cell gets its visibility reset in the else
            // branch.
            convertView.setVisibility(View.INVISIBLE);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    private Channel_ViewHolder createItem_ViewHolder(View convertView) {
        Channel_ViewHolder vHolder = new Channel_ViewHolder();
        vHolder.rl_channel_manage_item = (RelativeLayout) convertView.findViewById(R.id.rl_channel_manage_item);
        vHolder.tv_channel_manage_item_text = (TextView) convertView.findViewById(R.id.tv_channel_manage_item_text);
        vHolder.img_channel_manage_item_new = (ImageView) convertView.findViewById(R.id.img_channel_manage_item_new);
        return vHolder;
    }

}
