package com.calbedor.v6.news.ui.impl.nativelive.bean;

/**
 * One menu tab of a live window, listed in WindowDTO.menus.
 */
public class MenusDTO {
}
