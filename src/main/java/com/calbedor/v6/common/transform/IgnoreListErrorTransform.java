/*
 * Specializes the error-ignoring transform for lists, using an immutable empty list as the
 * fallback value.
 */
package com.calbedor.v6.common.transform;

import java.util.Collections;
import java.util.List;

public class IgnoreListErrorTransform<T extends List<?>> extends IgnoreErrorTransform<T> {
    String opName = "";

    public IgnoreListErrorTransform(String opName) {
        super(opName, (T) Collections.emptyList());
        this.opName = opName;
    }
}
