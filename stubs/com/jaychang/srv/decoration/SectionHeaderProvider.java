/*
 * Stands in for SimpleRecyclerView's section header contract
 * (com.github.jaychang0917:SimpleRecyclerView, not served on Maven Central): what a list tells
 * the header decoration about its sections. SectionHeaderProviderAdapter in the app implements it.
 */
package com.jaychang.srv.decoration;

import android.view.View;

public interface SectionHeaderProvider<ITEM> {

    /** The header view shown above the section item belongs to. */
    View getSectionHeaderView(ITEM item, int position);

    /** Whether the two items belong to the same section. */
    boolean isSameSection(ITEM item1, ITEM item2);

    /** Whether the header stays at the top while its section scrolls. */
    boolean isSticky();

    /** The space above the header, in pixels. */
    int getSectionHeaderMarginTop(ITEM item, int position);
}
