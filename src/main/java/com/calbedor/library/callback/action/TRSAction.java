package com.calbedor.library.callback.action;

/**
 * A zero-argument action.
 */
public interface TRSAction {
    /**
     * Callback with no arguments and no result.
     */
    void call();
}
