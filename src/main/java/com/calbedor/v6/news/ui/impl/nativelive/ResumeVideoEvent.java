package com.calbedor.v6.news.ui.impl.nativelive;

/**
 * 恢复视频播放事件
 */
public class ResumeVideoEvent {
}
