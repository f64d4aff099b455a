/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from a pool, and also serves
 * as a holder whose single value field takes a different type per constructor: a byte-array pool,
 * an ArrayDeque, a channel-name-to-count map or a reflective Field, or the application Context set
 * by init. encode only works when value is the pool, and getUtdid only after init has stored a
 * Context. getInstance lazily builds a mode-3 object whose value stays null until init is called.
 */
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.storage.JsonMapParser;

import errors.ErrorReporter;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import sdk.SdkInitializer;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.ta.utdid2.device.UTDevice;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

// 根据构造方式持有缓冲池、渠道表、反射字段或应用 Context

public class FileStreamEncoder implements Encoder<InputStream> {
    public static FileStreamEncoder shared;
    public static FileStreamEncoder instance;
    /**
     * Methods cast value to the type they need without checking, so calling one on an object built
     * another way throws ClassCastException.
     */
    public Object value;
    
    @Override
    public boolean encode(InputStream data, File file, Options options) {
        boolean success = false;
        // The borrowed buffer is handed back with put on every exit path, whether success,
        // IOException or rethrown error.
        byte[] data1 = ((ArrayPool)value).get(65536, byte[].class);
        java.io.OutputStream outputStream = null;
        try {
            java.io.OutputStream os = new java.io.FileOutputStream(file);
            try {
                int len;
                while ((len = data.read(data1)) != -1) {
                    os.write(data1, 0, len);
                }
                // Closing inside the inner try sends a failed close to the IOException handler, so
                // the result stays false.
                os.close();
                success = true;
            } catch (java.io.IOException e) {
                outputStream = os;
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
                ((ArrayPool)value).put(data1);
                return success;
            } catch (Throwable t) {
                outputStream = os;
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
                // The rethrow reaches the outer Throwable handler, which returns the buffer before
                // propagating.
                throw t;
            }
        } catch (java.io.IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } catch (Throwable t) {
            ((ArrayPool)value).put(data1);
            throw t;
        }
        ((ArrayPool)value).put(data1);
        return success;
    }

    /**
     * Mode 1 stores an empty ArrayDeque and mode 3 stores nothing; any other mode loads the
     * channel map saved under "key_channels" and adds each registered channel that is missing with
     * count 0, so stored {"a":5} with channels a and b becomes {"a":5,"b":0}.
     */
    public FileStreamEncoder(int m) {
        Object ch_o = null;
        if (m == 1) {
            this.value = new ArrayDeque();
        } else if (m != 3) {
            try {
                // Loading and reading happen under the ConfigStore class lock, so they run as one
                // step for code that locks the same class.
                synchronized (ConfigStore.class) {
                    ConfigStore.load();
                    String ch = ConfigStore.store.getString("key_channels");
                    if (!TextUtils.isEmpty(ch)) {
                        JsonMapParser parser = new JsonMapParser();
                        ch_o = parser.parse(ch);
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (ch_o != null) {
                this.value = ch_o;
            } else {
                // An empty or unparsable stored value falls back to a new empty map.
                this.value = new HashMap<String, Integer>();
            }
            ArrayList<IdChannel> channels = ChannelRegistry.getChannels();
            if (!channels.isEmpty()) {
                for (IdChannel ch : channels) {
                    HashMap<String, Integer> map = (HashMap<String, Integer>) value;
                    if (!map.containsKey(ch.getName())) {
                        map.put(ch.getName(), 0);
                    }
                }
            }
        }
    }
    
    public FileStreamEncoder(ArrayPool p) {
        this.value = p;
    }
    
    public FileStreamEncoder(final Field field) {
        this.value = field;
    }
    
    public static FileStreamEncoder getInstance() {
        if (instance == null) {
            instance = new FileStreamEncoder(3);
        }
        return instance;
    }
    
    public void init(final Context context) {
        SdkInitializer.initialize();
        // The application Context is stored instead of the passed one.
        this.value = context.getApplicationContext();
    }
    
    public String getUtdid() {
        String s;
        try {
            s = UTDevice.getUtdid((Context)value);
        } catch (Throwable t) {
            ErrorReporter.report(t);
            // Any failure is reported and replaced by the fixed string "getUtdidEx", so callers
            // always get a non-null result.
            s = "getUtdidEx";
        }
        return s;
    }
}
