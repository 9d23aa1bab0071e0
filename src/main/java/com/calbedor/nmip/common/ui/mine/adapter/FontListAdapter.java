/*
 * Backs a list of font names, showing each name in a row and putting a check icon on the row whose
 * name equals the current font. getView reuses recycled rows through a holder kept in the view
 * tag, so inflation and view lookups happen only when no row can be reused. An empty or null name
 * is shown with a fixed default-font label. The divider is hidden under the last row only.
 */
package com.calbedor.nmip.common.ui.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbedor.news.R;

import java.util.List;

public class FontListAdapter extends BaseAdapter {

    private List<String> fonts;
    private String currentFont;

    public FontListAdapter(List<String> fonts, String currentFont) {
        this.fonts = fonts;
        this.currentFont = currentFont;
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    @Override
    public String getItem(int position) {
        return fonts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A null convertView means no recycled row is available, so the row is inflated once and
        // its child views are cached in the tag for later calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font_list, parent, false);
            mHolder = new ViewHolder();
            mHolder.title = convertView.findViewById(R.id.tv_font_title);
            mHolder.check = convertView.findViewById(R.id.iv_check);
            mHolder.divider = convertView.findViewById(R.id.divider);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (TextUtils.isEmpty(getItem(position))) {
            mHolder.title.setText("默认字体");
        } else {
            mHolder.title.setText(getItem(position));
        }
        // The match is exact string equality, so an empty entry is checked only when currentFont
        // is also the empty string.
        mHolder.check.setVisibility(getItem(position).equals(currentFont) ? View.VISIBLE : View.GONE);
        // Visibility is set on both branches because a recycled row keeps the state it had at its
        // previous position. For example, with 5 fonts only position 4 hides its divider.
        if (position == fonts.size() - 1) {
            mHolder.divider.setVisibility(View.GONE);
        } else {
            mHolder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        ImageView check;
        View divider;
    }

}
