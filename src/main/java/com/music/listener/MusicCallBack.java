/*
 * Gives read access to a music list, the playing index, entries by index and their count.
 */
package com.music.listener;

import com.music.bean.Music;

import java.util.List;

public interface MusicCallBack {

    int getPlayIndex();

    List<Music> getMusicList();

    Music getMusic(int index);

    int getMusicCount();

    Music getCurrent();

}
