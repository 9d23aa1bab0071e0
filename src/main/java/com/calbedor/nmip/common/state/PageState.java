/*
 * Pairs a paged-list loading phase with the shared BaseState details; build and the chaining
 * setState let a caller create and tag a state in one expression.
 */
package com.calbedor.nmip.common.state;

public class PageState extends BaseState {

    State state;

    public static PageState build(State state){
        PageState pageState = new PageState();
        pageState.setState(state);
        return pageState;
    }

    public State getState() {
        return state;
    }

    public PageState setState(State state) {
        this.state = state;
        return this;
    }

    /**
     * Phases split into first-page loading, loading more, an empty-keyword layout and a data
     * update, and each carries its own description text for the UI.
     */
    public enum State {

        LOADING_FIRST_PAGE("加载首页中"), //显示加载的界面
        LOADING_FIRST_PAGE_ERROR("首页加载失败"),
        LOADING_FIRST_PAGE_SUCCESS("首页加载成功"),
        LOADING_FIRST_PAGE_EMPTY("首页数据为空"),

        LOADING_MORE("加载更多中"), //显示加载更多的界面
        LOADING_MORE_EMPTY("没有更多"),//没有更多数据了，
        LOADING_MORE_SUCCESS("加载更多成功"),
        LOADING_MORE_ERROR("加载更多失败"),

        EMPTYE_LAYOUT("搜索关键词为空"),

        UPDATE("更新数据"); //由于数据有更新,或者数据被删除

        String desc;//用来显示UI文字

        State(String desc){
            this.desc=desc;
        }

        public String getDesc() {
            return desc;
        }

    }

}
