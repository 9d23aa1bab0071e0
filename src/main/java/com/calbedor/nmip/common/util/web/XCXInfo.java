package com.calbedor.nmip.common.util.web;

import com.google.gson.annotations.SerializedName;

/**
 * Parameters of cp_open_launch_weapp: {username: the mini program's original id, path}.
 */
public class XCXInfo {

    @SerializedName(value = "username", alternate = "userName")
    private String userName;
    private String path;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }
}
