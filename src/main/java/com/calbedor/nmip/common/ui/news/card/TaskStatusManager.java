/*
 * Tracks a fixed number of tasks by index, and each stays pending until it reports success or
 * error. Once none is pending, the shared Gloading holder shows success if every task succeeded.
 * Otherwise it shows the collected messages with a retry that reruns the failed tasks that
 * supplied a listener. Callers construct it with the task count, call start, then report each
 * index. updateStatus is synchronized so reports from different threads do not interleave.
 */
package com.calbedor.nmip.common.ui.news.card;

import android.view.View;

import com.calbedor.library.widget.statusview.Gloading;

import java.util.ArrayList;
import java.util.List;

public class TaskStatusManager {

    private Gloading.Holder holder;
    /**
     * One entry per task index; an index outside 0..taskCount-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    private TaskStatus[] conditionStatusArray;

    public TaskStatusManager(int taskCount, Gloading.Holder holder) {
        conditionStatusArray = new TaskStatus[taskCount];
        this.holder = holder;
        for (int i = 0; i < taskCount; i++) {
            conditionStatusArray[i] = new TaskStatus();
        }
    }

    public void start() {
        holder.showLoading();
    }

    /**
     * 设置任务的状态
     */
    public void success(int taskPosition) {
        updateStatus(taskPosition, true, null, null);
    }

    public void error(int taskPosition, String errorMsg, View.OnClickListener retryListener) {
        updateStatus(taskPosition, false, errorMsg, retryListener);
    }


    private synchronized void updateStatus(int taskPosition,
                                           boolean success,
                                           String errorMsg,
                                           View.OnClickListener onClickListener) {
        // Success does not clear an earlier message or listener, but those are read only while the
        // status is ERROR.
        conditionStatusArray[taskPosition].status = success ? TaskStatus.SUCCESS : TaskStatus.ERROR;
        if (!success) {
            conditionStatusArray[taskPosition].info = errorMsg;
            conditionStatusArray[taskPosition].retryListener = onClickListener;
        }
        List<TaskStatus> errorList = new ArrayList<>();

        StringBuffer errorInfo = new StringBuffer();
        boolean allSuccess = true;
        for (TaskStatus taskStatus : conditionStatusArray) {
            // Any pending task ends evaluation with the holder unchanged. With two tasks, the
            // first report only records its status, and the second report decides the outcome.
            if (taskStatus.status == TaskStatus.PENDING) {
                return;
            } else if (taskStatus.status == TaskStatus.ERROR) {
                errorList.add(taskStatus);
                // Messages are joined in index order, each followed by a newline. When both tasks
                // fail, the text shows the image message, then the QR message.
                errorInfo.append(taskStatus.info).append("\n");
                allSuccess = false;
            }
        }

        if (allSuccess) {
            holder.showLoadSuccess();
        } else {
            holder.withData(errorInfo.toString());
            // Retryable failures are all reset to PENDING before any listener runs. A retry that
            // reports at once then waits for its siblings instead of seeing them still in ERROR.
            // Failures without a listener stay in ERROR, so later rounds end in the error state
            // again.
            holder.withRetry(() -> {
                holder.showLoading();
                for (TaskStatus taskStatus : errorList) {
                    if (taskStatus.retryListener != null) {
                        taskStatus.status = TaskStatus.PENDING;
                    }
                }
                for (TaskStatus taskStatus : errorList) {
                    if (taskStatus.retryListener != null) {
                        taskStatus.retryListener.onClick(null);
                    }
                }
            });
        }


    }


    private static class TaskStatus {
        /**
         * PENDING means no report yet. Only PENDING blocks evaluation, and only ERROR adds to the
         * message list.
         */
        static final int PENDING = -1;
        static final int SUCCESS = 1;
        static final int ERROR = 0;
        int status = PENDING;
        String info;
        View.OnClickListener retryListener;
    }
}
