// Stand-in for ViewFlow's CircleFlowIndicator: draws one dot per real page of a ViewFlow, the current one filled.
package org.taptwo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleFlowIndicator extends View implements FlowIndicator {
    private final Paint active = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactive = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewFlow viewFlow;
    private int current;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    /**
     * Dot colours are fixed here and the attributes are not read, whereas the library's
     * CircleFlowIndicator takes its colours and radius from XML attributes.
     */
    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        active.setColor(0xFFFFFFFF);
        inactive.setColor(0x88FFFFFF);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        viewFlow = view;
        invalidate();
    }

    @Override
    public void onSwitched(View view, int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewFlow == null) return;
        int count = viewFlow.getViewsCount();
        if (count <= 0) return;
        float radius = 3 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        float left = getPaddingLeft() + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * step, cy, radius, i == current % count ? active : inactive);
        }
    }
}
