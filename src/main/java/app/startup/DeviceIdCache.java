/*
 * Looks up a device OAID, keeps it in the untyped cache field, and also offers constructors that
 * put other values in that field. getOaid checks three sources in turn: the in-memory string, the
 * settings value under key_diao, and then the deviceInfo map in the comm/dbs/.duid file, which
 * readDeviceInfo reads. A value found in the file is written back to settings, so later calls stop
 * at the second step. readDeviceInfo deserializes only an allow-listed set of JDK classes.
 * removeRoute works only when cache holds a Set.
 */
package app.startup;

import android.text.TextUtils;

import config.ConfigSource;

import com.veldevia.proxy.ui.LogProvider;

import okhttp3.Route;

import app.http.AppContext;
import app.storage.ResourceUtils;
import app.storage.SettingsStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import logging.Logger;


public class DeviceIdCache {

    /**
     * Created lazily by getInstance; the shared object starts with cache null until getOaid fills
     * it.
     */
    public static DeviceIdCache instance;
    /**
     * The kind of value depends on the constructor: a HashMap for 1, a LinkedHashSet for 4, null
     * for any other int, or the ConfigSource or byte array passed in; getOaid then replaces it
     * with a String or null.
     */
    public Object cache;

    /**
     * Only these class names may appear in the device info stream, and any other descriptor aborts
     * deserialization. Number is listed because the boxed number types name it as their
     * serializable superclass in the stream.
     */
    private static final List<String> DEVICE_INFO_CLASSES = Arrays.asList(
            "java.util.HashMap",
            "java.util.ArrayList",
            "java.lang.String",
            "java.lang.Number",
            "java.lang.Integer",
            "java.lang.Long",
            "java.lang.Short",
            "java.lang.Byte",
            "java.lang.Float",
            "java.lang.Double",
            "java.lang.Boolean",
            "java.lang.Character");

    /**
     * resolveClass throws InvalidClassException for a name outside DEVICE_INFO_CLASSES before any
     * class is loaded; allowed names go to the default lookup.
     */
    private static ObjectInputStream openDeviceInfoStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                if (!DEVICE_INFO_CLASSES.contains(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected class in device info");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Double-checked creation under the class lock; the argument 0 matches neither 1 nor 4, so
     * cache starts null.
     */
    public static DeviceIdCache getInstance() {
        if (instance == null) {
            synchronized (DeviceIdCache.class) {
                if (instance == null) instance = new DeviceIdCache(0);
            }
        }
        return instance;
    }

    /**
     * 1 gives a HashMap, 4 a LinkedHashSet, and any other value leaves cache null.
     */
    public DeviceIdCache(int i) {
        if (i != 1) {
            if (i != 4) return;
            this.cache = new LinkedHashSet();
        } else {
            this.cache = new HashMap();
        }
    }

    /**
     * Each empty source falls through to the next one, so the result is null when neither settings
     * nor the file has a value. A non-empty cached string returns at once without reading
     * settings.
     */
    public String getOaid() {
        if (TextUtils.isEmpty((String) this.cache)) {
            String string = CacheUtil.settings.getString("key_diao");
            if (TextUtils.isEmpty(string)) {
                string = "";
            }
            // An empty settings value is cached only briefly, because the file lookup below
            // overwrites it with its own result, which can be null.
            this.cache = string;
            if (TextUtils.isEmpty(string)) {
                String str2 = null;
                try {
                    HashMap<String, Object> deviceInfo;
                    try {
                        // A file error is logged at level 5 and handled like a missing file.
                        deviceInfo = readDeviceInfo(ResourceUtils.getFile(AppContext.getContext(), "comm/dbs/.duid"));
                    } catch (Throwable th) {
                        Logger.logger.log(5, 0, Logger.logger.stackTraceOf(th));
                        deviceInfo = null;
                    }
                    if (deviceInfo != null) {
                        if (!deviceInfo.isEmpty()) {
                            // The file must hold a map whose deviceInfo entry is itself a map. A
                            // value of another type throws ClassCastException, which the outer
                            // catch turns into no OAID.
                            HashMap map = (HashMap) deviceInfo.get("deviceInfo");
                            if (map != null) {
                                if (!map.isEmpty()) {
                                    str2 = (String) map.get("oaid");
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    Logger.logger.log(5, 0, Logger.logger.stackTraceOf(th));
                    str2 = null;
                }
                this.cache = str2;
                // Only a non-empty value from the file is saved under key_diao, so the next call
                // finds it without reading the file. The write is skipped when the settings map is
                // null.
                if (!TextUtils.isEmpty(str2)) {
                    String oaid = (String) this.cache;
                    if (TextUtils.isEmpty(oaid)) {
                        SettingsStore.FileBackedMap editor = CacheUtil.settings.cache;
                        if (editor != null) {
                            editor.put("key_diao", null);
                        }
                    } else {
                        SettingsStore.FileBackedMap editor = CacheUtil.settings.cache;
                        if (editor != null) {
                            editor.put("key_diao", oaid);
                        }
                    }
                }
            }
        }
        return (String) this.cache;
    }

    /**
     * Returns null when the path is not an existing regular file, when that check throws, or when
     * reading fails. Every failure is logged at level 5, and the stream is closed on both the
     * success and failure paths.
     */
    public HashMap<String, Object> readDeviceInfo(File file) {
        try {
            if (!file.exists() || !file.isFile()) return null;
        } catch (Throwable th) {
            return null;
        }
        ObjectInputStream stream = null;
        HashMap<String, Object> map;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            stream = openDeviceInfoStream(fileInputStream);
            // A top-level object that is not a HashMap fails this cast and takes the null path.
            map = (HashMap) stream.readObject();
        } catch (Throwable th) {
            try {
                Logger logger = LogProvider.getLogger();
                logger.log(5, 0, logger.stackTraceOf(th));
            } catch (Throwable unused) {
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable unused) {
                }
            }
            return null;
        }
        try {
            stream.close();
        } catch (Throwable unused) {
        }
        return map;
    }

    public DeviceIdCache(ConfigSource configSource) {
        this.cache = configSource;
    }

    public DeviceIdCache(byte[] bArr) {
        this.cache = bArr;
    }

    /**
     * Works only on the instance built with 4, whose cache is a LinkedHashSet; the method is
     * synchronized because that set is not. The Kotlin check throws for a null route before the
     * set is touched.
     */
    public synchronized void removeRoute(Route route) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        ((Set) this.cache).remove(route);
    }
}
