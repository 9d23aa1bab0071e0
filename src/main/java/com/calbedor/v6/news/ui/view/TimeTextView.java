/*
 * A text view that also paints a grey time string at its right edge. setText splits "title#time"
 * text, showing the title and passing the time to setTime. setTime waits until the view has a
 * width and then right-aligns the time. onDraw paints the time over the normal text at a fixed
 * baseline.
 */
package com.calbedor.v6.news.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.widget.AppCompatTextView;

import com.calbedor.nmip.common.util.AppUtil;

public class TimeTextView extends androidx.appcompat.widget.AppCompatTextView {

    private String time = "";
    Paint timePaint;
    private int timeX=0;
    private int timeY = -1;//纵坐标
    private int fontBottom =-1;
    private int timeMarginBottom = 0;
    private final int timeMarginEnd;
    private int dotWidth;

    public TimeTextView(Context context) {
        super(context);
        timePaint = new Paint();
        timePaint.setAntiAlias(true);
        timePaint.setColor(Color.GRAY);
        timePaint.setTextSize(AppUtil.dip2px(12));
        timeMarginBottom = AppUtil.dip2px(9);
        timeMarginEnd = AppUtil.dip2px(2);
        timeY = AppUtil.dip2px(40);

    }


    public void setTime(String time) {
        // Until layout gives the view a width, the call is posted back to the message queue and
        // retried.
        if (getWidth()==0){//本身宽度没有确定
            post(()->{
                setTime(time);
            });
            return;
        }
        // The main paint's font metrics are read once, on the first call made after the view has a
        // width.
        if (fontBottom == -1){
            Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
            fontBottom = (int) fontMetrics.bottom;
            dotWidth = Math.round(getPaint().measureText(" ..."));
        }
        this.time = time;
        Rect rect = new Rect();
        timePaint.getTextBounds(time,0,time.length(),rect);
        // Right-aligns the time. A width of 1000, paddingEnd 20, margin 6 and a text width of 150
        // give a timeX of 824.
        timeX = (getWidth()  - getPaddingEnd()-timeMarginEnd) - rect.width();
        invalidate();
    }

    // 文本格式为"标题#时间"
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only String text is split, and other CharSequences are shown as given.
        if (text instanceof String){
            String srcText = (String)text;
            if (srcText.contains("#")){
                // The limit -1 keeps empty parts, so "News#" gives an empty time. Text after a
                // second "#" is dropped.
                String[] split = srcText.split("#", -1);
                super.setText(split[0],type);
                setTime(split[1]);
            }else {
                super.setText(text, type);
            }
        }else {
            super.setText(text, type);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(time , timeX , timeY, timePaint );
    }
}
