package com.calbedor.v6.news.ui.impl.nativelive.bean;

/**
 * One transcoded stream of a live window, listed in UrlGroupDTO.transcodeList.
 */
public class LiveTranscodeUrl {
}
