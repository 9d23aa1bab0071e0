/*
 * Backs a two-level expandable list. parent_list holds the group labels, and child_ArrayLists
 * holds at the same index the child labels of that group. A group row shows its label plus a
 * right-hand marker that reads "-" when expanded and "+" when collapsed, and the marker is hidden
 * for groups without children. Child rows show one text each, and a null inner list counts as a
 * group with no children. Both row kinds keep a view holder in the view tag.
 */
package com.welrevia.com.news.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jallefen.news.app.R;

import java.util.ArrayList;

public class MyExpandableListAdapter extends BaseExpandableListAdapter
{
	/**
	 * Group count comes from this list, so child_ArrayLists must have at least as many entries; a
	 * shorter outer list makes the child lookups throw IndexOutOfBoundsException.
	 */
	private ArrayList<String> parent_list;
	private ArrayList<ArrayList<String>> child_ArrayLists;
	private Context activityContext;
	private LayoutInflater inflater;
	private int parent_itemLayoutId;

	private int child_itemLayoutId;
	private ExpandableListView expListView;


	public MyExpandableListAdapter(ArrayList<String> parent_list,
								   ArrayList<ArrayList<String>> child_ArrayLists, Context activityContext,
								   int parent_itemLayoutId, int child_itemLayoutId, ExpandableListView expListView)
	{
		this.parent_list = parent_list;
		this.child_ArrayLists = child_ArrayLists;
		this.activityContext = activityContext;
		// The inflater is taken from the given context once; setInflater can replace it for later
		// inflations.
		inflater = LayoutInflater.from(activityContext);
		this.parent_itemLayoutId = parent_itemLayoutId;
		this.child_itemLayoutId = child_itemLayoutId;
		this.expListView = expListView;
	}

	public int getParent_itemLayoutId()
	{
		return parent_itemLayoutId;
	}

	/**
	 * A new layout id only affects rows inflated afterwards, because recycled views keep the
	 * layout they were built with.
	 */
	public void setParent_itemLayoutId(int parent_itemLayoutId)
	{
		this.parent_itemLayoutId = parent_itemLayoutId;
	}

	public int getChild_itemLayoutId()
	{
		return child_itemLayoutId;
	}

	public void setChild_itemLayoutId(int child_itemLayoutId)
	{
		this.child_itemLayoutId = child_itemLayoutId;
	}

	public ArrayList<String> getParent_list()
	{
		return parent_list;
	}

	/**
	 * Null is stored as an empty list, so getGroupCount can call size() safely. Replacing the list
	 * does not refresh the view; call notifyDataSetChanged afterwards.
	 */
	public void setParent_list(ArrayList<String> parent_list)
	{
		if (parent_list != null)
		{
			this.parent_list = parent_list;
		} else
		{
			this.parent_list = new ArrayList<String>();
		}
	}

	public ArrayList<ArrayList<String>> getChild_ArrayLists()
	{
		return child_ArrayLists;
	}

	public void setChild_ArrayLists(
			ArrayList<ArrayList<String>> child_ArrayLists)
	{
		if (child_ArrayLists != null)
		{
			this.child_ArrayLists = child_ArrayLists;
		} else
		{
			this.child_ArrayLists = new ArrayList<ArrayList<String>>();
		}
	}

	public LayoutInflater getInflater()
	{
		return inflater;
	}

	public void setInflater(LayoutInflater inflater)
	{
		this.inflater = inflater;
	}

	public Context getActivityContext()
	{
		return activityContext;
	}

	public void setActivityContext(Context activityContext)
	{
		this.activityContext = activityContext;
	}

	public ExpandableListView getExpListView()
	{
		return expListView;
	}

	public void setExpListView(ExpandableListView expListView)
	{
		this.expListView = expListView;
	}

