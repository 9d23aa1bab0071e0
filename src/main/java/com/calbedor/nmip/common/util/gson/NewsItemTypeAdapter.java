/*
 * Deserializes a NewsItem with a separate Gson and stores the item's raw JSON text on the result.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.calbedor.nmip.common.data.bean.NewsItem;

import java.lang.reflect.Type;

public class NewsItemTypeAdapter implements JsonDeserializer<NewsItem> {


    Gson gson;
    public NewsItemTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public NewsItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Delegating to the injected Gson rather than context avoids calling back into this
        // adapter, because TRSGsonUtil builds that Gson without it.
        NewsItem newsItem= gson.fromJson(json, typeOfT);
        if (newsItem != null) {
            newsItem.setSourceJson(json.toString());
        }
        return newsItem;
    }
}
