/*
 * Subclass of the Getui SDK's PushService that adds no behavior of its own.
 */
package com.calbedor.nmip.common.getui;

import com.igexin.sdk.PushService;

public class GTPushService extends PushService {
}
