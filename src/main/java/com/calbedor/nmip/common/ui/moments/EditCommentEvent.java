package com.calbedor.nmip.common.ui.moments;

/**
 * Posted on the RxBus when a moments post has been published (result true), so the list can show
 * it from the top.
 */
public class EditCommentEvent {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
