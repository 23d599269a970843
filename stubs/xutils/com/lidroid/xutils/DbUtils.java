/* Stand-in for xUtils 2's DbUtils (com.lidroid.xutils): an object store in SQLite. Each entity is kept as JSON under its class
 * and id (the @Id field, else the field named id or _id); queries filter, sort and page the stored objects by field.
 * Only the members this app calls. */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DbUtils {

    private final SQLiteDatabase db;
    private final Gson gson = new Gson();

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS entity (cls TEXT, id TEXT, json TEXT, PRIMARY KEY (cls, id))");
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public void saveOrUpdate(Object entity) throws DbException {
        // No id is generated here, whereas xUtils 2 fills an int or long @Id on save. An entity
        // whose id is still 0 is stored under "0" and replaces any other such entity.
        db.insertWithOnConflict("entity", null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void saveOrUpdateAll(List<?> entities) throws DbException {
        db.beginTransaction();
        try {
            for (Object entity : entities) {
                saveOrUpdate(entity);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void replace(Object entity) throws DbException {
        saveOrUpdate(entity);
    }

    public void replaceAll(List<?> entities) throws DbException {
        saveOrUpdateAll(entities);
    }

    public void update(Object entity) throws DbException {
        ContentValues values = values(entity);
        db.update("entity", values, "cls = ? AND id = ?", new String[]{values.getAsString("cls"), values.getAsString("id")});
    }

    public void delete(Object entity) throws DbException {
        deleteById(entity.getClass(), read(idField(entity.getClass()), entity));
    }

    public void deleteById(Class<?> entityType, Object id) throws DbException {
        db.delete("entity", "cls = ? AND id = ?", new String[]{entityType.getName(), String.valueOf(id)});
    }

    public void deleteAll(Class<?> entityType) throws DbException {
        db.delete("entity", "cls = ?", new String[]{entityType.getName()});
    }

    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        for (Object entity : findAll(Selector.from(entityType).where(where))) {
            delete(entity);
        }
    }

    public <T> T findById(Class<T> entityType, Object id) throws DbException {
        try (Cursor c = db.query("entity", new String[]{"json"}, "cls = ? AND id = ?",
                new String[]{entityType.getName(), String.valueOf(id)}, null, null, null)) {
            return c.moveToFirst() ? gson.fromJson(c.getString(0), entityType) : null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        List<?> all = findAll(selector);
        return all.isEmpty() ? null : (T) all.get(0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public List findAll(Selector selector) throws DbException {
        Class<?> type = selector.getEntityType();
        List<Object> rows = new ArrayList<>();
        try (Cursor c = db.query("entity", new String[]{"json"}, "cls = ?", new String[]{type.getName()}, null, null, null)) {
            while (c.moveToNext()) {
                Object entity = gson.fromJson(c.getString(0), type);
                if (matches(entity, selector.getWhere())) rows.add(entity);
            }
        }
        if (selector.getOrderBy() != null) {
            Field field = field(type, selector.getOrderBy());
            Collections.sort(rows, (a, b) -> {
                Object x = read(field, a);
                Object y = read(field, b);
                int order = x instanceof Comparable && y != null ? ((Comparable) x).compareTo(y) : x == null ? (y == null ? 0 : -1) : 1;
                return selector.isDesc() ? -order : order;
            });
        }
        int from = Math.min(selector.getOffset(), rows.size());
        int to = selector.getLimit() < 0 ? rows.size() : Math.min(rows.size(), from + selector.getLimit());
        return new ArrayList<>(rows.subList(from, to));
    }

    private boolean matches(Object entity, WhereBuilder where) throws DbException {
        if (where == null) return true;
        for (Object[] condition : where.getConditions()) {
            String value = String.valueOf(read(field(entity.getClass(), (String) condition[0]), entity));
            Object expected = condition[2];
            boolean hit;
            if ("in".equalsIgnoreCase((String) condition[1])) {
                hit = false;
                Object[] items = expected instanceof Collection ? ((Collection<?>) expected).toArray() : null;
                int n = items != null ? items.length : Array.getLength(expected);
                for (int i = 0; i < n && !hit; i++) {
                    hit = value.equals(String.valueOf(items != null ? items[i] : Array.get(expected, i)));
                }
            } else if ("=".equals(condition[1])) {
                hit = value.equals(String.valueOf(expected));
            } else {
                // Only "=" and "in" are understood here; other operators that xUtils 2 accepts,
                // such as "<" or "like", throw DbException.
                throw new DbException("operator not supported: " + condition[1]);
            }
            if (!hit) return false;
        }
        return true;
    }

    private ContentValues values(Object entity) throws DbException {
        ContentValues values = new ContentValues();
        values.put("cls", entity.getClass().getName());
        values.put("id", String.valueOf(read(idField(entity.getClass()), entity)));
        values.put("json", gson.toJson(entity));
        return values;
    }

    private static Field idField(Class<?> type) throws DbException {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Field f : t.getDeclaredFields()) {
                if (f.isAnnotationPresent(Id.class)) return f;
            }
        }
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Field f : t.getDeclaredFields()) {
                if (f.getName().equals("id") || f.getName().equals("_id")) return f;
            }
        }
        throw new DbException("no id field in " + type.getName());
    }

    /** The field a column names: @Column, the field name or its snake_case form; "_id" and "id" also name the id field. */
    private static Field field(Class<?> type, String column) throws DbException {
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Field f : t.getDeclaredFields()) {
                Column c = f.getAnnotation(Column.class);
                if (c != null ? c.column().equals(column)
                        : f.getName().equals(column) || f.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase().equals(column)) {
                    return f;
                }
            }
        }
        if (column.equals("_id") || column.equals("id")) return idField(type);
        throw new DbException("no column " + column + " in " + type.getName());
    }

    private static Object read(Field field, Object entity) {
        try {
            field.setAccessible(true);
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
