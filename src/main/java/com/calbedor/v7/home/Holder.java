/*
 * Declares an empty public class with no fields or methods.
 */
package com.calbedor.v7.home;

public class Holder {
}
