package com.calbedor.nmip.common.data.base;

/**
 * 数据的状态
 */
public class State {
}
