/*
 * Holds one page of comments: the CommentsListDto items and the paging numbers (size, count,
 * index, total) in PagerDTO.
 */
package com.calbedor.v6.pyq.bean;

import java.util.List;

public class CommentListResult {


    public PagerDTO pager;

    public List<CommentsListDto> list;

    public static class PagerDTO {

        public int pageSize;
        public int pageCount;
        public int pageIndex;
        public int total;
    }

}
