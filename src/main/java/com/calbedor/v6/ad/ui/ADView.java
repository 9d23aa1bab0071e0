/*
 * Contract an ad view offers its container: binding, snapshot, readiness.
 */
package com.calbedor.v6.ad.ui;

/**
 * 广告View基类，用于传递具体行为
 */
public interface ADView {

    void setContainer(ADContainer container);

    void getCover(CoverRequest request);

    boolean isPrepared();
}
