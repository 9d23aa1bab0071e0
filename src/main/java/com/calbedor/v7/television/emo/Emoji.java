package com.calbedor.v7.television.emo;

import android.graphics.Bitmap;

/**
 * One face: the text code that stands for it in a message ("[微笑]") and its picture.
 */
public class Emoji {
    private final String filter;
    private final Bitmap icon;

    public Emoji(String filter, Bitmap icon) {
        this.filter = filter;
        this.icon = icon;
    }

    /**
     * The text code of the face, what is typed into a message for it.
     */
    public String getFilter() {
        return filter;
    }

    public Bitmap getIcon() {
        return icon;
    }
}
