package com.calbedor.nmip.common.util.web;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of cp_set_top_bar: the title and whether the option/share button shows (default
 * true).
 */
public class TopBarOptions {

    private String title;
    @SerializedName(value = "showOptions", alternate = "show")
    private boolean showOptions = true;

    public String getTitle() {
        return title;
    }

    public boolean isShowOptions() {
        return showOptions;
    }
}
