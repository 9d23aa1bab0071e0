/*
 * Declares an abstract DataRequest subtype that adds no members.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

public abstract class CustomRequest extends DataRequest {
}
