/*
 * Popup that, when tapped, tells NewsRep a document is not of interest, removes that document's
 * first NewsItem from the adapter list, and dismisses itself. The constructor styles the window
 * and inflates its content. show() measures that content first so it can place the popup above the
 * anchor, with their right edges lined up.
 */
package com.calbedor.news.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.LogUtils;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.repository.NewsRep;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Description : 不感兴趣PopupWindow
 */
public class NoInterestedPopupWindow extends PopupWindow {

    private int docId;
    private View mNoInterestedLayout;

    private MultiTypeAdapter adapter;

    /**
     * init runs before adapter is assigned, but the click lambda reads the field only when tapped,
     * by which time it is set.
     */
    public NoInterestedPopupWindow(Context context, MultiTypeAdapter adapter, int docId) {
        super();
        this.docId = docId;
        init(context);
        this.adapter = adapter;
    }

    private void init(Context mContext) {
        //窗口大小样式设置
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置背景颜色
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击外面关闭
        setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a touch outside or the back key dismiss
        // the popup.
        setFocusable(true);
        //进入/退出动画
        setAnimationStyle(R.style.subscribe_pop_window_anim_style);

        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mNoInterestedLayout = mInflater.inflate(R.layout.layout_no_interested, null);
        setContentView(mNoInterestedLayout);

        mNoInterestedLayout.setOnClickListener(v -> {
            // The server result is only logged; the list removal below does not wait for it.
            NewsRep.unInterested(docId).subscribe(b -> LogUtils.d("不感兴趣:" + docId + " 是否成功:" + b));
            // 删除文章
            if (adapter != null) {
                // Only the first item with a matching docId is removed, and notifyItemRemoved
                // updates just that row.
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    Object o = adapter.getItems().get(i);
                    if (o instanceof NewsItem && ((NewsItem) o).getDocId() == docId) {
                        adapter.getItems().remove(i);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }
            dismiss();
        });
    }

    /**
     * 显示popupWindow
     *
     * @param view 锚点View
     */
    public void show(View view) {

        // The content has not been laid out yet, so it is measured here to get the sizes used for
        // the offsets.
        mNoInterestedLayout.measure(makeDropDownMeasureSpec(getWidth()),
                makeDropDownMeasureSpec(getHeight()));

        // With popup 300 wide and anchor 100 wide, x is -200, so their right edges line up; with
        // anchor 50 and popup 120 high, y is -170, so the popup sits above the anchor.
        showAsDropDown(view,
                -mNoInterestedLayout.getMeasuredWidth() + view.getMeasuredWidth(),
                -view.getMeasuredHeight() - mNoInterestedLayout.getMeasuredHeight(),
                Gravity.START);
    }

    /**
     * Takes a layout size: WRAP_CONTENT becomes UNSPECIFIED so the content takes its natural size,
     * and any other value is measured as an exact size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == FrameLayout.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
