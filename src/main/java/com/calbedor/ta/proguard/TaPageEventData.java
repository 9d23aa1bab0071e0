/*
 * Record map with chainable setters for the fixed keys; each setter puts one key and returns this.
 * extras merges its entries last, so an extra with the same key overwrites a fixed value set
 * earlier. getSafeLong reads numbers back whatever type they were stored as.
 */
package com.calbedor.ta.proguard;

import java.util.HashMap;
import java.util.Map;

/**
 * 一条页面/事件记录：事件码、pv、时间、序号、页面名、来源页面，以及附加参数（原样放入）。
 */
class TaPageEventData extends HashMap<String, Object> implements IDataContract {

    TaPageEventData code(String code) {
        put("code", code);
        return this;
    }

    TaPageEventData pv(String pv) {
        put("pv", pv);
        return this;
    }

    /** 访问时间（毫秒）。 */
    TaPageEventData vt(long vt) {
        put("vt", vt);
        return this;
    }

    TaPageEventData ordinal(int ordinal) {
        put("ordinal", ordinal);
        return this;
    }

    TaPageEventData pageName(String pageName) {
        put("pageName", pageName);
        return this;
    }

    TaPageEventData refer(String refer) {
        put("refer", refer);
        return this;
    }

    TaPageEventData extras(Map<String, Object> extras) {
        if (extras != null) {
            putAll(extras);
        }
        return this;
    }

    /** 取一个数值，没有或不是数值时为0。 */
    long getSafeLong(String key) {
        // Numbers convert directly. A string such as " 42 " is trimmed and parsed to 42, while
        // "4.2", "abc" or a missing key give 0.
        Object value = get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
