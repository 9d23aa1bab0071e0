/*
 * Plain callback that receives the new index and the previous index.
 */
package com.music.listener;

public interface OnMusicChangeListener {

    void onMusicChange(int index, int lastIndex);
}
