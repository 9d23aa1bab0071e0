/*
 * Reads numbers leniently for Gson: null, empty strings and values that fail to parse as an int
 * all become 0. Writing passes the Number straight through.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class IntTypeAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
    @Override
    public Number read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return 0;
        }
        try {
            // nextString also accepts numeric tokens, so 12 and "12" both give 12, while 12.5 or
            // "abc" reach the catch and give 0.
            String result = reader.nextString();
            if ("".equals(result)) {
                return 0;
            }
            return Integer.parseInt(result);
        } catch (Exception e) {
            return 0;
        }
    }
}
