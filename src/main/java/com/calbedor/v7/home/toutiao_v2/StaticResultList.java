/*
 * An ArrayList that also carries a StaticResult, so a list built from a page response can keep
 * that response with it.
 */
package com.calbedor.v7.home.toutiao_v2;

import com.calbedor.nmip.common.data.base.StaticResult;

import java.util.ArrayList;

public class StaticResultList<T> extends ArrayList<T> {
    private StaticResult staticResult;

    public StaticResult getStaticResult() {
        return staticResult;
    }

    public void setStaticResult(StaticResult staticResult) {
        this.staticResult = staticResult;
    }
}
