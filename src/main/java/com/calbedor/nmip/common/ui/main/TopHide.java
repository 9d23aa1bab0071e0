package com.calbedor.nmip.common.ui.main;

/**
 * 隐藏顶部TopBar
 */
public interface TopHide {
}
