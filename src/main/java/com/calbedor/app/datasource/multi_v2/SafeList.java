/*
 * An ArrayList whose add(index, element) appends when the index is at or past the end. For
 * example, with size 3, index 7 inserts at 3. Negative indexes go to ArrayList unchanged.
 */
package com.calbedor.app.datasource.multi_v2;

import java.util.ArrayList;
import java.util.Collection;

public class SafeList<E> extends ArrayList<E> {

        public SafeList(Collection<? extends E> c) {
            super(c);
        }

        @Override
        public void add(int index, E element) {
            int argindex = index >= this.size() ? size() : index;
            super.add(argindex, element);
        }
    }