	/* 获取子项数据 */
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Returns null when the group's child list is null. An out-of-range childPosition still
		// throws from the inner get.
		ArrayList<String> child_list_atPosition = child_ArrayLists
				.get(groupPosition);
		if (child_list_atPosition == null)
		{
			return null;
		} else
		{
			return child_list_atPosition.get(childPosition);
		}
	}

	/* 获取子项数据的ID */
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Child and group ids are plain positions, which is why hasStableIds returns false: ids
		// shift when items are inserted or removed.
		return childPosition;
	}

	/* 获取子项数据显示的View */
	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent)
	{
		// 类似于Listview控件的Adatper, 使用ViewHolder模式提高系统的工作效率
		ChildViewHolder childViewHolder = null;
		// There is no null check on the inner list here, because the list view only asks for child
		// views when getChildrenCount is above zero, and it returns 0 for a null list.
		String child_text = child_ArrayLists.get(groupPosition).get(
				childPosition);
		if (convertView == null)
		{
			convertView = inflater.inflate(child_itemLayoutId, null);
			childViewHolder = new ChildViewHolder();

			childViewHolder.tv_elv_child_left = (TextView) convertView
					.findViewById(R.id.tv_elv_child_left);
			convertView.setTag(childViewHolder);
		} else
		{
			childViewHolder = (ChildViewHolder) convertView.getTag();
		}

		// 对子项数据填充数据
		childViewHolder.tv_elv_child_left.setText(child_text);

		return convertView;
	}

	/* 获取父组数据的子项的总数 */
	@Override
	public int getChildrenCount(int groupPosition)
	{
		ArrayList<String> child_list_atPosition = child_ArrayLists
				.get(groupPosition);
		if (child_list_atPosition == null)
		{
			return 0;
		} else
		{
			return child_list_atPosition.size();
		}
	}

	/* 根据组位置获取父组数据 */
	@Override
	public Object getGroup(int groupPosition)
	{
		return parent_list.get(groupPosition);
	}

	/* 获得父组数据的总条目数 */
	@Override
	public int getGroupCount()
	{
		return parent_list.size();
	}

	/* 获取父组数据的ID */
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	/* 获取父组数据显示的View */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent)
	{
		// 类似于Listview控件的Adatper, 使用ViewHolder模式提高系统的工作效率
		ParentViewHolder parentViewHolder = null;
		String parent_text = parent_list.get(groupPosition);

		if (convertView == null)
		{
			convertView = inflater.inflate(parent_itemLayoutId, null);
			parentViewHolder = new ParentViewHolder();

			// 初始化卡片中的控件
			parentViewHolder.tv_elv_parent_left = (TextView) convertView
					.findViewById(R.id.tv_elv_parent_left);
			parentViewHolder.tv_elv_parent_right = (TextView) convertView
					.findViewById(R.id.tv_elv_parent_right);
			convertView.setTag(parentViewHolder);
		} else
		{
			parentViewHolder = (ParentViewHolder) convertView.getTag();
		}
		// 对父项控件填充数据
		parentViewHolder.tv_elv_parent_left.setText(parent_text);
		// 根据子组的条目决定右边小标的可见以及不可见  ，实现功能：没子组  的单独显示
		ArrayList<String> current_child_list = child_ArrayLists
				.get(groupPosition);
		// Example: a group with children ["a","b"] shows "+" until it is expanded, while a group
		// with an empty or null list hides the marker with GONE.
		if (current_child_list == null || current_child_list.size() == 0)
		{
			// 如果子组的数据为空
			// 隐藏右边的小图标
			parentViewHolder.tv_elv_parent_right.setVisibility(View.GONE);
		} else
		{
			parentViewHolder.tv_elv_parent_right.setVisibility(View.VISIBLE);

			// 如果子组不为空
			if (isExpanded)
			{
				parentViewHolder.tv_elv_parent_right.setText("-");
			} else
			{
				parentViewHolder.tv_elv_parent_right.setText("+");
			}
		}

		return convertView;
	}

	/* ID不稳定 */
	@Override
	public boolean hasStableIds()
	{
		return false;
	}

	/* 对一级控件和二级控件设置获得监听响应，这里直接返回了true */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Every child row accepts selection and clicks, whatever its position.
		return true;
	}

	// ChildViewHolder
	class ChildViewHolder
	{
		public TextView tv_elv_child_left;
	}
	// ParentViewHolder
	class ParentViewHolder
	{
		public TextView tv_elv_parent_left;
		public TextView tv_elv_parent_right;
	}
}
