package com.calbedor.ta.entity;

import java.util.HashMap;

/**
 * 用户账号信息：键值对，随账号事件一起上报。
 */
public class TRSUserAccount extends HashMap<String, Object> {
}
