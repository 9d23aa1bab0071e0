package com.calbedor.nmip.common.data.bean;

/**
 * One element of /docs/status: the counters and flags of a doc (docId, reads, likes, comments,
 * isLiked, isCollected, commentSet, likeSet), under the same names as in NewsItem.
 */
public class DocState extends NewsItem {
}
