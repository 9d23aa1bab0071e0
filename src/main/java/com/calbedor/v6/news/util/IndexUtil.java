/*
 * Finds the first list element whose class is exactly the given type and that passes a caller's
 * test. It returns true with that index, or false with -1 for a null, empty or unmatched list.
 */
package com.calbedor.v6.news.util;

import android.util.Pair;

import java.util.List;

public class IndexUtil {
    public static <T> Pair<Boolean, Integer> of(List list,
                                                Class<T> type,
                                                Compare<T> compare) {
        if (null == list || list.isEmpty()) {
            return new Pair<>(false, -1);
        }
        int index = 0;
        for (Object obj : list) {
            // The exact class match skips subclasses, and a null element throws here.
            if (obj.getClass() == type && compare.isEquals((T) obj)) {
                return new Pair<>(true, index);
            }
            index++;
        }
        return new Pair<>(false, -1);
    }

    public interface Compare<T> {
        boolean isEquals(T t);
    }
}
