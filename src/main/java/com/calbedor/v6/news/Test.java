/*
 * Declares an empty class with no members.
 */
package com.calbedor.v6.news;

public class Test {
}
