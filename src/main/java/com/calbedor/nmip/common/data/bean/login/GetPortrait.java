package com.calbedor.nmip.common.data.bean.login;

import java.io.Serializable;

/**
 * One picture of the avatar choice (/users/headPics). default_flag marks the chosen one, flag is
 * what the grid shows as chosen.
 */
public class GetPortrait implements Serializable {

    private int id;
    private String headPicUrl;
    private boolean default_flag;
    private boolean flag;

    public int getId() {
        return id;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public boolean isDefault_flag() {
        return default_flag;
    }

    public void setDefault_flag(boolean default_flag) {
        this.default_flag = default_flag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
