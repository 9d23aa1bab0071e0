/*
 * Chooses which GsManager call GTUtil.recordEvent makes: begin, end or plain.
 */
package com.calbedor.nmip.common.util.getui;

/**
 * 动作类型
 */
public enum EventTime {
    START,
    END,
    DEFAULT;
}
