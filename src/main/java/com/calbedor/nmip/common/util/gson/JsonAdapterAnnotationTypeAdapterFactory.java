/*
 * Builds the adapter that a @JsonAdapter annotation names. create looks for the annotation on the
 * requested class itself. getTypeAdapter, which the field binding of
 * TRSReflectiveTypeAdapterFactory also uses, instantiates the named class and turns it into a
 * TypeAdapter for the given type. A null from either method lets the caller fall back to some
 * other adapter.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Applies @JsonAdapter: on a class for every value of that class, and, through getTypeAdapter,
 * on a field for TRSReflectiveTypeAdapterFactory. The annotation may name a TypeAdapter, a
 * TypeAdapterFactory, or a JsonSerializer and/or JsonDeserializer.
 */
public class JsonAdapterAnnotationTypeAdapterFactory implements TypeAdapterFactory {

    private final ConstructorConstructor constructorConstructor;

    public JsonAdapterAnnotationTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only an annotation on the raw class counts here; without one, null tells Gson to ask the
        // next factory.
        JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }
        return (TypeAdapter<T>) getTypeAdapter(constructorConstructor, gson, type, annotation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson,
                                  TypeToken<?> type, JsonAdapter annotation) {
        // The named class is instantiated through the ConstructorConstructor this factory was
        // given, once for each adapter built.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A factory may decline this type and return null; that null passes out of
            // getTypeAdapter unchanged.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            JsonSerializer<?> serializer = instance instanceof JsonSerializer ? (JsonSerializer) instance : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
            // Either half may be null, for a class that only writes or only reads.
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }
        // With nullSafe on, which is the annotation's default, the wrapper handles JSON null
        // itself, so the named adapter never receives a null.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }
        return typeAdapter;
    }
}
