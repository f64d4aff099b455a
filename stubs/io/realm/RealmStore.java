/*
 * Part of the replacement for Realm Java (io.realm:realm-android-library 10.x), whose native
 * library is built for Android only and whose annotation processor / bytecode transformer need
 * Gradle, so the real library can't run on the JVM here. Not a class of the real library: it holds
 * the stored objects of one Realm file (one RealmConfiguration path) for every Realm instance of the
 * process, and keeps them in that file as JSON (Gson, field by field over each model's declared
 * fields), so they are read back when the process starts again.
 */
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmError;
import io.realm.exceptions.RealmFileException;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final RealmConfiguration configuration;
    final File file;
    /** Open Realm instances on this file, one a thread (guarded by Realm.class). */
    final Map<Thread, Realm> instances = new HashMap<>();
    /** Held from beginTransaction to commit/cancel: one writer at a time, as in Realm. */
    final ReentrantLock writeLock = new ReentrantLock();

    /** Stored objects by model class name, in insertion order. */
    private final Map<String, Table> tables = new LinkedHashMap<>();
    /** The tables as they were when the running transaction began (null outside transactions). */
    private Map<String, Snapshot> snapshot;

    private static final class Table {
        final Class<?> clazz;
        final List<RealmModel> rows = new ArrayList<>();

        Table(Class<?> clazz) {
            this.clazz = clazz;
        }
    }

    private static final class Snapshot {
        final List<RealmModel> rows;
        final JsonArray json;

        Snapshot(List<RealmModel> rows, JsonArray json) {
            this.rows = rows;
            this.json = json;
        }
    }

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.file = new File(configuration.getPath());
    }

    /** Opens the file of the configuration, reading what an earlier run stored there. */
    static RealmStore open(RealmConfiguration configuration) {
        RealmStore store = new RealmStore(configuration);
        store.load();
        return store;
    }

    // ---------------------------------------------------------------- reading and writing the file

    private void load() {
        if (!file.exists() || file.length() == 0) {
            return;
        }
        if (!file.canRead()) {
            throw new RealmFileException(RealmFileException.Kind.PERMISSION_DENIED,
                    "Unable to open a realm at path '" + file.getPath() + "': permission denied.");
        }
        long storedVersion;
        JsonObject storedTables;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            storedVersion = root.get("schemaVersion").getAsLong();
            storedTables = root.getAsJsonObject("tables");
            if (storedTables == null) {
                throw new JsonParseException("no tables");
            }
        } catch (IOException e) {
            throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR,
                    "Unable to open a realm at path '" + file.getPath() + "': " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw notARealmFile(e);
        }
        if (storedVersion > configuration.getSchemaVersion()) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                    configuration.getSchemaVersion(), storedVersion));
        }
        // A class whose fields changed (or that is gone) needs a migration; the app's configuration
        // answers that by starting from an empty file.
        List<String> changes = new ArrayList<>();
        Map<String, Class<?>> classes = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : storedTables.entrySet()) {
            Class<?> clazz;
            try {
                clazz = Class.forName(entry.getKey(), false, RealmStore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                changes.add("Class '" + entry.getKey() + "' has been removed.");
                continue;
            }
            String storedSchema;
            try {
                storedSchema = entry.getValue().getAsJsonObject().get("schema").getAsString();
            } catch (RuntimeException e) {
                throw notARealmFile(e);
            }
            // Only field names and types are compared, so adding or removing @PrimaryKey loads
            // without a migration here, while Realm asks for one.
            if (!storedSchema.equals(schemaOf(clazz))) {
                changes.add("Fields of class '" + entry.getKey() + "' have changed.");
            }
            classes.put(entry.getKey(), clazz);
        }
        if (!changes.isEmpty()) {
            if (configuration.shouldDeleteRealmIfMigrationNeeded()) {
                if (!file.delete()) {
                    throw new RealmFileException(RealmFileException.Kind.ACCESS_ERROR,
                            "Unable to delete the realm at path '" + file.getPath() + "' for a migration.");
                }
                return;
            }
            throw new RealmMigrationNeededException(file.getPath(),
                    "Migration is required due to the following errors:\n- " + String.join("\n- ", changes));
        }
        try {
            for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
                Table table = new Table(entry.getValue());
                JsonArray rows = storedTables.getAsJsonObject(entry.getKey()).getAsJsonArray("rows");
                for (JsonElement row : rows) {
                    table.rows.add((RealmModel) GSON.fromJson(row, entry.getValue()));
                }
                tables.put(entry.getKey(), table);
            }
        } catch (RuntimeException e) {
            tables.clear();
            throw notARealmFile(e);
        }
        if (storedVersion < configuration.getSchemaVersion()) {
            persist();
        }
    }

    private RealmFileException notARealmFile(Throwable cause) {
        return new RealmFileException(RealmFileException.Kind.ACCESS_ERROR,
                "Unable to open a realm at path '" + file.getPath() + "': not a Realm file.", cause);
    }

    /**
     * Realm keeps a binary file. This stub instead writes the whole store as JSON to a ".tmp" file
     * beside it and moves that over the file. If the file system cannot move atomically, it falls
     * back to a plain replacing move.
     */
    private void persist() {
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", configuration.getSchemaVersion());
        JsonObject storedTables = new JsonObject();
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            JsonObject table = new JsonObject();
            table.addProperty("schema", schemaOf(entry.getValue().clazz));
            table.add("rows", toJson(entry.getValue().rows));
            storedTables.add(entry.getKey(), table);
        }
        root.add("tables", storedTables);
        File directory = file.getAbsoluteFile().getParentFile();
        File temporary = new File(directory, file.getName() + ".tmp");
        try {
            if (!directory.isDirectory() && !directory.mkdirs()) {
                throw new IOException("Could not create directory " + directory);
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(temporary), StandardCharsets.UTF_8)) {
                GSON.toJson(root, writer);
            }
            try {
                Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.ATOMIC_MOVE);
            } catch (IOException atomicMoveFailed) {
                Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new RealmError("Unrecoverable error. Could not write the realm at path '" + file.getPath() + "'", e);
        }
    }

    // ---------------------------------------------------------------------------- schema and rows

    /** The stored fields of a model class, as "name:type" sorted, walking up to RealmObject. */
    static String schemaOf(Class<?> clazz) {
        Set<String> fields = new TreeSet<>();
        for (Field field : storedFields(clazz)) {
            fields.add(field.getName() + ":" + field.getType().getName());
        }
        return String.join(",", fields);
    }

    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKeyOf(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKeyOf(clazz) != null;
    }

    private static JsonArray toJson(List<RealmModel> rows) {
        JsonArray array = new JsonArray();
        for (RealmModel row : rows) {
            array.add(GSON.toJsonTree(row, row.getClass()));
        }
        return array;
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field field : storedFields(from.getClass())) {
                field.setAccessible(true);
                field.set(to, field.get(from));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized int count(Class<?> clazz) {
        Table table = tables.get(clazz.getName());
        return table == null ? 0 : table.rows.size();
    }

    synchronized Object row(Class<?> clazz, int index) {
        Table table = tables.get(clazz.getName());
        List<RealmModel> rows = table == null ? Collections.emptyList() : table.rows;
        if (index < 0 || index >= rows.size()) {
            throw new IndexOutOfBoundsException("Requested index " + index + " out of range [0, " + rows.size() + ")");
        }
        return rows.get(index);
    }

    /**
     * Stores a copy of an unmanaged object and returns the stored one; an object already stored is
     * returned as it is. With a @PrimaryKey field the stored object with the same key is replaced
     * (in its place), else (update false, or no key) the copy is added.
     */
    synchronized RealmModel insertOrUpdate(RealmModel object, boolean update) {
        Class<?> clazz = object.getClass();
        Table table = tables.get(clazz.getName());
        if (table == null) {
            table = new Table(clazz);
            tables.put(clazz.getName(), table);
        }
        for (RealmModel row : table.rows) {
            if (row == object) {
                return row;
            }
        }
        RealmModel copy = (RealmModel) GSON.fromJson(GSON.toJsonTree(object, clazz), clazz);
        Field primaryKey = primaryKeyOf(clazz);
        if (primaryKey != null) {
            try {
                Object key = primaryKey.get(copy);
                for (int i = 0; i < table.rows.size(); i++) {
                    Object storedKey = primaryKey.get(table.rows.get(i));
                    if (key == null ? storedKey == null : key.equals(storedKey)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                        }
                        // The stored object stays the one results hand out; it takes the new values.
                        copyFields(copy, table.rows.get(i));
                        return table.rows.get(i);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        table.rows.add(copy);
        return copy;
    }

    synchronized void deleteAll(Class<?> clazz) {
        Table table = tables.get(clazz.getName());
        if (table != null) {
            table.rows.clear();
        }
    }

    // ------------------------------------------------------------------------------- transactions

    void beginWrite() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new LinkedHashMap<>();
            for (Map.Entry<String, Table> entry : tables.entrySet()) {
                List<RealmModel> rows = entry.getValue().rows;
                snapshot.put(entry.getKey(), new Snapshot(new ArrayList<>(rows), toJson(rows)));
            }
        }
    }

    /** Writes the file if anything changed; returns the names of the classes whose objects changed. */
    Set<String> commitWrite() {
        try {
            synchronized (this) {
                Set<String> changed = new LinkedHashSet<>();
                for (Map.Entry<String, Table> entry : tables.entrySet()) {
                    Snapshot before = snapshot.get(entry.getKey());
                    if (before == null || !before.json.equals(toJson(entry.getValue().rows))) {
                        changed.add(entry.getKey());
                    }
                }
                snapshot = null;
                if (!changed.isEmpty()) {
                    persist();
                }
                return changed;
            }
        } finally {
            writeLock.unlock();
        }
    }

    /** Puts every table back as it was when the transaction began, in the same objects. */
    void cancelWrite() {
        try {
            synchronized (this) {
                tables.keySet().retainAll(snapshot.keySet());
                for (Map.Entry<String, Snapshot> entry : snapshot.entrySet()) {
                    Table table = tables.get(entry.getKey());
                    Snapshot before = entry.getValue();
                    table.rows.clear();
                    table.rows.addAll(before.rows);
                    for (int i = 0; i < before.rows.size(); i++) {
                        copyFields(GSON.fromJson(before.json.get(i), table.clazz), before.rows.get(i));
                    }
                }
                snapshot = null;
            }
        } finally {
            writeLock.unlock();
        }
    }
}
