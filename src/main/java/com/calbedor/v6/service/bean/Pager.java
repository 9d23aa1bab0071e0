/*
 * Paging figures for a result list, kept as plain public int fields with no checks.
 */
package com.calbedor.v6.service.bean;

public class Pager {
    public int pageIndex;
    public int pageSize;
    public int total;
    public int pageCount;
}
