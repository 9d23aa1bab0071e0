/*
 * Plain mutable holder that pairs any state type with any data value so both travel together, for
 * example as one LiveData emission; the no-arg constructor leaves both null.
 */
package com.calbedor.nmip.common.state;

/**
 * 包装了状态的数据,UI最终呈现的模样都是由这个而得到.
 * 如果观察LiveData,需要数据和状态,可以采用StatefulData
 * 如果只观察状态,可以采用ViewState
 *
 * 直接获取Data也是能行的
 */
public class StatefulData<S,T> {

    S state;
    T data;

    public StatefulData(S state, T data) {
        this.state = state;
        this.data = data;
    }

    public StatefulData() {
    }

    public S getState() {
        return state;
    }

    public T getData() {
        return data;
    }

    public void setState(S state) {
        this.state = state;
    }

    public void setData(T data) {
        this.data = data;
    }
}
