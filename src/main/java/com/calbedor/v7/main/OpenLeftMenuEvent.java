package com.calbedor.v7.main;

/**
 * 打开左侧菜单
 */
public class OpenLeftMenuEvent {
}
