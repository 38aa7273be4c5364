/*
 * Stand-in for Realm, whose served engine is an Android-only native library that can't load on a
 * desktop JVM. It keeps a table per model class, keyed by the model's @PrimaryKey field. The data
 * of one configuration name are shared by all its instances and written, as JSON, to a file of
 * that name in the app's files directory on every commit, so that they outlive the process.
 */
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Gson gson = new Gson();

    private static File directory;
    private static final Map<String, Map<String, LinkedHashMap<Object, RealmObject>>> stores = new HashMap<>();

    private final File file;
    private final Map<String, LinkedHashMap<Object, RealmObject>> tables;

    private Realm(File file, Map<String, LinkedHashMap<Object, RealmObject>> tables) {
        this.file = file;
        this.tables = tables;
    }

    /**
     * Starts over from what the app's own files directory holds.
     */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        stores.clear();
    }

    /**
     * Instances of one name share the same tables and can be used from any thread, unlike Realm,
     * whose instances belong to the thread that opened them.
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (directory == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getInstance");
        }
        File file = new File(directory, configuration.name);
        Map<String, LinkedHashMap<Object, RealmObject>> tables = stores.get(configuration.name);
        if (tables == null) {
            tables = load(file);
            stores.put(configuration.name, tables);
        }
        return new Realm(file, tables);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Does nothing here, so changes reach the tables at once, even with no transaction begun,
     * where Realm would throw on such a write.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        synchronized (tables) {
            JsonObject json = new JsonObject();
            for (Map.Entry<String, LinkedHashMap<Object, RealmObject>> table : tables.entrySet()) {
                json.add(table.getKey(), gson.toJsonTree(new ArrayList<>(table.getValue().values())));
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                gson.toJson(json, writer);
            } catch (IOException e) {
                throw new IllegalStateException("Could not write " + file, e);
            }
        }
    }

    /**
     * Stores a copy of each object, and in turn of the objects in its RealmList fields, replacing
     * those with the same primary key.
     */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        synchronized (tables) {
            for (E object : objects) {
                managed.add(store(object));
            }
        }
        return managed;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E store(E object) {
        E copy = (E) gson.fromJson(gson.toJson(object), object.getClass());
        for (Field field : object.getClass().getDeclaredFields()) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                List<?> children = (List<?>) read(field, copy);
                if (children != null) {
                    for (Object child : children) {
                        store((RealmObject) child);
                    }
                }
            }
        }
        table(object.getClass()).put(primaryKey(copy), copy);
        return copy;
    }

    <E extends RealmObject> List<E> all(Class<E> clazz) {
        synchronized (tables) {
            List<E> objects = new ArrayList<>();
            for (RealmObject object : table(clazz).values()) {
                objects.add(clazz.cast(object));
            }
            return objects;
        }
    }

    void delete(List<? extends RealmObject> objects) {
        synchronized (tables) {
            for (RealmObject object : objects) {
                table(object.getClass()).remove(primaryKey(object));
            }
        }
    }

    private LinkedHashMap<Object, RealmObject> table(Class<?> clazz) {
        LinkedHashMap<Object, RealmObject> table = tables.get(clazz.getName());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz.getName(), table);
        }
        return table;
    }

    private static Object primaryKey(RealmObject object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return read(field, object);
            }
        }
        // Without a @PrimaryKey field the object itself is the key, whereas Realm's
        // copyToRealmOrUpdate throws for a class that has no primary key.
        return object;
    }

    static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, LinkedHashMap<Object, RealmObject>> load(File file) {
        Map<String, LinkedHashMap<Object, RealmObject>> tables = new HashMap<>();
        if (!file.exists()) {
            return tables;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey(), true, Realm.class.getClassLoader());
                LinkedHashMap<Object, RealmObject> table = new LinkedHashMap<>();
                for (JsonElement element : (JsonArray) entry.getValue()) {
                    RealmObject object = (RealmObject) gson.fromJson(element, clazz);
                    table.put(primaryKey(object), object);
                }
                tables.put(entry.getKey(), table);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        return tables;
    }
}
