/*
 * Declares a marker interface with no members or behavior.
 */
package com.calbedor.nmip.common.data.bean;

public interface Empty {
}
