/*
 * Launch modes, one of which a TRSAppEvent holds as its launchMode.
 */
package com.calbedor.ta.entity;

/**
 * 应用的启动方式；也可放进启动Activity的Intent（key为类的简单名）来指定。
 */
public enum TRSLaunchMode {
    DEFAULT,
    FROM_BACKGROUND
}
