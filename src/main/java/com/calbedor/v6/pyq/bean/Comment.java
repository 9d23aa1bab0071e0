/*
 * Declares an empty Comment class with no fields or methods of its own.
 */
package com.calbedor.v6.pyq.bean;

public class Comment {
}
