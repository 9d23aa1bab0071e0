/*
 * Lays out the user's channels and the channel groups as one flat list of rows for a RecyclerView,
 * and moves channels between them when they are tapped or dragged. getItemCount, getItemViewType
 * and otherPlace turn a row position into a header or a channel by counting through myChannels and
 * then each group, so any change to these lists must be followed by a notify call. A tap moves a
 * TRSChannel object from one list to another and sets its interested flag. The editMode flag
 * decides what a tap does, whether a cell can be dragged, and which header labels are shown.
 * ItemDragHelperCallback asks canDrag and calls onItemMove while a drag is running.
 */
package com.calbedor.nmip.common.widget.subscribe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The channel manager: "my channels" on top, the channels to add below. A tap on one of my
 * channels opens it; a tap on another channel adds it to mine. In edit mode (the edit button, or
 * a long press) a tap on one of my channels gives it back, and a long press drags it to a new
 * place. Fixed channels neither move nor leave.
 * <p>
 * Rows: 0 my header, 1 my channel, 2 header of other channels, 3 other channel; the grid gives
 * types 1 and 3 one column. The lists are changed in place, so the owner's lists show the result.
 */
public class ChannelSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds an OtherViewHolder for any
     * type that is not 0, 1 or 2.
     */
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Header title for the single group made by the public constructor, and for any group that has
     * no entry in groupNames.
     */
    private static final String OTHER_TITLE = "点击添加更多频道";

    protected final Context context;
    private final ItemTouchHelper itemTouchHelper;
    protected final List<TRSChannel> myChannels;
    protected final List<String> groupNames;
    protected final List<List<TRSChannel>> groups;
    /**
     * Stays null until setItemListener is called; every use checks for null, so taps without a
     * listener do nothing.
     */
    private ChannelItemListener itemListener;
    private boolean editMode = false;

    public ChannelSingleAdapter(Context context, ItemTouchHelper helper, List<TRSChannel> myChannels,
                                List<TRSChannel> otherChannels) {
        // Wraps the one list of other channels as a single group, so the rest of the class only
        // deals with groups.
        this(context, helper, myChannels, Collections.singletonList(OTHER_TITLE),
                Collections.singletonList(otherChannels));
    }

    protected ChannelSingleAdapter(Context context, ItemTouchHelper helper, List<TRSChannel> myChannels,
                                   List<String> groupNames, List<List<TRSChannel>> groups) {
        this.context = context;
        this.itemTouchHelper = helper;
        // A null list becomes a new empty list that only this adapter holds, so the caller will
        // not see channels added to it.
        this.myChannels = myChannels == null ? new ArrayList<>() : myChannels;
        this.groupNames = groupNames == null ? new ArrayList<>() : groupNames;
        // The outer list is copied so that a null group can be replaced by an empty list, but each
        // inner group list is kept as given, so adding and removing reaches the caller's lists.
        this.groups = new ArrayList<>();
        if (groups != null) {
            for (List<TRSChannel> group : groups) {
                this.groups.add(group == null ? new ArrayList<>() : group);
            }
        }
    }

    public void setItemListener(ChannelItemListener listener) {
        this.itemListener = listener;
    }

    // ---- positions ----

    @Override
    public int getItemCount() {
        // One header row plus one row per channel, then a header and its channels for each group;
        // for example, 3 of my channels and groups of 2 and 0 give 1+3+3+1 = 8 rows.
        int count = 1 + myChannels.size();
        for (List<TRSChannel> group : groups) {
            count += 1 + group.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_HEADER;
        }
        // Rows 1 to myChannels.size() are my channels, because row 0 is my header.
        if (position <= myChannels.size()) {
            return TYPE_MY;
        }
        int[] place = otherPlace(position);
        return place[1] < 0 ? TYPE_OTHER_HEADER : TYPE_OTHER;
    }

    /**
     * For a row below my channels: {group index, index in the group or -1 for the header}.
     */
    private int[] otherPlace(int position) {
        // With 3 of my channels and groups of sizes 2 and 0, row 4 gives p=0 and becomes {0,-1},
        // row 5 gives {0,0}, and row 7 runs past group 0 and becomes {1,-1}, the header of the
        // empty group.
        int p = position - 1 - myChannels.size();
        for (int g = 0; g < groups.size(); g++) {
            if (p == 0) {
                return new int[]{g, -1};
            }
            p--;
            if (p < groups.get(g).size()) {
                return new int[]{g, p};
            }
            p -= groups.get(g).size();
        }
        // A position past the last row gives {-1,-1}; onOtherChannelClick ignores that result.
        return new int[]{-1, -1};
    }

    // ---- views ----

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_HEADER:
                return new MyHeaderViewHolder(createHeader(true));
            case TYPE_OTHER_HEADER:
                return new OtherHeaderViewHolder(createHeader(false));
            case TYPE_MY:
                return new MyViewHolder(createCell());
            default:
                return new OtherViewHolder(createCell());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the binding. Listeners are set again on every bind because
        // RecyclerView reuses holders for other rows.
        if (holder instanceof MyHeaderViewHolder) {
            MyHeaderViewHolder h = (MyHeaderViewHolder) holder;
            h.title.setText("我的频道");
            h.hint.setText(editMode ? "拖拽可以排序" : "点击进入频道");
            h.edit.setText(editMode ? "完成" : "编辑");
            // Switching edit mode rebinds every row, so this header's own hint and button text
            // change along with the cells.
            h.edit.setOnClickListener(v -> setEditMode(!editMode));
            h.back.setOnClickListener(v -> {
                if (itemListener != null) {
                    itemListener.onBackClick();
                }
            });
        } else if (holder instanceof OtherHeaderViewHolder) {
            int[] place = otherPlace(position);
            OtherHeaderViewHolder h = (OtherHeaderViewHolder) holder;
            // groupNames can be shorter than groups, in which case the default title is used.
            h.title.setText(place[0] >= 0 && place[0] < groupNames.size() ? groupNames.get(place[0]) : OTHER_TITLE);
        } else if (holder instanceof MyViewHolder) {
            // Subtract 1 because row 0 is my header.
            TRSChannel channel = myChannels.get(position - 1);
            TextView cell = ((MyViewHolder) holder).name;
            boolean fixed = channel.getIsFixed();
            // The " ×" suffix appears only in edit mode and only on channels that are not fixed,
            // because only those cells react to a tap by leaving the list.
            cell.setText(editMode && !fixed ? channel.getAppChannelDesc() + " ×" : channel.getAppChannelDesc());
            cell.setTextColor(fixed ? Color.parseColor("#999999") : Color.parseColor("#333333"));
            // The holder is passed instead of the bound position, so the click reads the holder's
            // current adapter position after drags have moved rows.
            cell.setOnClickListener(v -> onMyChannelClick(holder));
            // A long press turns on edit mode first; canDrag needs editMode to be true, so the
            // drag can start on that same press. Returning true consumes the long press.
            cell.setOnLongClickListener(v -> {
                if (!editMode) {
                    setEditMode(true);
                }
                if (canDrag(holder.getAdapterPosition())) {
                    // Drags begin only here, because the callback turns off its own long-press
                    // drag.
                    itemTouchHelper.startDrag(holder);
                }
                return true;
            });
        } else if (holder instanceof OtherViewHolder) {
            int[] place = otherPlace(position);
            // The holder is an OtherViewHolder, so otherPlace gives a real group and index here,
            // never -1.
            TRSChannel channel = groups.get(place[0]).get(place[1]);
            TextView cell = ((OtherViewHolder) holder).name;
            cell.setText("+ " + channel.getAppChannelDesc());
            cell.setTextColor(Color.parseColor("#333333"));
            cell.setOnClickListener(v -> onOtherChannelClick(holder));
        }
    }

    /**
     * A full refresh is needed because edit mode changes the header text and the " ×" marks on
     * every one of my channels.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private void onMyChannelClick(RecyclerView.ViewHolder holder) {
        // The position is checked against the range because the holder can report NO_POSITION (-1)
        // or a row that is no longer one of my channels.
        int position = holder.getAdapterPosition();
        if (position < 1 || position > myChannels.size()) {
            return;
        }
        int index = position - 1;
        // Outside edit mode a tap only reports the index in myChannels to the listener; the lists
        // stay as they are.
        if (!editMode) {
            if (itemListener != null) {
                itemListener.onItemClick(holder.itemView, index);
            }
            return;
        }
        TRSChannel channel = myChannels.get(index);
        // Fixed channels stay in place. With no groups there is no list to put the channel back
        // into, and groupOf would return 0.
        if (channel.getIsFixed() || groups.isEmpty()) {
            return;
        }
        myChannels.remove(index);
        channel.setIsInterested(false);
        // The channel goes to the front of its group. A full refresh follows because every row
        // below the removed one changes position.
        groups.get(groupOf(channel)).add(0, channel);
        notifyDataSetChanged();
    }

    private void onOtherChannelClick(RecyclerView.ViewHolder holder) {
        // Header rows and stale positions come back with a negative index and are ignored.
        int[] place = otherPlace(holder.getAdapterPosition());
        if (place[0] < 0 || place[1] < 0) {
            return;
        }
        // The added channel goes to the end of myChannels.
        TRSChannel channel = groups.get(place[0]).remove(place[1]);
        channel.setIsInterested(true);
        myChannels.add(channel);
        notifyDataSetChanged();
    }

    /**
     * The group a channel given back goes to: the one named as its group, else the first.
     */
    private int groupOf(TRSChannel channel) {
        // With groupNames ["A","B"] and two groups, a channel of group "B" returns to index 1,
        // while one of group "C" or with no group name returns to 0. The size check covers names
        // that have no matching group.
        String groupName = channel.getGroupName();
        if (!TextUtils.isEmpty(groupName)) {
            int index = groupNames.indexOf(groupName);
            if (index >= 0 && index < groups.size()) {
                return index;
            }
        }
        return 0;
    }

    // ---- drag ----

    @Override
    public boolean canDrag(int position) {
        // Only a channel that is not fixed, in rows 1 to myChannels.size(), while edit mode is on;
        // headers and other channels always give false.
        return editMode && position >= 1 && position <= myChannels.size()
                && !myChannels.get(position - 1).getIsFixed();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both ends must be draggable, so a channel cannot take the place of a fixed channel or
        // leave my section.
        if (!canDrag(fromPosition) || !canDrag(toPosition)) {
            return false;
        }
        // Remove, then insert at the target. Moving row 2 to row 4 turns [a,b,c,d] into [a,c,d,b].
        // notifyItemMoved keeps the dragged view under the finger, which a full refresh would not.
        TRSChannel channel = myChannels.remove(fromPosition - 1);
        myChannels.add(toPosition - 1, channel);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    // ---- view building ----

    private int dp(float value) {
        // Converts dp to pixels for this device and drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * The children are added in the order title, hint, edit, back, and the header holders find
     * them by that index. The edit and back buttons are added only to my header.
     */
    private View createHeader(boolean mine) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(dp(5), dp(15), dp(15), dp(10));
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        layout.addView(title);

        TextView hint = new TextView(context);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        hint.setTextColor(Color.parseColor("#999999"));
        hint.setPadding(dp(8), 0, 0, 0);
        // Width 0 with weight 1 lets the hint fill the free space, which pushes the edit and back
        // buttons to the right edge.
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(hint, hintParams);

        if (mine) {
            TextView edit = new TextView(context);
            edit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            edit.setTextColor(Color.parseColor("#E53935"));
            edit.setPadding(dp(10), dp(4), dp(10), dp(4));
            layout.addView(edit);

            TextView back = new TextView(context);
            back.setText("×");
            back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            back.setTextColor(Color.parseColor("#666666"));
            back.setPadding(dp(10), 0, 0, 0);
            layout.addView(back);
        }
        return layout;
    }

    private View createCell() {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5F5F5"));
        background.setCornerRadius(dp(4));
        cell.setBackground(background);
        // Full column width and 36dp tall; the right margin keeps a gap between cells in the same
        // grid row.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(36));
        params.setMargins(0, dp(5), dp(10), dp(5));
        cell.setLayoutParams(params);
        return cell;
    }

    // ---- holders ----

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The cell view itself, because createCell returns a bare TextView.
         */
        final TextView name;

        MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }

    public static class OtherViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        OtherViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView;
        }
    }

    static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView hint;
        final TextView edit;
        final TextView back;

        MyHeaderViewHolder(View itemView) {
            super(itemView);
            // The child indexes 0 to 3 follow the order in which createHeader(true) adds them.
            LinearLayout layout = (LinearLayout) itemView;
            title = (TextView) layout.getChildAt(0);
            hint = (TextView) layout.getChildAt(1);
            edit = (TextView) layout.getChildAt(2);
            back = (TextView) layout.getChildAt(3);
        }
    }

    static class OtherHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        OtherHeaderViewHolder(View itemView) {
            super(itemView);
            // Only child 0 is used; the hint TextView is created but never filled for group
            // headers.
            title = (TextView) ((LinearLayout) itemView).getChildAt(0);
        }
    }
}
