/*
 * Declares an empty public class with no fields or methods.
 */
package com.calbedor.v6.common;

public class TestView{
}
