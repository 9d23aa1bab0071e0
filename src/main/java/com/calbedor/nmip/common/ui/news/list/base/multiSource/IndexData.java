package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import android.util.Pair;

/**
 * first is the request sequence and second is its payload of any type.
 */
public class IndexData extends Pair<Integer, Object> {
    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public IndexData(Integer first, Object second) {
        super(first, second);
    }
}
