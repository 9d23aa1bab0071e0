/*
 * Subclass of the JPush SDK's JCommonService that adds no behavior of its own.
 */
package com.calbedor.nmip.common.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
