/*
 * Backs the search-result list with a list of NewsEntity that callers replace, extend at the end
 * or head, or insert into at a position. Each change is followed by notifyDataSetChanged so the
 * list redraws. Each row shows the article title and a publish time formatted by StringTools.
 * Inflated rows are reused through a view holder kept in the row's tag.
 */
package com.jallefen.news.app.newssearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallefen.news.app.R;
import com.jallefen.news.app.entity.NewsEntity;
import com.jallefen.news.app.utils.StringTools;

import java.util.ArrayList;
import java.util.List;

public class NewsSearchAdapter extends BaseAdapter {

    private Context context;
    // 每项布局
    private int item_news_search_layout;
    // 装填器
    private LayoutInflater inflater;
    private List<NewsEntity> data_list;
    private PullToRefreshListView listView;

    /**
     * LAYOUT_INFLATER_SERVICE is read through the context instance rather than the Context class,
     * which is why the static-access warning is suppressed.
     */
    @SuppressWarnings("static-access")
    public NewsSearchAdapter(List<NewsEntity> list, Context context, int item_news_search_layout, PullToRefreshListView listview) {
        this.context = context;
        this.item_news_search_layout = item_news_search_layout;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        this.listView = listview;
        // setnews_item_list turns a null list into an empty one, so getCount and getItem never see
        // a null list.
        setnews_item_list(list);
    }

    @Override
    public int getCount() {
        return data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return data_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item when items are inserted
        // before it.
        return position;
    }

    /**
     * The given list is stored by reference, not copied, so later changes the caller makes to it
     * show in the list, after the next notify.
     */
    public void setnews_item_list(List<NewsEntity> new_list) {
        if (new_list == null) {
            data_list = new ArrayList<NewsEntity>();
        } else {
            data_list = new_list;
        }
    }

    /**
     * 用新列表元素更新列表并刷新
     *
     * @param new_list
     */
    public void updatenews_item_list(ArrayList<NewsEntity> new_list) {
        setnews_item_list(new_list);
        notifyDataSetChanged();
    }

    /**
     * 添加新列表到原列表并刷新
     *
     * @param new_list
     */
    public void addAndUpdatenews_item_list(List<NewsEntity> new_list) {
        // The new items join the current list object in place. Passing null throws
        // NullPointerException from addAll, and SearchMoreTask only passes non-empty lists.
        data_list.addAll(new_list);
        notifyDataSetChanged();
    }

    /**
     * 在固定位置添加新列表的内容并刷新
     *
     * @param new_list
     * @param position
     */

    public void addAndUpdatenews_item_listAtPosition(List<NewsEntity> new_list, int position) {
        // position must lie between 0 and the current size. Everything from position onward is
        // shifted down behind the new items.
        data_list.addAll(position, new_list);
        notifyDataSetChanged();
    }

    /**
     * 添加新列表到原列表头部并刷新
     *
     * @param new_list
     */
    public void insertAndUpdatenews_item_list(List<NewsEntity> new_list) {
        // New items go to the front in their own order; for example, [A, B] plus [X, Y] becomes
        // [X, Y, A, B].
        data_list.addAll(0, new_list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsEntity model = data_list.get(position);
        NewsSearch_VH item_vh = null;
        // A row is inflated only when there is no recycled view to reuse. The holder stored in the
        // tag avoids repeating the findViewById lookups for recycled rows.
        if(convertView == null){
            convertView = inflater.inflate(this.item_news_search_layout,null);
            item_vh = createItem_ViewHolder(convertView);
            convertView.setTag(item_vh);
        }else{
            item_vh = (NewsSearch_VH)convertView.getTag();
        }
        // Both fields are set on every call, because a recycled row still shows the text of the
        // item it held before.
        item_vh.tv_search_result_item_title.setText(model.getTitle());
        item_vh.tv_search_result_item_ptime.setText(StringTools.getPublishTimeString(model.getPublishTime()));
        return convertView;
    }
    /*新闻item的ViewHolder*/
    public class NewsSearch_VH{
        public TextView tv_search_result_item_title;
        public TextView tv_search_result_item_ptime;
        public ImageView img_search_result_item_tag;
    }
    private NewsSearch_VH createItem_ViewHolder(View convertView){
        NewsSearch_VH vHolder = new NewsSearch_VH();
        vHolder.tv_search_result_item_title = (TextView)convertView.findViewById(R.id.tv_search_result_item_title);
        vHolder.tv_search_result_item_ptime = (TextView)convertView.findViewById(R.id.tv_search_result_item_ptime);
        vHolder.img_search_result_item_tag = (ImageView)convertView.findViewById(R.id.img_search_result_item_tag);
        return vHolder;
    }

}
