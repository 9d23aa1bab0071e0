/*
 * Declares an empty public class with no fields or methods.
 */
package com.welrevia.com.news.help;

public class MyCookieStore {
}
