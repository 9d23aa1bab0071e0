package com.calbedor.v7.wzh.bean;

/**
 * One category of the follow screen's left column (/api/v1/subscribe/sorts). Its id picks the
 * accounts shown on the right.
 */
public class ConcernLeftData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
