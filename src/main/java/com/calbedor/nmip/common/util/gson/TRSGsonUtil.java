/*
 * Holds the app's shared Gson instances, built once in static initializers. get() returns a Gson
 * with lenient number adapters, a custom reflective factory and the NewsItem and NewsAttributeBean
 * deserializers. formatJson pretty-prints JSON object text with a separate plain Gson.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.calbedor.nmip.common.data.bean.NewsAttributeBean;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.util.gson.adatper.RawJsonStringTypeAdapter;
import com.calbedor.nmip.common.util.gson.bean.RawJsonString;

import java.util.Collections;

public class TRSGsonUtil {

    private static Gson formatGson;
    /**
     * Created in the first static block. It must exist before registerPrimaryType runs in the
     * second block, and the textual order of static initializers guarantees this.
     */
    private static TRSReflectiveTypeAdapterFactory factory;
    static{
        // An empty instance-creator map gives the factory no custom creators.
        ConstructorConstructor constructor = new ConstructorConstructor(Collections.emptyMap());
        JsonAdapterAnnotationTypeAdapterFactory adapter = new JsonAdapterAnnotationTypeAdapterFactory(constructor);
        factory = new TRSReflectiveTypeAdapterFactory(constructor, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, adapter);
    }
    static Gson mGson;
    static {

        // This inner Gson has the same base adapters but not the NewsItem or NewsAttributeBean
        // deserializers, so those can delegate to it without calling themselves.
        Gson newsItemGson= registerPrimaryType(new GsonBuilder()).create();
        mGson = registerPrimaryType(new GsonBuilder())
                .registerTypeAdapter(NewsItem.class, new NewsItemTypeAdapter(newsItemGson))
                .registerTypeAdapter(NewsAttributeBean.class,new PaymentAttributeAdapter(newsItemGson))
                .create();

        formatGson = new GsonBuilder()
                .setPrettyPrinting()
                .create();
    }

    private static GsonBuilder registerPrimaryType(GsonBuilder gsonBuilder) {

        return  gsonBuilder
                .registerTypeAdapterFactory(factory)

                //注册 int 类型适配器
                .registerTypeAdapter(int.class, new IntTypeAdapter())
                .registerTypeAdapter(long.class, new LongTypeAdapter())
                .registerTypeAdapter(Long.class, new IntTypeAdapter())
                .registerTypeAdapter(Number.class, new IntTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntTypeAdapter())
                .registerTypeAdapter(RawJsonString.class, new RawJsonStringTypeAdapter());
    }
    public static Gson get() {
        return mGson;
    }

    public static String formatJson(String jsonString){
        JsonParser parser = new JsonParser();
        // The input must be a JSON object; an array or a primitive makes getAsJsonObject throw
        // IllegalStateException.
        JsonObject json = parser.parse(jsonString).getAsJsonObject();

        String prettyJson = formatGson.toJson(json);

        return prettyJson;
    }
}
