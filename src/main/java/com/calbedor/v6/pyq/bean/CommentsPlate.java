/*
 * Serializable data for one plate: images, links, creator name, flags and ids, plus a local
 * isSelected flag that marks the chosen community. Equality and hash use only id and name, so
 * isSelected and the other fields do not affect list lookups or set membership.
 */
package com.calbedor.v6.pyq.bean;

import java.io.Serializable;
import java.util.Objects;

public class CommentsPlate implements Serializable {

    public int bgPic;
    public String bgPicUrl;
    public String channelUrl;
    public long crTime;

    public String userName;
    public int recommend;
    public int online;
    public String logoUrl;
    public int id;
    public String desc;
    public int tenantId;
    public int siteId;
    public String name;

    //自定义一个字段 标识是否是选中的社区
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CommentsPlate that = (CommentsPlate) o;
        // Example: two plates with id 3 and a null name are equal even when isSelected differs.
        return id == that.id &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id, name);
    }
}
