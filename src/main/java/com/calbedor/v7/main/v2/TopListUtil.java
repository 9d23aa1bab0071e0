/*
 * Returns at most the first two elements as a subList view backed by the input, or an empty list
 * for null; size 1 yields one element.
 */
package com.calbedor.v7.main.v2;

import java.util.Collections;
import java.util.List;

public class TopListUtil {
    public static <T> List<T> getFirst2(List<T> list) {
        if (list == null) {
            return Collections.emptyList();
        }
        return list.subList(0, Math.min(list.size(), 2));
    }

}
