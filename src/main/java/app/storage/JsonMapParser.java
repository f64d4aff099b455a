/*
 * Converts JSON text into nested HashMaps and ArrayLists and back. parse trims the text, chooses
 * object or array by its first character and recurses through unwrap, while toJson turns maps,
 * collections, object arrays and plain objects into org.json values through wrap. toModel chains
 * the two to make a deep copy, and convert only copies a parsed list or map into a fresh
 * container. Failures in either direction are logged, and the caller gets an empty map or an empty
 * string instead of an exception.
 */
package app.storage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from plain maps and lists. Whole numbers come back as Integer (Long when they do
 * not fit), so callers may cast them. A top-level array is returned under the key "fakelist".
 */
public class JsonMapParser {

    /**
     * Text that starts with neither bracket, such as "42" or blank text, gives the empty map. A
     * malformed object or array also gives an empty map, because the put or assignment happens
     * only after the whole tree is built.
     */
    public HashMap<String, Object> parse(String json) {
        HashMap<String, Object> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        String text = json.trim();
        try {
            if (text.startsWith("[")) {
                map.put("fakelist", fromJsonArray(new JSONArray(text)));
            } else if (text.startsWith("{")) {
                map = fromJsonObject(new JSONObject(text));
            }
        } catch (Throwable t) {
            logging.Logger.instance.warnWithThrowable(t, "[AldaVio] ==>%s", "parse json failed");
        }
        return map;
    }

    public HashMap<String, Object> fromJson(String json) {
        return parse(json);
    }

    /**
     * wrap turns null into JSONObject.NULL, so toJson(null) returns "null". The empty string comes
     * only from a failure.
     */
    public String toJson(Object value) {
        try {
            Object json = wrap(value);
            return json == null ? "" : json.toString();
        } catch (Throwable t) {
            logging.Logger.instance.warnWithThrowable(t, "[AldaVio] ==>%s", "to json failed");
            return "";
        }
    }

    /**
     * Copies a response map so a model built from it does not share nested maps with the parser.
     */
    public HashMap<String, Object> toModel(HashMap map) {
        // Serializing and then reparsing builds new nested maps and lists. Whole numbers pass
        // through unwrap again on the way back.
        return map == null ? new HashMap<String, Object>() : parse(toJson(map));
    }

    /**
     * Converts a parsed value to the requested container type. Only lists and maps are handled;
     * anything else is returned as it is.
     */
    public Object convert(Object source, Class<?> type, Type[] genericTypes) {
        if (source == null) {
            return null;
        }
        // The copy is shallow: the new list holds the same element objects, so nested maps are
        // still shared with the source.
        if (List.class.isAssignableFrom(type) && source instanceof Collection) {
            return new ArrayList<Object>((Collection<?>) source);
        }
        if (Map.class.isAssignableFrom(type) && source instanceof Map) {
            return new HashMap<Object, Object>((Map<?, ?>) source);
        }
        return source;
    }

    private HashMap<String, Object> fromJsonObject(JSONObject object) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, unwrap(object.get(key)));
        }
        return map;
    }

    private ArrayList<Object> fromJsonArray(JSONArray array) throws Exception {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(unwrap(array.get(i)));
        }
        return list;
    }

    private Object unwrap(Object value) throws Exception {
        // Both forms of JSON null become Java null, so a key whose value is null stays in the map
        // with a null value.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            return fromJsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return fromJsonArray((JSONArray) value);
        }
        // Only whole numbers that fit in an int are narrowed: 42L becomes Integer 42, while
        // 3000000000L stays a Long.
        if (value instanceof Long) {
            long l = (Long) value;
            if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
                return (int) l;
            }
        }
        return value;
    }

    private Object wrap(Object value) throws Exception {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        // Keys of any type become strings through String.valueOf. Keys 1 and "1" therefore
        // collide, and the entry visited later wins.
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(wrap(item));
            }
            return array;
        }
        // Only object arrays are handled here. A primitive array such as int[] fails the
        // instanceof test and falls through to the field walk below.
        if (value.getClass().isArray() && value instanceof Object[]) {
            JSONArray array = new JSONArray();
            for (Object item : (Object[]) value) {
                array.put(wrap(item));
            }
            return array;
        }
        // Any other object is written as its non-static, non-transient fields, e.g. a JsonModel.
        JSONObject object = new JSONObject();
        Class<?> c = value.getClass();
        while (c != null && c != Object.class) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Synthetic fields, such as an inner class's reference to its outer instance, are
                // left out with static and transient ones.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                Object fieldValue;
                try {
                    // A field that cannot be made accessible or read is skipped without an error.
                    field.setAccessible(true);
                    fieldValue = field.get(value);
                } catch (Throwable t) {
                    continue;
                }
                // Only null, strings, numbers, booleans, maps and collections are written. A field
                // holding a nested plain object, an array or a Character is dropped.
                if (fieldValue == null || fieldValue instanceof String || fieldValue instanceof Number
                        || fieldValue instanceof Boolean || fieldValue instanceof Map || fieldValue instanceof Collection) {
                    // Subclass fields are visited first, so when a superclass declares a field
                    // with the same name, the subclass value is the one kept.
                    if (!object.has(field.getName())) {
                        object.put(field.getName(), wrap(fieldValue));
                    }
                }
            }
            c = c.getSuperclass();
        }
        return object;
    }
}
