/*
 * Gson deserializer that accepts any JSON element, whatever its kind, and keeps its serialized
 * text in a RawJsonString so the content can be parsed later.
 */
package com.calbedor.nmip.common.util.gson.adatper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbedor.nmip.common.util.gson.bean.RawJsonString;

import java.lang.reflect.Type;

public class RawJsonStringTypeAdapter implements JsonDeserializer<RawJsonString> {
    @Override
    public RawJsonString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // JsonElement.toString writes JSON text, so a string value keeps its surrounding quotes.
        return new RawJsonString(json.toString());
    }
}
