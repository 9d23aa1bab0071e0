/*
 * An empty public class with no fields or methods.
 */
package com.calbedor.news;

public class DataBindingInfo {
}
