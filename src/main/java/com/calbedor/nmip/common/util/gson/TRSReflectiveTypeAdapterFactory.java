/*
 * create turns each bean class into an Adapter holding one BoundField per JSON name, built once by
 * walking the class and its superclasses with generic types resolved. Adapter.read parses every
 * value into a JsonElement before handing it to its BoundField, so a conversion that fails loses
 * only that field and leaves the reader positioned correctly. Adapter.write emits the
 * write-enabled fields in the order they were bound, using the runtime type of plain-class fields.
 */
package com.calbedor.nmip.common.util.gson;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes the app's own beans field by field, like Gson's reflective adapter, but a
 * field whose JSON value has the wrong shape (an object where a list is declared, a word where a
 * number is...) is skipped and keeps its default instead of failing the whole answer. Field names
 * come from @SerializedName (with its alternates) or the naming strategy; @JsonAdapter on a field
 * is honoured.
 * <p>
 * Registered as a user factory, it is asked before Gson's own adapters, so it leaves alone
 * everything that is not a plain bean: primitives, platform classes, enums, arrays, collections,
 * maps, JSON trees, abstract types and classes carrying @JsonAdapter.
 */
public class TRSReflectiveTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * A class whose name starts with one of these, such as java.util.Date, fails isBean and is
     * left to Gson's own adapters.
     */
    private static final String[] PLATFORM_PREFIXES = {
            "java.", "javax.", "android.", "androidx.", "kotlin.", "com.google.gson."
    };

    private final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;
    private final JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory;

    public TRSReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                           FieldNamingStrategy fieldNamingPolicy, Excluder excluder,
                                           JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        this.constructorConstructor = constructorConstructor;
        this.fieldNamingPolicy = fieldNamingPolicy;
        this.excluder = excluder;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (!isBean(raw)) {
            // null lets Gson try its next factory for this type.
            return null;
        }
        ObjectConstructor<T> constructor = constructorConstructor.get(type);
        // Field names and their adapters are worked out once here, when the adapter is created,
        // not on every read.
        return new Adapter<>(constructor, getBoundFields(gson, type, raw));
    }

    private static boolean isBean(Class<?> raw) {
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || raw.isInterface()
                || Modifier.isAbstract(raw.getModifiers())
                || Collection.class.isAssignableFrom(raw) || Map.class.isAssignableFrom(raw)
                || JsonElement.class.isAssignableFrom(raw)
                || raw.isAnnotationPresent(JsonAdapter.class)) {
            return false;
        }
        String name = raw.getName();
        for (String prefix : PLATFORM_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A field is excluded in one direction when the Excluder rejects either its declared type or
     * the field itself.
     */
    private boolean excludeField(Field f, boolean serialize) {
        return excluder.excludeClass(f.getType(), serialize) || excluder.excludeField(f, serialize);
    }

    private List<String> getFieldNames(Field f) {
        SerializedName annotation = f.getAnnotation(SerializedName.class);
        if (annotation == null) {
            // Without @SerializedName, the naming strategy maps the Java field name to the JSON
            // name.
            return Collections.singletonList(fieldNamingPolicy.translateName(f));
        }
        // For example, value "id" with alternate "docId" gives ["id", "docId"], and only "id" is
        // written.
        List<String> names = new ArrayList<>(annotation.alternate().length + 1);
        names.add(annotation.value());
        Collections.addAll(names, annotation.alternate());
        return names;
    }

    private Map<String, BoundField> getBoundFields(Gson gson, TypeToken<?> type, Class<?> raw) {
        // Insertion order keeps subclass fields before superclass fields, which is the order write
        // emits them in.
        Map<String, BoundField> result = new LinkedHashMap<>();
        Type declaredType = type.getType();
        // Fields declared on Object itself are never bound.
        while (raw != Object.class) {
            for (Field field : raw.getDeclaredFields()) {
                boolean serialize = !excludeField(field, true);
                boolean deserialize = !excludeField(field, false);
                // A field excluded in only one direction is still bound, with that direction
                // switched off.
                if (!serialize && !deserialize) {
                    continue;
                }
                // This lets private fields be read and set, which is why the
                // IllegalAccessException handlers below treat the exception as impossible.
                field.setAccessible(true);
                // The generic type is resolved against the concrete type: a field List<T> in a
                // class read as Page<NewsItem> becomes List<NewsItem>.
                Type fieldType = $Gson$Types.resolve(type.getType(), raw, field.getGenericType());
                List<String> names = getFieldNames(field);
                for (int i = 0; i < names.size(); i++) {
                    String name = names.get(i);
                    // only the first name is written; the alternates are read only
                    BoundField bound = new BoundField(name, field, TypeToken.get(fieldType),
                            i == 0 && serialize, deserialize, gson);
                    // Any repeated name throws when the adapter is created, whether it comes from
                    // two fields, an alternate, or a superclass field with the same JSON name.
                    BoundField previous = result.put(name, bound);
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType
                                + " declares multiple JSON fields named " + previous.name);
                    }
                }
            }
            // The walk moves up to the superclass with its type arguments resolved, so the
            // superclass's generic fields also resolve against the subclass's arguments.
            type = TypeToken.get($Gson$Types.resolve(type.getType(), raw, raw.getGenericSuperclass()));
            raw = type.getRawType();
        }
        return result;
    }

    /**
     * One JSON name of one field: a field with alternates gets several BoundFields that share the
     * same Field.
     */
    private final class BoundField {
        final String name;
        final Field field;
        final TypeToken<?> fieldType;
        final boolean serialized;
        final boolean deserialized;
        final Gson gson;
        final TypeAdapter<?> typeAdapter;

        BoundField(String name, Field field, TypeToken<?> fieldType, boolean serialized,
                   boolean deserialized, Gson gson) {
            this.name = name;
            this.field = field;
            this.fieldType = fieldType;
            this.serialized = serialized;
            this.deserialized = deserialized;
            this.gson = gson;
            JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
            TypeAdapter<?> adapter = null;
            if (annotation != null) {
                // A factory named by the annotation may return null, and then the field falls back
                // to Gson's adapter for its type.
                adapter = jsonAdapterFactory.getTypeAdapter(constructorConstructor, gson, fieldType, annotation);
            }
            // For a nested bean this asks Gson again, which may return this same factory's adapter
            // for the field's class.
            this.typeAdapter = adapter != null ? adapter : gson.getAdapter(fieldType);
        }

        /**
         * Sets the field from the value; a value of the wrong shape leaves the field as it was.
         */
        void read(JsonElement value, Object target) throws IllegalAccessException {
            Object fieldValue;
            try {
                // The value is already a complete tree, so an adapter that fails here consumes
                // nothing from the reader. For example, "abc" for an int field fails to parse and
                // the field keeps its value.
                fieldValue = typeAdapter.fromJsonTree(value);
            } catch (JsonParseException | IllegalStateException | NumberFormatException
                     | ClassCastException | UnsupportedOperationException e) {
                return;
            }
            // Only boxed targets are converted here; Field.set already widens a number for a
            // primitive field.
            if (fieldValue instanceof Number) {
                fieldValue = toBoxedType((Number) fieldValue, field.getType());
            }
            // A JSON null clears a reference field but leaves a primitive at its value, because
            // setting null on a primitive field would throw.
            if (fieldValue != null || !field.getType().isPrimitive()) {
                field.set(target, fieldValue);
            }
        }

        /**
         * The lenient number adapters answer Integer whatever number type is asked for; a boxed
         * field gets the number as its own type.
         */
        private Object toBoxedType(Number number, Class<?> type) {
            // For example, an Integer 5 read for a Long field becomes 5L; setting the Integer
            // directly would be refused by Field.set.
            if (type == Long.class) {
                return number.longValue();
            } else if (type == Integer.class) {
                return number.intValue();
            } else if (type == Double.class) {
                return number.doubleValue();
            } else if (type == Float.class) {
                return number.floatValue();
            } else if (type == Short.class) {
                return number.shortValue();
            } else if (type == Byte.class) {
                return number.byteValue();
            }
            // Other declared types, such as Number or BigDecimal, get the number unchanged.
            return number;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
            Object fieldValue = field.get(value);
            TypeAdapter adapter = typeAdapter;
            // a field declared as a supertype is written as what it holds
            if (fieldValue != null && fieldType.getType() instanceof Class
                    && fieldValue.getClass() != fieldType.getRawType()
                    && field.getAnnotation(JsonAdapter.class) == null) {
                // For example, a field declared as Object that holds a NewsItem is written with
                // NewsItem's adapter. Parameterized declarations and fields with their own
                // @JsonAdapter keep the bound adapter.
                adapter = gson.getAdapter(fieldValue.getClass());
            }
            adapter.write(writer, fieldValue);
        }

        boolean writeField(Object value) throws IllegalAccessException {
            // Alternate names and fields excluded from writing are never written.
            if (!serialized) {
                return false;
            }
            // a bean holding itself would never end
            return field.get(value) != value;
        }
    }

    /**
     * Reads and writes one bean type using the field map built by getBoundFields.
     */
    private static final class Adapter<T> extends TypeAdapter<T> {
        private final ObjectConstructor<T> constructor;
        private final Map<String, BoundField> boundFields;

        Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> boundFields) {
            this.constructor = constructor;
            this.boundFields = boundFields;
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // A non-object value throws. When this bean is itself a field's value, BoundField.read
            // catches the exception and the outer field keeps its value; at the top level the
            // exception reaches the caller.
            if (in.peek() != JsonToken.BEGIN_OBJECT) {
                throw new JsonParseException("Expected an object but was " + in.peek() + " at " + in.getPath());
            }
            // Fields absent from the JSON keep whatever this constructor leaves in them.
            T instance = constructor.construct();
            try {
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    BoundField field = boundFields.get(name);
                    // Unknown names and names with reading switched off are skipped. If both "id"
                    // and its alternate "docId" appear, the later one in the JSON wins.
                    if (field == null || !field.deserialized) {
                        in.skipValue();
                    } else {
                        field.read(TypeAdapters.JSON_ELEMENT.read(in), instance);
                    }
                }
            } catch (IllegalAccessException e) {
                // setAccessible was called on every bound field, so this is not expected to
                // happen.
                throw new AssertionError(e);
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                // A null bean is written as JSON null, not as an empty object.
                out.nullValue();
                return;
            }
            out.beginObject();
            try {
                for (BoundField field : boundFields.values()) {
                    // writeField also skips a field that holds the bean itself, so write cannot
                    // recurse into it forever.
                    if (field.writeField(value)) {
                        out.name(field.name);
                        field.write(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            out.endObject();
        }
    }
}
