/*
 * Attachment on a comment with type, play time, creation time, thumbnail and MP4 address.
 */
package com.calbedor.nmip.common.data.bean.comments;

public class CommentsAppendixListDTO {
    public int appendixType;
    public int playTime;
    public long crTime;
    public int id;
    public String thumb;
    public String mp4Url;
}
