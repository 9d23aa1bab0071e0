/*
 * Describes a single view's load outcome as one of four states plus the shared BaseState details.
 * The static factories build a fresh instance per call, and only error fills in message, exception
 * and retry listener, so getInfo on loading, success or empty returns an empty string unless a
 * caller sets text later.
 */
package com.calbedor.nmip.common.state;

import android.view.View;

/**
 * 这个是View的数据,根据状态去更新UI
 */

public class ViewState extends BaseState {

    State state;

    public static ViewState loading() {
        ViewState viewState = new ViewState();
        viewState.setState(State.VIEW_LOADING);
        return viewState;
    }

    public static ViewState success() {
        ViewState viewState = new ViewState();
        viewState.setState(State.VIEW_SUCCESS);
        return viewState;
    }

    public static ViewState error(String message, Exception e, View.OnClickListener retryListener) {
        ViewState viewState = new ViewState();
        viewState.setState(State.VIEW_ERROR);
        viewState.setInfo(message);
        viewState.setException(e);
        viewState.setRetryListener(retryListener);
        return viewState;
    }

    public static ViewState empty() {
        ViewState viewState = new ViewState();
        viewState.setState(State.VIEW_EMPTY);
        return viewState;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * True only for VIEW_SUCCESS; loading, error, empty and a null state all yield false.
     */
    public boolean isSuccess() {
        return getState() == State.VIEW_SUCCESS;
    }

    public enum State {

        VIEW_LOADING("加载中"),
        VIEW_SUCCESS("加载成功"),
        VIEW_ERROR("加载失败"),
        VIEW_EMPTY("数据为空");

        String desc;//用来显示UI文字

        State(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }


}
