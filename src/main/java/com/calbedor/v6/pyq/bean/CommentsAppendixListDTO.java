/*
 * One attachment's fields: url, type, mp4 url, thumbnail, image size as strings, play time.
 */
package com.calbedor.v6.pyq.bean;

public class CommentsAppendixListDTO {


    public int id;
    public String url;
    public int appendixType;
    public String mp4Url;
    public String imageWidth;
    public String imageHeight;
    public String thumb;
    public int playTime;
    public String crTime;
}
