/*
 * One page of comments parsed from JSON: the comment entries plus a pager giving total, page
 * count, page index and page size.
 */
package com.calbedor.nmip.common.data.bean.comments;

import java.util.List;

public class CommentListResult {
    public List<CommentsListDto> list;
    public PagerDTO pager;

    public static class PagerDTO {
        public int total;
        public int pageCount;
        public int pageIndex;
        public int pageSize;
    }
}
