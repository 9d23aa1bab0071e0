/*
 * Declares an empty class with no members.
 */
package com.calbedor.library.font;

public class FontBindingAdapter {
}
