package com.calbedor.v7.wzh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbedor.library.itemviewbinder.BaseItemViewBinder;
import com.calbedor.news.R;
import com.calbedor.news.databinding.ItemConcernLeftBinding;
import com.calbedor.v7.wzh.bean.ConcernLeftData;

/**
 * One row of the follow screen's category column (item_concern_left): the category name in
 * tv_title, the chosen row selected. A tap chooses the row and tells the listener, which loads
 * that category's accounts. The first row is chosen until another is tapped.
 */
public class concernLeftProvider extends BaseItemViewBinder<ItemConcernLeftBinding> {

    public interface OnItemClickListener {
        void onItemClick(int position, ConcernLeftData item);
    }

    private OnItemClickListener listener;
    private int selectedPosition = 0;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemConcernLeftBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemConcernLeftBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void binding(ItemConcernLeftBinding binding, Object item) {
        ConcernLeftData data = (ConcernLeftData) item;
        View root = binding.getRoot();
        TextView name = root.findViewById(R.id.tv_title);
        if (name == null && root instanceof TextView) {
            name = (TextView) root;
        }
        if (name != null) {
            name.setText(data.getName());
        }
        int position = getAdapter().getItems().indexOf(item);
        root.setSelected(position == selectedPosition);
        root.setOnClickListener(v -> {
            int clicked = getAdapter().getItems().indexOf(item);
            if (clicked < 0) return;
            selectedPosition = clicked;
            getAdapter().notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clicked, data);
            }
        });
    }
}
