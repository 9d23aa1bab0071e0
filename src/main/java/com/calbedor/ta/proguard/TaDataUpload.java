/*
 * Runs every upload and queued task on one background thread, in the order they were submitted. An
 * upload queued after a save therefore sees that record, and id notices run after earlier uploads.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.runnables.DataUploadRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** 上传器：单一后台线程，依次执行上传与发送设备id等任务。 */
class TaDataUpload implements IDataUpload {

    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void upload() {
        mExecutor.execute(new DataUploadRunnable());
    }

    @Override
    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
