/*
 * Plain callback, without Binder, for buffering start and end.
 */
package com.music.listener;

public interface OnBufferingListener {

    void onBufferingStart();

    void onBufferingEnd();
}
