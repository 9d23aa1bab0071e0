/*
 * Bundles a value of type T with a State, both held in package-private fields.
 */
package com.calbedor.nmip.common.data.base;

/**
 * 带有状态的数据
 */
public class StatefulData<T> {
    T data;
    State state;
}
