/*
 * Holds a process-wide configuration map and copies its values into OneKeyLoginManager, SdkConfig
 * and the CacheUtil store. fetchConfig uses the in-memory map first and falls back to the cached
 * copy. It reports failure only when both are absent; otherwise it applies the map and then passes
 * it to the callback. applyConfig first saves the map, then reads the top-level keys and the
 * nested clientConfig map, using a default for each missing key.
 */
package app.aldavio.core;

import app.onekey.OneKeyLoginManager;
import app.startup.CacheUtil;
import app.startup.TimeoutMonitor;
import callback.ResultCallback;
import error.AuthException;
import options.VerifyOptions;
import pool.NamedThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ConfigFetcher
{
    public static ConfigFetcher instance = new ConfigFetcher();
    /**
     * Two core threads and at most five; because the queue is unbounded, extra tasks wait in the
     * queue instead of growing the pool past two threads.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(2, 5, 4L,
            TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("FetchConfig"));

    public static volatile boolean ready;

    /**
     * Null until fetchConfig loads a map from the cache; kept so that later fetches skip the cache
     * read.
     */
    public HashMap config;

    public TimeoutMonitor task;

    public final void applyConfig(HashMap config)
    {
        // Saved before the null check, so saveConfig also receives a null config.
        CacheUtil.saveConfig(config);

        if (config != null)
        {
            Object obj = config.get("cacheType");
            // A missing cacheType becomes -1; a value that is not an Integer throws
            // ClassCastException.
            int t = obj != null ? (Integer) obj : -1;
            OneKeyLoginManager.getInstance().status = t;

            OneKeyLoginManager.getInstance().token = (String) config.get("cacheUrl");

            Object b = config.get("useWocucc");
            boolean flag = b != null ? (boolean) (Boolean) b : false;
            SdkConfig.getInstance().useWocucc = flag;
        }

        if (config != null)
        {
            HashMap clientConfig = (HashMap) config.get("clientConfig");

            // An absent or empty clientConfig leaves the close flags, timeouts and no-UI setting
            // at their previous values.
            if (clientConfig != null && !clientConfig.isEmpty())
            {

                Object cmccClose = clientConfig.get("cmccClose");
                // Each missing carrier close flag defaults to 0, as do isClose and oppoNet below.
                int i1 = cmccClose != null ? (Integer) cmccClose : 0;
                SdkConfig.getInstance().cmccClose = i1;

                Object cuccClose = clientConfig.get("cuccClose");
                int i2 = cuccClose != null ? (Integer) cuccClose : 0;
                SdkConfig.getInstance().cuccClose = i2;

                Object ctccClose = clientConfig.get("ctccClose");
                int i3 = ctccClose != null ? (Integer) ctccClose : 0;
                SdkConfig.getInstance().ctccClose = i3;

                //sdk关闭的标志
                Object isClose = clientConfig.get("isClose");
                int i4 = isClose != null ? (Integer) isClose : 0;
                SdkConfig.getInstance().isClose = i4;

                Object oppoNet = clientConfig.get("oppoNet");
                int i5 = oppoNet != null ? (Integer) oppoNet : 0;
                SdkConfig.getInstance().oppoNet = i5;

                // Stored as is, so a missing notUpload key sets the field to null.
                ArrayList notUpload = (ArrayList) clientConfig.get("notUpload");
                SdkConfig.getInstance().notUpload = notUpload;

                //openTimeOut 仅读取，未使用
                Object timeout = clientConfig.get("openTimeOut");
                if (timeout != null)
                {
                    ((Integer) timeout).intValue();
                }
                SdkConfig.getInstance();

                //预取号超时时间
                Object to = clientConfig.get("preTimeOut");
                // Missing timeouts default to 4000; a stored value such as 2500 is used unchanged.
                int to1 = to !=null ? (Integer) to: 4000;
                SdkConfig.getInstance().preTimeOut = to1;

                Object to2 = clientConfig.get("verifyTimeOut");
                int to12 = to2 !=null ? (Integer) to2: 4000;
                SdkConfig.getInstance().verifyTimeOut = to12;

                //控制是否允许无界面,非string
                Object permission = clientConfig.get("allowNoUI");
                int no = permission !=null ? (Integer) permission: 0;
                VerifyOptions.getInstance();
                // Unlike the other flags, this setting is persisted in the store under key_no_ui
                // rather than kept in SdkConfig.
                CacheUtil.store.putInt("key_no_ui", no);
            }
        }
    }

    /**
     * The exception argument is only passed on, and only when neither memory nor the cache holds a
     * config.
     */
    public static void fetchConfig(ConfigFetcher core, ResultCallback callback, AuthException exception)
    {
        HashMap config = core.config;

        if (config == null)
        {
            config = CacheUtil.loadConfig();
            if (config == null)
            {
                callback.onFailure(exception);
                return;
            }

            core.config = config;
        }

        // A map loaded from the cache is also saved again here, because applyConfig saves before
        // it reads.
        core.applyConfig(config);
        callback.onSuccess(core.config);
    }
}
