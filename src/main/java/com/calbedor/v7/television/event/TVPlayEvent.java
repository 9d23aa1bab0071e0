package com.calbedor.v7.television.event;

import com.calbedor.v7.television.bean.TVProgramBean;
import com.calbedor.v7.television.config.GDType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Posted on RxBus when a program of a TV or radio list is to play: its type (TV or broadcast), the
 * program, and for the radio the program list it plays on through (empty when only the program is
 * named: the radio then finds it in the queue it already holds). An event that carries a
 * program also makes it the type's playing program, which the program rows read to mark the one
 * playing; an event without a program (the list changed only) leaves it as it was.
 */
public class TVPlayEvent {
    private static final Map<GDType, TVProgramBean> PLAYING = new EnumMap<>(GDType.class);

    private final GDType gdType;
    private final TVProgramBean bean;
    private final List<TVProgramBean> tvProgramBeanList;

    public TVPlayEvent(GDType gdType, TVProgramBean bean) {
        this(gdType, bean, new ArrayList<>());
    }

    public TVPlayEvent(GDType gdType, TVProgramBean bean, List<TVProgramBean> tvProgramBeanList) {
        this.gdType = gdType;
        this.bean = bean;
        this.tvProgramBeanList = tvProgramBeanList;
        if (gdType != null && bean != null) {
            synchronized (PLAYING) {
                PLAYING.put(gdType, bean);
            }
        }
    }

    /**
     * The program last set playing for this type, or null if none.
     */
    public static TVProgramBean getPlayingProgram(GDType gdType) {
        synchronized (PLAYING) {
            return PLAYING.get(gdType);
        }
    }

    public GDType getGdType() {
        return gdType;
    }

    public TVProgramBean getBean() {
        return bean;
    }

    public List<TVProgramBean> getTvProgramBeanList() {
        return tvProgramBeanList;
    }
}
