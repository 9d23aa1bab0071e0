/*
 * Login or logout event under id "3", passed only to pages subscribed to that id.
 */
package com.calbedor.nmip.common.util.web.event;

/**
 * 登录状态变化（登录、退出）
 */
public class UserStatesChangeEvent extends BaseEvent {

    public static final String EVENT_ID = "3";

    public UserStatesChangeEvent(String data) {
        super(EVENT_ID, data);
    }
}
