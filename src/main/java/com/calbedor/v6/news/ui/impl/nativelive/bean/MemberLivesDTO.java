package com.calbedor.v6.news.ui.impl.nativelive.bean;

/**
 * One camera of a multi-camera live window. It carries the same video fields as the main video
 * (capture, playUrl, urlGroup), plus its name, its type (0 plays the HLS address of the url group,
 * any other type plays playUrl) and a screenshot. select is kept on the client only: the camera
 * now on screen.
 */
public class MemberLivesDTO extends MainVideo {
    private String name;
    private int type;
    private String screenshot;
    private transient boolean select;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
