package com.calbedor.nmip.common.ui.mine.bean;

/**
 * The answer of an attachment upload (/appendixes/...upload...): the appendix id that the form
 * then sends in appendixIds.
 */
public class UploadRest {

    private int id;

    public int getId() {
        return id;
    }
}
