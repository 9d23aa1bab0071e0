/*
 * Declares an empty comment type with no fields or methods.
 */
package com.calbedor.nmip.common.data.bean.comments;

public class Comment {
}
