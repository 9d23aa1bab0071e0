package com.calbedor.v7.television.bean;

import java.util.Objects;

/**
 * One TV or radio channel of a category: its id (the program list and the chat room topic are
 * asked for by it), name and logo. The logo has a square and a rectangle picture, each a host and
 * file name like a program's channel logo. Two channels are equal when their ids are, so the
 * program cache finds a channel again whichever list it came from.
 */
public class TVChannelBean {
    private int id;
    private String name;
    private LogoBean logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public LogoBean getLogo() {
        return logo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((TVChannelBean) o).id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    public static class LogoBean {
        private SnapBean square;
        private SnapBean rectangle;

        public SnapBean getSquare() {
            return square;
        }

        public SnapBean getRectangle() {
            return rectangle;
        }
    }

    /**
     * One logo picture: host and filename joined make its address.
     */
    public static class SnapBean extends TVProgramBean.ChannelLogoBean.SquareBean {
    }
}
