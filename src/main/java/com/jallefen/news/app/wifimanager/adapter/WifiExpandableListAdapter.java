/*
 * Supplies an ExpandableListView with group headings from parent_list and, for each group, the
 * WiFi rows held in child_ArrayLists at the same index. Group and child lookups index both lists
 * by the same groupPosition, so child_ArrayLists needs at least as many entries as parent_list.
 * Group and child rows reuse recycled views through holder objects stored in each view's tag. Each
 * child row shows the SSID, signal icon, password state and optional shop name. A tap on a child's
 * setting area starts WifiListItemDetailActivity for a result. The bulk mutators below refresh the
 * list themselves, but the setters do not.
 */
package com.jallefen.news.app.wifimanager.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallefen.news.app.R;
import com.jallefen.news.app.wifimanager.entity.WifiListItem;
import com.jallefen.news.app.wifimanager.view.WifiListItemDetailActivity;
import com.jallefen.news.app.wifimanager.view.WifiManagerMainActivity;

import java.util.ArrayList;
import java.util.Iterator;

public class WifiExpandableListAdapter extends BaseExpandableListAdapter {


    /**
     * 父元素列表
     */
    private ArrayList<String> parent_list;
    /**
     * 子元素列表
     */
    private ArrayList<ArrayList<WifiListItem>> child_ArrayLists;
    /**
     * Built from activityContext in the constructor; setInflater replaces it without touching
     * activityContext.
     */
    private LayoutInflater inflater;
    /**
     * Cast to Activity in the child click handler, so it must be an Activity for taps to work.
     */
    private Context activityContext;
    /**
     * 父元素item布局文件ID
     */
    private int parent_itemLayoutId;
    /**
     * 子元素item布局文件ID
     */
    private int child_itemLayoutId;
    private ExpandableListView expListView;

    public int getParent_itemLayoutId() {
        return parent_itemLayoutId;
    }

    public void setParent_itemLayoutId(int parent_itemLayoutId) {
        this.parent_itemLayoutId = parent_itemLayoutId;
    }

    public int getChild_itemLayoutId() {
        return child_itemLayoutId;
    }

    public void setChild_itemLayoutId(int child_itemLayoutId) {
        this.child_itemLayoutId = child_itemLayoutId;
    }

    public ArrayList<String> getParent_list() {
        return parent_list;
    }

    /**
     * A null argument becomes an empty list, so later size() calls do not throw; callers must
     * still call notifyDataSetChanged themselves.
     */
    public void setParent_list(ArrayList<String> parent_list) {
        if (parent_list != null) {
            this.parent_list = parent_list;
        } else {
            this.parent_list = new ArrayList<>();
        }
    }

    public ArrayList<ArrayList<WifiListItem>> getChild_ArrayLists() {
        return child_ArrayLists;
    }

