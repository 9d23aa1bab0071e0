/*
 * Holds JSON text and converts it once, on demand, into a caller-chosen object that is then
 * cached. getData uses org.json's tokener to tell whether the text is an array, an object or
 * another value, then passes that kind and the original text to the supplied parser. setData
 * presets the result, so getData skips parsing.
 */
package com.calbedor.nmip.common.util.gson.bean;

import com.calbedor.app.datasource.multi_v2.Pair;
import com.calbedor.library.callback.action.TRSFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RawJsonString {
    private String value;
    private Object data;

    private boolean parseData = false;

    public RawJsonString() {
    }

    public RawJsonString(String value) {
        this.value = value;
    }

    public RawJsonString setData(Object data) {
        this.parseData = true;
        this.data = data;
        return this;
    }

    public String getValue() {
        return value;
    }

    public <T> T getData(TRSFunction<Pair<JsonType, String>, Object> dataParser) {
        // The flag marks the cache rather than a null check, so a parser that returns null is not
        // run again.
        if (parseData) return (T) data;
        JSONTokener tokener = new JSONTokener(value);
        try {
            Object value = tokener.nextValue();
            // Numbers, booleans and null also fall through as STRING.
            JsonType jsonType = JsonType.STRING;
            if (value instanceof JSONArray) {
                jsonType = JsonType.JSON_ARRAY;
            } else if (value instanceof JSONObject) {
                jsonType = JsonType.JSON_OBJECT;
            }
            data = dataParser.call(new Pair<>(jsonType, this.value));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        parseData = true;
        return (T) data;
    }

    public enum JsonType {
        STRING, JSON_OBJECT, JSON_ARRAY
    }
}
