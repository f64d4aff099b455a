/*
 * Uploads event records (JSON object strings) in the background and keeps failed ones for a later
 * attempt. reportQueue reads a stored log level; unless it is -2 it starts uploadInBackground.
 * That merges stored and new records in mergeQueue, posts the joined array through encodePayload,
 * and on a response code of 0 clears storage, otherwise writes the queue back with persistQueue.
 * Level -1 keeps only records whose int under emptyKey is non-zero, level 0 keeps all. mergeQueue
 * clears the stored text once it has read it, so a failed upload is saved again only through
 * persistQueue.
 */
package cn.com.chinatelecom.account.report;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.crypto.CryptoUtils;
import cn.com.chinatelecom.account.api.executor.AsyncExecutor;
import cn.com.chinatelecom.account.api.util.DeviceInfo;
import cn.com.chinatelecom.account.api.util.LogLevelStore;

import java.net.URLEncoder;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计打点上报
 */
public class EventReporter extends AsyncExecutor {

    private static final String emptyKey = "";

    public static String buildPayload(Context context, Queue queue) {
        return encodePayload(context, queue);
    }

    public static Queue createQueue(Context context, List list, int level) {
        return mergeQueue(context, list, level);
    }

    public static void clearStored(Context context) {
        clearStored2(context);
    }

    private static void setLevel(Context context, int level) {
        try {
            LogLevelStore.putInt(context, emptyKey, level);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLogLevel(Context context, String logLevel) {
        // "OFF" maps to -2 and "ERROR" to -1; "ALL" and any other text map to 0.
        int level;
        switch (logLevel) {
            case "OFF":
                level = -2;
                break;
            case "ERROR":
                level = -1;
                break;
            case "ALL":
            default:
                level = 0;
                break;
        }
        setLevel(context, level);
    }

    public static void reportQueue(Context context, List<String> payloads) {
        int level = getLogLevel(context);
        // At level -2 nothing is merged, posted or stored, and any earlier stored records stay
        // untouched.
        if (level == -2) {
            return;
        }
        EventReporter.uploadInBackground(context, payloads, level);
    }

    public static void saveQueue(Context context, Queue queue, int level) {
        persistQueue(context, queue, level);
    }

    private static int getLogLevel(Context context) {
        // Falls back to 0, the keep-all level, when reading throws.
        int level = 0;
        try {
            level = LogLevelStore.getInt(context, emptyKey, 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return level;
    }

    private static String post(Context context, String body) {
        return HttpClient.post(context, DeviceInfo.getLogUrl(), body);
    }

    /**
     * 将队列中的数据拼在一起 JSONObject.toString()
     * [{},{},{}]
     */
    private static String encodePayload(Context context, Queue<String> queue) {
        JSONArray jsonArray = new JSONArray();

        String ret = jsonArray.toString();
        if (!queue.isEmpty()) {
            for (String payload : queue) {
                try {
                    JSONObject json = new JSONObject(payload);
                    jsonArray.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (jsonArray.length() <= 0) {
            return "";
        }

        String joined = jsonArray.toString();

        if (!TextUtils.isEmpty(joined)) {
            try {
                ret = URLEncoder.encode(Helper.guulam(context, joined), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ret = post(context, ret);

        return ret;
    }

    /**
     * The response must parse as JSON with an integer "code" of 0; an empty response, text that
     * does not parse, or any other code persists the queue instead. Example: 3 stored plus 9 new
     * records make 12, trimmed to 10 in mergeQueue before posting.
     */
    private static void uploadInBackground(final Context context, final List<String> payloads, final int level) {
        AsyncExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Queue queue = createQueue(context, payloads, level);

                    if (!queue.isEmpty()) {
                        String result = buildPayload(context, queue);
                        JSONObject json = null;
                        int code = -1;
                        try {
                            if (!TextUtils.isEmpty(result)) {
                                json = new JSONObject(result);
                                code = json.getInt("code");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (json != null && code == 0) {
                            EventReporter.clearStored(context);
                            queue.clear();
                        } else {
                            EventReporter.saveQueue(context, queue, level);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 将上传失败的：序列化、加密、并存储
     */
    private static void persistQueue(Context context, Queue<String> queue, int level) {
        JSONArray jsonArray = new JSONArray();
        String str = "";

        if (queue != null && !queue.isEmpty()) {
            int count = 0;
            for (String payload : queue) {
                try {
                    JSONObject json = new JSONObject(payload);
                    if (level == -1) {
                        if (json.getInt(emptyKey) == 0) {
                            continue;
                        }
                    }
                    jsonArray.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                count++;
                if (count > 10) {
                    break;
                }
            }

        }

        if (jsonArray.length() > 0) {
            try {
                str = Helper.eneulret(jsonArray.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(str)) {
            LogStorage.save(context, str);
        }
    }

    /**
     * 将上次存储的数据与本次的放在一起
     */
    private synchronized static Queue<String> mergeQueue(Context context, List<String> payloads, int level) {
        Queue<String> queue = new ConcurrentLinkedQueue<>();

        String text = LogStorage.load(context);

        if (!TextUtils.isEmpty(text)) {
            byte[] data = CryptoUtils.decode(text);
            data = Helper.dneulret(data);
            text = new String(data);
            try {
                JSONArray jsonArray = new JSONArray(text);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    if (i > 10) {
                        break;
                    }
                    JSONObject json = jsonArray.getJSONObject(i);
                    if (json != null) {
                        queue.add(json.toString());
                    }
                }
                LogStorage.save(context, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Payloads that do not parse or lack an int under emptyKey are dropped here; any level
        // other than -1 or 0 adds no new payloads.
        if (level == -1) {
            for (String string : payloads) {
                try {
                    JSONObject json = new JSONObject(string);
                    if (json.getInt(emptyKey) == 0) {
                        continue;
                    }
                    queue.add(string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (level == 0) {
            queue.addAll(payloads);
        }

        // poll removes from the head, so stored records go first: with 3 stored and 9 new, the
        // first two stored records are dropped.
        while (queue.size() > 10) {
            queue.poll();
        }

        return queue;
    }

    private static void clearStored2(Context context) {
        LogStorage.save(context, "");
    }
}
