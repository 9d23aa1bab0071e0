package com.calbedor.nmip.common.ui.mine.bean;

/**
 * A break-news category (/labels); select is the choice made on the form.
 */
public class BreakNewTag {

    private int id;
    private String name;
    private transient boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
