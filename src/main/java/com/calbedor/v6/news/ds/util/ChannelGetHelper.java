/*
 * Declares a class with no fields or methods.
 */
package com.calbedor.v6.news.ds.util;

public class ChannelGetHelper {
}
