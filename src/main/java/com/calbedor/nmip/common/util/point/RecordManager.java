/*
 * Loads recorder chains from a raw resource config on a background thread, then dispatches each
 * event to the head of every chain on a dedicated handler thread. Events recorded before loading
 * finishes are queued in needRecordEventList and replayed once the handler exists. Each chain
 * stops at its first recorder that accepts the event, so an event is recorded at most once per
 * chain but may be recorded by several chains.
 */
package com.calbedor.nmip.common.util.point;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.calbedor.news.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class RecordManager {

    private static final String TAG_BEGIN = "beginChain";

    private static RecorderHandler mHandler;

    private static final int TYPE_RECORD_EVENT = 1;

    /**
     * Holds only the head recorder of each chain; the rest are reached through setNextRecover
     * links.
     */
    private static List<EventRecorder> recorderList = new ArrayList<>();

    private static boolean initialed = false;

    private static List<RecordableEvent> needRecordEventList = new ArrayList<>();

    public static void init(Context context) {
        if (initialed) {
            return;
        }

        new Thread(() -> {
            InputStream is = context.getApplicationContext().getResources().openRawResource(R.raw.recorder_event_config);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

            // each "beginChain" line starts a new chain of recorder class names
            List<List<String>> chains = new ArrayList<>();
            List<String> currentChain = null;
            try {
                String line;//注意读取到的是字符型
                // Blank lines and lines starting with # are skipped. Class names before the first
                // beginChain line are dropped because currentChain is still null. For example, the
                // lines beginChain, A, B, beginChain, C give the chains [A, B] and [C].
                while ((line = reader.readLine()) != null) {
                    if (TextUtils.isEmpty(line)) {
                        continue;
                    }
                    if (line.startsWith("#")) {
                        continue;
                    } else if (line.equals(TAG_BEGIN)) {
                        currentChain = new ArrayList<>();
                        chains.add(currentChain);
                    } else {
                        if (currentChain != null) {
                            currentChain.add(line);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            for(List<String> chain : chains){
                initRecorderChain(chain);
            }
            HandlerThread thread = new HandlerThread("recorderThread");
            thread.start();

            mHandler = new RecorderHandler(thread.getLooper());

            // initialed is set only after mHandler is assigned, because recordEvent posts to
            // mHandler as soon as it sees the flag.
            initialed = true;
            if (needRecordEventList.size() > 0) {
                for (RecordableEvent event : needRecordEventList) {
                    // With initialed now true, these calls post to the handler instead of being
                    // queued again.
                    RecordManager.recordEvent(event);
                }
                needRecordEventList.clear();
            }
        }).start();

    }

    private static void initRecorderChain(List<String> recoverClassList) {
        if (recoverClassList == null) {
            return;
        }
        EventRecorder last = null;
        boolean assignFirst = true;
        for (String clsName : recoverClassList) {
            Class cls = null;
            try {
                // Names that cannot be loaded, or that are not EventRecorder subclasses, are
                // skipped and the chain continues with the next name; newInstance needs an
                // accessible no-argument constructor.
                cls = Class.forName(clsName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            if (cls == null || !EventRecorder.class.isAssignableFrom(cls)) {
                continue;
            }
            EventRecorder recorder = null;
            try {
                recorder = (EventRecorder) cls.newInstance();
                // For the names A, B, C: A becomes the head and last, then B is linked after A and
                // C after B, giving A to B to C.
                if (last != null) {
                    last.setNextRecover(recorder);
                    last = recorder;
                }
                if (assignFirst) {
                    assignFirst = false;
                    recorderList.add(recorder);
                    last = recorder;
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void recordEvent(RecordableEvent event) {
        if (!initialed) {
            Log.i("zzz", "还未完成初始化，将事件放入needRecordEventList中" + event);
            needRecordEventList.add(event);
            return;
        }
        Message message = mHandler.obtainMessage();
        message.what = TYPE_RECORD_EVENT;
        message.obj = event;
        mHandler.sendMessage(message);
    }

    private static class RecorderHandler extends Handler {

        public RecorderHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TYPE_RECORD_EVENT) {
                RecordableEvent e = (RecordableEvent) msg.obj;
                // Each chain's head receives the event and forwards it along its chain until a
                // recorder accepts it.
                for (EventRecorder recorder : recorderList) {
                    recorder.handleEvent(e);
                }
            }
        }
    }
}
