package com.calbedor.nmip.common.data.bean;

//多媒体频道
public class MediaChannel extends TRSChannel {
}
