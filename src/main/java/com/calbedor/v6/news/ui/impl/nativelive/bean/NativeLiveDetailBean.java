package com.calbedor.v6.news.ui.impl.nativelive.bean;

import java.util.List;

/**
 * The live window as /api/cloud/open/h5/windowDetail returns it: the window's settings (name,
 * type: 0 is a live stream, others play a video), its main video and, for a multi-camera live,
 * the other cameras.
 */
public class NativeLiveDetailBean extends WindowDTO {
    private MainVideo mainVideo;
    private List<MemberLivesDTO> memberLives;

    public MainVideo getMainVideo() {
        return mainVideo;
    }

    public List<MemberLivesDTO> getMemberLives() {
        return memberLives;
    }
}
