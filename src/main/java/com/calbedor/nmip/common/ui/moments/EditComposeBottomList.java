/*
 * Bottom sheet that shows a list of strings, plus an optional cancel row, and reports the tapped
 * item to a listener. show stores the list and the cancel flag in the fragment arguments, and
 * onViewCreated reads them back before building the RecyclerView. The listener is kept only in a
 * field, not in the arguments, so a recreated sheet has none until setOnItemClickListener is
 * called again.
 */
package com.calbedor.nmip.common.ui.moments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calbedor.news.R;

import java.util.ArrayList;
import java.util.List;

public class EditComposeBottomList extends BottomSheetDialogFragment
{
    private static final String ARG_KEY_DATAS = "arg_key_datas";
    private static final String ARG_KEY_IS_SHOW_CANCEL_BTN = "arg_key_is_show_cancel_btn";
    private List<String> datas;
    //是否显示取消按钮
    private boolean isShowCancelBtn = true;
    private BottomListAdapter adapter;
    private OnItemClickListener onItemClickListener;

    /**
     * 显示 - 底部弹窗列表
     *
     * @param fragmentManager 当前页面
     * @param datas           数据
     * @return 当前弹窗
     */
    public static EditComposeBottomList show(FragmentManager fragmentManager, ArrayList<String> datas, boolean isShowCancelBtn)
    {
        // Bundle 传递数据
        Bundle bundle = new Bundle();
        // The data travels in the arguments so the framework can restore it with the fragment.
        bundle.putStringArrayList(ARG_KEY_DATAS, datas);
        bundle.putBoolean(ARG_KEY_IS_SHOW_CANCEL_BTN, isShowCancelBtn);

        EditComposeBottomList bottomList = new EditComposeBottomList();
        // 设置 Bundle
        bottomList.setArguments(bundle);
        // The class's simple name is used as the fragment tag.
        bottomList.show(fragmentManager, EditComposeBottomList.class.getSimpleName());

        // 返回
        return bottomList;
    }


    /**
     * 设置监听事件
     *
     * @param listener 监听事件
     * @return 当前弹窗
     */
    public EditComposeBottomList setOnItemClickListener(OnItemClickListener listener)
    {
        this.onItemClickListener = listener;
        // Returns this so it can be chained straight onto show().
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.edit_layout_custom_bottom_sheet, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // 获取数据
        if (getArguments() != null)
        {
            // Without arguments, datas stays null and the adapter is built with a null list.
            datas = getArguments().getStringArrayList(ARG_KEY_DATAS);
            //获取是否显示取消按钮，默认显示
            isShowCancelBtn = getArguments().getBoolean(ARG_KEY_IS_SHOW_CANCEL_BTN, true);
        }

        initView();
    }

    /**
     * 初始化视图
     */
    private void initView()
    {
        // 普通的底部弹出列表
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);

        // 线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field, and its click handler reads the tapped text from the
        // adapter's own data.
        recyclerView.setAdapter(adapter = new BottomListAdapter(datas));
        adapter.setOnItemClickListener((adapter, view, position) ->
        {
            if (onItemClickListener != null)
            {
                // The listener gets the tapped string and its position; a missing listener is
                // skipped.
                onItemClickListener.onClick((String) adapter.getData().get(position), position);
            }
            // Dismisses after any item tap, whether or not a listener is set.
            dismiss();
        });

        // 取消按钮
        View cancelBtn = getView().findViewById(R.id.fl_cancel_container);
        if (isShowCancelBtn)
        {
            cancelBtn.setVisibility(View.VISIBLE);
            // The cancel row only closes the sheet; it never calls the item listener.
            cancelBtn.setOnClickListener(v -> dismiss());
        } else
        {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 列表监听事件
     */
    public interface OnItemClickListener
    {
        /**
         * 点击事件
         *
         * @param text     点击文字
         * @param position 当前位置
         */
        void onClick(String text, int position);
    }


    /**
     * 普通列表适配器
     */
    public class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder>
    {

        public BottomListAdapter(@Nullable List<String> data)
        {
            super(R.layout.item_font_header, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item)
        {
            // Each row shows the string in a fixed text colour on a white background.
            helper.setText(R.id.tv_text, item);
            helper.setTextColor(R.id.tv_text, getContext().getResources().getColor(R.color.moments_dialog_tc));
            helper.setBackgroundColor(R.id.tv_text, Color.WHITE);
        }
    }

}
