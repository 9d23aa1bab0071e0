/*
 * Marker annotation with no members, kept only in source and dropped at compilation.
 */
package com.calbedor.v7.television.rep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ZoneValue {
}
