/*
 * Declares a class with no fields or methods.
 */
package com.calbedor.v6.news.ui.impl.douyin.detail.interaction;

public class InteractionUtil {
}
