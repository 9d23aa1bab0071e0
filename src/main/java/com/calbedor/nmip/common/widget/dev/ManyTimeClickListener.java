/*
 * Calls the wrapped listener only when `times` clicks fall within a window of intervalTime
 * milliseconds. Each click records its time and first drops stamps older than now minus
 * intervalTime. Reaching the count fires the listener and empties the queue.
 */
package com.calbedor.nmip.common.widget.dev;

import android.view.View;

import java.util.LinkedList;
import java.util.Queue;

public class ManyTimeClickListener implements View.OnClickListener {

    Queue<Long> queue = new LinkedList<>();

    final long intervalTime;
    final int times;

    View.OnClickListener clickListener;

    public ManyTimeClickListener(int times, long intervalTime, View.OnClickListener clickListener) {
        this.times = times;
        this.intervalTime = intervalTime;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        long t = System.currentTimeMillis();
        removeInvalidClickEvent(t);
        queue.offer(t);
        if (queue.size() >= times) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            // Clearing the queue means the next trigger needs a full new run of clicks. A times
            // value of 1 or less fires on every click.
            queue.clear();
        }
    }

    private void removeInvalidClickEvent(long now) {
        long head = queue.isEmpty() ? 0 : queue.peek();
        long pastTime = now - intervalTime;
        // Only stamps strictly older than now - intervalTime are dropped; a stamp exactly on the
        // boundary still counts.
        while (!queue.isEmpty() && head < pastTime) {
            queue.poll();
            head = queue.isEmpty() ? 0 : queue.peek();
        }
    }
}