    /**
     * A null argument becomes an empty outer list, which gives zero groups a child list, so
     * getChildrenCount would then throw for any group index.
     */
    public void setChild_ArrayLists(ArrayList<ArrayList<WifiListItem>> child_ArrayLists) {
        if (child_ArrayLists != null) {
            this.child_ArrayLists = child_ArrayLists;
        } else {
            this.child_ArrayLists = new ArrayList<>();
        }

    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public Context getActivityContext() {
        return activityContext;
    }

    public void setActivityContext(Context activityContext) {
        this.activityContext = activityContext;
    }

    public ExpandableListView getExpListView() {
        return expListView;
    }

    public void setExpListView(ExpandableListView expListView) {
        this.expListView = expListView;
    }

    /**
     * 根据tag_string查找并移除子元素,如果找到的话
     * @param tag_string 目标子元素的tag_string
     * @return 找到则返回对象,否则返回null
     */
    public WifiListItem findAndRemoveChildItemInNoTSafeListsByTag(String tag_string) {
        //遍历不安全的列表看其中是否存在指定的tag_string
        for (int i = 1; i < child_ArrayLists.size(); i++) {
            // The loop starts at index 1, so group 0 is never searched or changed; with one group
            // or none, the method returns null straight away.
            ArrayList<WifiListItem> child_ArrayList = child_ArrayLists.get(i);
            for (Iterator<WifiListItem> iterator = child_ArrayList.iterator(); iterator.hasNext();) {
                WifiListItem item = iterator.next();
                if (tag_string.equals(item.getTag_string())) {
                    // Removing through the iterator avoids ConcurrentModificationException during
                    // the for-each style walk; only the first match is removed, even if the tag
                    // appears more than once.
                    iterator.remove();

                    // Refreshes the list before returning, so the row disappears without the
                    // caller notifying.
                    notifyDataSetChanged();
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 清除所有子元素
     */
    public void clearChild_ArrayLists() {
        // Empties each inner list but keeps it in place, so every group heading stays and reports
        // zero children.
        for(ArrayList<WifiListItem> list: child_ArrayLists) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public WifiExpandableListAdapter(ArrayList<String> parent_list,
                                     ArrayList<ArrayList<WifiListItem>> child_ArrayLists,
                                     Context activityContext,
                                     int parent_itemLayoutId, int child_itemLayoutId,
                                     ExpandableListView expListView) {

        this.parent_list = parent_list;
        this.child_ArrayLists = child_ArrayLists;
        this.activityContext = activityContext;
        // The inflater is derived from the context once here; unlike the setters, the constructor
        // keeps null lists as given.
        this.inflater = LayoutInflater.from(activityContext);
        this.parent_itemLayoutId = parent_itemLayoutId;
        this.child_itemLayoutId = child_itemLayoutId;
        this.expListView = expListView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A null inner list yields null instead of throwing; indexes out of range still throw from
        // ArrayList.get.
        ArrayList<WifiListItem> child_list_atPosition = child_ArrayLists.get(groupPosition);
        return child_list_atPosition == null ? null : child_list_atPosition.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups, for example child 0 of every group is id 0; hasStableIds
        // returning false tells the list not to rely on them.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Unlike getChild, this does not guard against a null inner list.
        final WifiListItem curr_wifiListItem = child_ArrayLists.get(groupPosition).get(childPosition);

        String childSsid = curr_wifiListItem.getSsid();
        int child_signalLevel = curr_wifiListItem.getSignal_level();
        boolean child_is_need_pwd = curr_wifiListItem.isNeed_pwd();
        int child_netId = curr_wifiListItem.getNetId();

        //使用ViewHolder
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Passing a null root means the item layout's root layout parameters are not applied
            // against the parent.
            convertView = inflater.inflate(child_itemLayoutId, null);

            childViewHolder = new ChildViewHolder();
            //扫描出的WIFI信号指示
            childViewHolder.img_wifi_listitem_child_signal = convertView.findViewById(R.id.img_wifi_listitem_child_signal);
            //指示是否需要密码
            childViewHolder.img_wifi_listitem_child_signal_com = convertView.findViewById(R.id.img_wifi_listitem_child_signal_com);
            childViewHolder.tv_listitem_child_wifiname = convertView.findViewById(R.id.tv_listitem_child_wifiname);
            childViewHolder.tv_listitem_child_wifistate = convertView.findViewById(R.id.tv_listitem_child_wifistate);
            childViewHolder.tv_listitem_child_shop_name = convertView.findViewById(R.id.tv_listitem_child_shop_name);
            childViewHolder.rl_wifi_listitem_child_setting = convertView.findViewById(R.id.rl_wifi_listitem_child_setting);

            // The holder is stored in the tag so recycled views skip the findViewById calls.
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        //设置WIFI名字及信号强度
        childViewHolder.tv_listitem_child_wifiname.setTextColor(Color.BLACK);
        // For an item with SSID Cafe and level 2 this shows "Cafe 强度: 2".
        childViewHolder.tv_listitem_child_wifiname.setText(childSsid + " 强度: " + child_signalLevel);

        selectSignalLevelImgForChildItem(childViewHolder.img_wifi_listitem_child_signal, child_signalLevel);

        //设置是否需要,已保存密码指示
        if (!child_is_need_pwd) {
            childViewHolder.img_wifi_listitem_child_signal_com.setVisibility(View.GONE);
            childViewHolder.tv_listitem_child_wifistate.setText("");
        } else {
            childViewHolder.img_wifi_listitem_child_signal_com.setVisibility(View.VISIBLE);
            if(child_netId >= 0) {
                childViewHolder.tv_listitem_child_wifistate.setText("密码已保存");
            } else {
                childViewHolder.tv_listitem_child_wifistate.setText("未保存");
            }
        }

        //如有商家信息,显示子元素的商家名称
        if (curr_wifiListItem.getStore() != null) {
            childViewHolder.tv_listitem_child_shop_name.setVisibility(View.VISIBLE);
            childViewHolder.tv_listitem_child_shop_name.setText(curr_wifiListItem.getStore().getStore_name());
        } else {
            childViewHolder.tv_listitem_child_shop_name.setVisibility(View.GONE);
        }

        /******************************* 点击事件实现 ******************************/
        childViewHolder.rl_wifi_listitem_child_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启WIFI详细信息界面
                Intent intent = new Intent(activityContext, WifiListItemDetailActivity.class);
                intent.putExtra("WifiListItem", curr_wifiListItem);
                intent.putExtra("is_ll_btns_show", true);
                ((Activity) activityContext).startActivityForResult(intent, WifiManagerMainActivity.REQUEST_START_WLIDACTIVITY);
            }
        });

        // Reset on every bind so the tag always matches the item now shown in this row.
        childViewHolder.img_wifi_listitem_child_signal.setTag("img_signal" + curr_wifiListItem.getTag_string());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ArrayList<WifiListItem> child_list_atPosition = child_ArrayLists.get(groupPosition);
        // A null inner list counts as an empty group.
        return child_list_atPosition == null ? 0 : child_list_atPosition.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parent_list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return parent_list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup
            parent) {
        String groupText = parent_list.get(groupPosition);

        //使用ViewHolder
        ParentViewHolder parentViewHolder;
        // Same holder pattern as child rows, with only the heading text to bind.
        if (convertView == null) {
            convertView = inflater.inflate(parent_itemLayoutId, null);
            parentViewHolder = new ParentViewHolder();
            parentViewHolder.tv_elv_parent_left = convertView.findViewById(R.id.tv_elv_parent_left);
            convertView.setTag(parentViewHolder);
        } else {
            parentViewHolder = (ParentViewHolder) convertView.getTag();
        }

        parentViewHolder.tv_elv_parent_left.setText(groupText);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events from the ExpandableListView.
        return true;
    }

    /**************************** 父元素的View Holder ****************************/
    class ParentViewHolder {
        //显示父元素的文字
        public TextView tv_elv_parent_left;
    }

    /************************** 子元素的View Holder ****************************/
    class ChildViewHolder {
        //扫描出的WIFI信号指示
        public ImageView img_wifi_listitem_child_signal;
        //是否需要密码
        public ImageView img_wifi_listitem_child_signal_com;
        public TextView tv_listitem_child_wifiname;
        public TextView tv_listitem_child_wifistate;
        //商家名称
        public TextView tv_listitem_child_shop_name;
        public RelativeLayout rl_wifi_listitem_child_setting;
    }

    /********************* 统一方法 ****************************/
    public static void selectSignalLevelImgForChildItem(ImageView imgView, int signal_level) {
        if (signal_level >= 3) {
            imgView.setImageResource(R.drawable.wifi_icon_list_signal_3);
        } else if (signal_level >= 2) {
            imgView.setImageResource(R.drawable.wifi_icon_list_signal_2);
        } else if (signal_level >= 1) {
            imgView.setImageResource(R.drawable.wifi_icon_list_signal_1);
        } else {	//强度为0
            imgView.setImageResource(R.drawable.wifi_icon_list_signal_0);
        }
    }

}
