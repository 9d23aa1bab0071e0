/*
 * Immutable record of one action's name, its result text and an index, all set in the constructor;
 * WZHCommentViewModel matches name "onReply" with result "true".
 */
package com.calbedor.v7.wzh.bean;

public class ActionResult {
    private String actionName;
    private String actionResult;
    private int index;

    public ActionResult(String actionName, String actionResult, int index) {
        this.actionName = actionName;
        this.actionResult = actionResult;
        this.index = index;
    }

    public String getActionName() {
        return actionName;
    }

    public String getActionResult() {
        return actionResult;
    }

    public int getIndex() {
        return index;
    }
}
