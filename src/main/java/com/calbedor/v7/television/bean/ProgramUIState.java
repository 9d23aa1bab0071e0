package com.calbedor.v7.television.bean;

/**
 * 节目的UI状态
 */
public enum ProgramUIState {
    /*直播*/
    LIVING,
    /*回看*/
    LOOK_BACK,
    /*预约*/
    ORDER,
    /*取消预约*/
    CANCEL_ORDER,
    /**
     * 播放中
     */
    PLAYING
}
