/*
 * Plain callback, without Binder, that receives an int status.
 */
package com.music.listener;

public interface OnStatusChangeListener {

    void onStatusChange(int status);
}
