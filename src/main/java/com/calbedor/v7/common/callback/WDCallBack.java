/*
 * A callback with no arguments and no result, invoked through call().
 */
package com.calbedor.v7.common.callback;

public interface WDCallBack {
    void call();
}
