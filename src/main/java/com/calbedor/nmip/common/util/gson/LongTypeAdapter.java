package com.calbedor.nmip.common.util.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads longs leniently: null, or any value nextLong rejects, reads as 0.
 */
class LongTypeAdapter extends TypeAdapter<Number> {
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
            // nextLong also takes quoted digits, so "15" gives 15.
            return reader.nextLong();
        } catch (Exception e) {
            return 0;
        }
    }
}
