/*
 * Shows a message in a full-width toast pinned to the top of the screen. The Toast and its title
 * view are inflated once from the top_toast layout and kept in static fields. Later calls only
 * change the text and show it again.
 */
package com.calbedor.nmip.common.util.security.network;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calbedor.news.R;
import com.calbedor.nmip.common.util.AppUtil;

public class TopToastUtil {

    static Toast toast;
    static TextView tvTitle;
    public static void show(Context context, String text){

        if(toast == null){
            // The first caller's context builds the toast that every later call reuses.
            toast = new Toast(context);

            View view = LayoutInflater.from(context).inflate(R.layout.top_toast, null);
            View layout = view.findViewById(R.id.layout);
            tvTitle = view.findViewById(R.id.tv_title);

            // The width is the screen width in pixels, and the height is 60 converted by
            // AppUtil.dip2px.
            int width = context.getResources().getDisplayMetrics().widthPixels;
            int height = AppUtil.dip2px(context, 60);
            layout.setLayoutParams(new LinearLayout.LayoutParams(width,height));

            toast.setView(view);
            toast.setGravity(Gravity.TOP, 0,0);
            //设置边距
            toast.setMargin(0, 0);

        }

        // This replaces the text of the reused toast, so a message shown quickly after another
        // takes its place.
        tvTitle.setText(text);

        toast.show();
    }
}
