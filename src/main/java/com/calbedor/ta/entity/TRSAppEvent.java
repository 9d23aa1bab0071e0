/*
 * An immutable application lifecycle event. equals and hashCode use only type, session and
 * timeStamp, so two events that differ only in launch mode, page name or duration count as equal.
 */
package com.calbedor.ta.entity;

/**
 * 应用生命周期事件：启动（bas_startup）、恢复（bas_resume）、挂起（bas_suspend）。
 * 类型、会话（pv）与时间相同的两个事件视为同一事件。
 */
public class TRSAppEvent {

    private final String type;
    private final TRSLaunchMode launchMode;
    private final String session;
    private final long timeStamp;
    private final String pageName;
    /** 挂起事件为前台停留时长（毫秒），其他事件为-1。 */
    private final long duration;

    public TRSAppEvent(String type, TRSLaunchMode launchMode, String session, long timeStamp, String pageName, long duration) {
        this.type = type;
        this.launchMode = launchMode;
        this.session = session;
        this.timeStamp = timeStamp;
        this.pageName = pageName;
        this.duration = duration;
    }

    public String type() {
        return type;
    }

    public TRSLaunchMode launchMode() {
        return launchMode;
    }

    public String session() {
        return session;
    }

    public long timeStamp() {
        return timeStamp;
    }

    public String pageName() {
        return pageName;
    }

    public long duration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TRSAppEvent)) {
            return false;
        }
        TRSAppEvent other = (TRSAppEvent) o;
        return timeStamp == other.timeStamp && eq(type, other.type) && eq(session, other.session);
    }

    @Override
    public int hashCode() {
        int h = type == null ? 0 : type.hashCode();
        h = 31 * h + (session == null ? 0 : session.hashCode());
        // Folds the long's high and low 32 bits together, as Long.hashCode does.
        return 31 * h + (int) (timeStamp ^ (timeStamp >>> 32));
    }

    private static boolean eq(Object a, Object b) {
        // Two nulls are equal; a null and a value are not.
        return a == null ? b == null : a.equals(b);
    }
}
