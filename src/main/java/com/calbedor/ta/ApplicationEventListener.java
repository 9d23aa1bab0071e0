package com.calbedor.ta;

import android.app.Activity;

import com.calbedor.ta.entity.TRSAppEvent;

/**
 * 应用事件监听器：启动、恢复、挂起事件在发送前交给它，它可以返回一个替换的事件。
 */
public interface ApplicationEventListener {

    /**
     * @param activity 触发事件的Activity。
     * @param event 生成的事件。
     * @return 要发送的事件；与传入事件相等（equals）时才会替换传入的事件。
     */
    TRSAppEvent onEvent(Activity activity, TRSAppEvent event);
}
