/*
 * Holds a media code given at construction and returns it unchanged from getMediaCode.
 */
package com.calbedor.v7.wzh;

public class MediaEvent {

    String mediaCode;

    public MediaEvent(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getMediaCode() {
        return mediaCode;
    }
}
