// Stand-in for xUtils 2's DbUtils: a small ORM on SQLite. Tables are made from the entity class
// (@Table name, @Id key, @Column fields), rows are saved, updated and read back into entities.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DbUtils {
    private static final String DB_NAME = "xUtils.db";
    private static DbUtils instance;
    private final SQLiteDatabase db;
    private final Set<Class<?>> created = new HashSet<>();

    private DbUtils(Context context) {
        db = context.getApplicationContext().openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    public static synchronized DbUtils create(Context context) {
        if (instance == null) instance = new DbUtils(context);
        return instance;
    }

    public void save(Object entity) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            ContentValues cv = new ContentValues();
            for (Field f : fields(entity.getClass())) {
                if (f.getAnnotation(Id.class) != null) continue;
                put(cv, columnName(f), f.get(entity));
            }
            long rowId = db.insertOrThrow(tableName(entity.getClass()), null, cv);
            Field id = idField(entity.getClass());
            // save() writes the new row id back into an int or long @Id field. xUtils 2 does that
            // only in saveBindingId().
            if (id != null && (id.getType() == int.class || id.getType() == Integer.class)) id.set(entity, (int) rowId);
            else if (id != null && (id.getType() == long.class || id.getType() == Long.class)) id.set(entity, rowId);
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void update(Object entity, String... updateColumnNames) throws DbException {
        try {
            createTableIfNotExist(entity.getClass());
            ContentValues cv = new ContentValues();
            for (Field f : fields(entity.getClass())) {
                if (f.getAnnotation(Id.class) != null) continue;
                String name = columnName(f);
                if (updateColumnNames.length > 0 && !contains(updateColumnNames, name)) continue;
                put(cv, name, f.get(entity));
            }
            Field id = idField(entity.getClass());
            db.update(tableName(entity.getClass()), cv, '"' + columnName(id) + "\" = ?",
                    new String[]{String.valueOf(id.get(entity))});
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> all = find(selector, "1");
        return all.isEmpty() ? null : all.get(0);
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return find(selector, selector.getLimit());
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> find(Selector selector, String limit) throws DbException {
        Class<?> type = selector.getEntityType();
        List<T> out = new ArrayList<>();
        try {
            createTableIfNotExist(type);
            Cursor c = db.query(tableName(type), null, selector.getWhere(), selector.getArgs(), null, null,
                    selector.getOrderBy(), limit);
            try {
                while (c.moveToNext()) {
                    Object e = type.getDeclaredConstructor().newInstance();
                    for (Field f : fields(type)) {
                        int i = c.getColumnIndex(columnName(f));
                        if (i < 0 || c.isNull(i)) continue;
                        // Types other than these numbers and boolean are stored through toString()
                        // and read back as a String. A field of another type, such as Date,
                        // therefore fails on read with DbException, whereas xUtils 2 has
                        // converters for dates and byte arrays.
                        Class<?> t = f.getType();
                        if (t == int.class || t == Integer.class) f.set(e, c.getInt(i));
                        else if (t == long.class || t == Long.class) f.set(e, c.getLong(i));
                        else if (t == boolean.class || t == Boolean.class) f.set(e, c.getInt(i) != 0);
                        else if (t == double.class || t == Double.class) f.set(e, c.getDouble(i));
                        else if (t == float.class || t == Float.class) f.set(e, c.getFloat(i));
                        else f.set(e, c.getString(i));
                    }
                    out.add((T) e);
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return out;
    }

    private void createTableIfNotExist(Class<?> type) {
        if (!created.add(type)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(tableName(type)).append("\" (");
        boolean first = true;
        for (Field f : fields(type)) {
            if (!first) sql.append(", ");
            first = false;
            sql.append('"').append(columnName(f)).append('"');
            if (f.getAnnotation(Id.class) != null) sql.append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        }
        db.execSQL(sql.append(')').toString());
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        for (Field f : type.getDeclaredFields()) {
            if (f.getAnnotation(Id.class) == null && f.getAnnotation(Column.class) == null) continue;
            f.setAccessible(true);
            out.add(f);
        }
        return out;
    }

    private static Field idField(Class<?> type) {
        for (Field f : fields(type)) if (f.getAnnotation(Id.class) != null) return f;
        return null;
    }

    private static String tableName(Class<?> type) {
        Table t = type.getAnnotation(Table.class);
        return t != null ? t.name() : type.getName().replace('.', '_');
    }

    private static String columnName(Field f) {
        Column c = f.getAnnotation(Column.class);
        return c != null ? c.column() : f.getName();
    }

    private static boolean contains(String[] names, String name) {
        for (String n : names) if (n.equals(name)) return true;
        return false;
    }

    private static void put(ContentValues cv, String name, Object v) {
        if (v == null) cv.putNull(name);
        else if (v instanceof Integer) cv.put(name, (Integer) v);
        else if (v instanceof Long) cv.put(name, (Long) v);
        else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
        else if (v instanceof Double) cv.put(name, (Double) v);
        else if (v instanceof Float) cv.put(name, (Float) v);
        else cv.put(name, v.toString());
    }
}
