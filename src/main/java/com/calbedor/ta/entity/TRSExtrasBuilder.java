/*
 * Collects event parameters under fixed "se_" keys in a HashMap. Setting the same item twice keeps
 * the last value, and a null value is stored as it is. build returns a new copy each time, so the
 * builder can keep being used without changing maps it has already returned.
 */
package com.calbedor.ta.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件附加参数的构建器。页面类型放在"se_pt"下，TAService对A0010事件从这里取页面名；其余各项也以"se_"开头。
 */
public class TRSExtrasBuilder {

    private final Map<String, Object> mExtras = new HashMap<>();

    public TRSExtrasBuilder pageType(String pageType) {
        // The page type is stored under "se_pt", the key TAService reads the page name from for
        // A0010 events.
        mExtras.put("se_pt", pageType);
        return this;
    }

    /** 对象类型 */
    public TRSExtrasBuilder objectType(String objectType) {
        mExtras.put("se_ot", objectType);
        return this;
    }

    /** 对象id */
    public TRSExtrasBuilder objectID(String objectID) {
        mExtras.put("se_oid", objectID);
        return this;
    }

    /** 对象名称 */
    public TRSExtrasBuilder objectName(String objectName) {
        mExtras.put("se_on", objectName);
        return this;
    }

    /** 分类（栏目）id */
    public TRSExtrasBuilder classifyID(String classifyID) {
        mExtras.put("se_cid", classifyID);
        return this;
    }

    /** 分类（栏目）名称 */
    public TRSExtrasBuilder classifyName(String classifyName) {
        mExtras.put("se_cn", classifyName);
        return this;
    }

    /** 搜索词 */
    public TRSExtrasBuilder searchWord(String searchWord) {
        mExtras.put("se_sw", searchWord);
        return this;
    }

    /** 动作详情 */
    public TRSExtrasBuilder actionDetail(String actionDetail) {
        mExtras.put("se_ad", actionDetail);
        return this;
    }

    public Map<String, Object> build() {
        return new HashMap<>(mExtras);
    }
}
