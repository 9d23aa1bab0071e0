/*
 * Kinds of playback state carried by PlayState and listener calls.
 */
package com.calbedor.nmip.common.service;

public enum PlayStateEnum {
    Play,
    Pause,
    Error,
    ProgressUpdate,
    Complete,
    Close,
    Show
}
