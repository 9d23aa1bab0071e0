/*
 * Callback that receives a clicked music entry and its position.
 */
package com.music.listener;

import com.music.bean.Music;

public interface OnMusicClickListener {

    void onMusicClick(Music music, int position);
}
