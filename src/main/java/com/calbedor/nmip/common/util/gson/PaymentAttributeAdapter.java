/*
 * Deserializes a NewsAttributeBean that may arrive either as a JSON object or as a string holding
 * escaped JSON. Any other shape, or a string that fails to parse, gives null.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.calbedor.nmip.common.data.bean.NewsAttributeBean;

import java.lang.reflect.Type;

public class PaymentAttributeAdapter implements JsonDeserializer<NewsAttributeBean> {

    Gson gson;
    public PaymentAttributeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public NewsAttributeBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            // Uses the injected Gson, which lacks this adapter, so nested parsing does not call
            // back here.
            return gson.fromJson(json, typeOfT);
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive primitivieJson = (JsonPrimitive) json;
            if (primitivieJson.isString()) {
                try {
                    String str = primitivieJson.getAsString();
                    // Removes one backslash before each escaped character, e.g. {\"a\":1} becomes
                    // {"a":1}, so the inner text parses as JSON.
                    str = str.replaceAll("\\\\(.)", "$1");

                    return gson.fromJson(str, typeOfT);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }
}
