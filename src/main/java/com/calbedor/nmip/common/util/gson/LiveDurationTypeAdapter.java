/*
 * Converts a LiveDurationBean to and from a JSON object holding startTime and endTime. Reading is
 * lenient: a null or a plain string value yields null instead of an error.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.calbedor.nmip.common.data.bean.NewsItem;

import java.io.IOException;

class LiveDurationTypeAdapter extends TypeAdapter<NewsItem.LiveBean.LiveDurationBean> {
    @Override
    public void write(JsonWriter out, NewsItem.LiveBean.LiveDurationBean value) throws IOException {
        out.beginObject();
        out.name("startTime").value(value.getStartTimeX());
        out.name("endTime").value(value.getEndTimeX());
        out.endObject();
    }
    @Override
    public NewsItem.LiveBean.LiveDurationBean read(JsonReader reader) throws IOException {

        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // A plain string value is skipped and yields no bean
        if (reader.peek() == JsonToken.STRING) {
            reader.nextString();
            return null;
        }
        // The bean is created before parsing starts, so a partly read object still returns
        // whichever fields were already set.
        NewsItem.LiveBean.LiveDurationBean result = new NewsItem.LiveBean.LiveDurationBean();
        try {
            reader.beginObject();
            String fieldName;
            while (reader.hasNext()) {
                fieldName = reader.nextName();
                switch (fieldName) {
                    case "startTime":
                        result.setStartTimeX(reader.nextString());
                        break;
                    case "endTime":
                        result.setEndTimeX(reader.nextString());
                        break;
                    default:
                        // Unknown keys are skipped together with their values, so extra fields,
                        // including nested objects, do not break the loop.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
        } catch (Exception e) {
        }
        // Any parse error above is swallowed, so malformed input gives a bean holding only the
        // fields read before the failure.
        return result;
    }
}
