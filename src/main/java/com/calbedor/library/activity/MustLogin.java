package com.calbedor.library.activity;

/**
 * 标记接口：实现此接口的页面需要登录
 */
public interface MustLogin {

}
