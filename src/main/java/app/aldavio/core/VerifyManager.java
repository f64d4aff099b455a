package app.aldavio.core;

import android.text.TextUtils;

import app.http.AppContext;
import app.storage.AuthHelper;
import app.storage.JsonMapParser;

import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Builds the common request parameters: app key, app facts and the device id (duid). Each kind
 * of request builds its parameters under its own lock.
 */
public class VerifyManager {
    public final String appId;
    public final AuthHelper appInfo;
    public final JsonMapParser jsonParser = new JsonMapParser();
    public final ReentrantLock initLock = new ReentrantLock();
    public final ReentrantLock pvLock = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    private volatile String duid;

    public VerifyManager() {
        this.appId = AppContext.appKey;
        this.appInfo = AuthHelper.getInstance(AppContext.getContext());
    }

    /**
     * Holder idiom: the instance is made when Holder is first touched, and the constructor reads
     * AppContext.appKey then. AppContext must be set before that.
     */
    public static class Holder {
        public static final VerifyManager instance = new VerifyManager();
    }

    /**
     * The device id, made once and kept in the app's preferences; refresh makes a new one.
     * Empty while the SDK has no context.
     */
    public synchronized String getDuid(boolean refresh) {
        // The cached id is returned unless a refresh is asked for. An empty cache falls through to
        // storage.
        if (!refresh && !TextUtils.isEmpty(duid)) {
            return duid;
        }
        AuthHelper helper = AuthHelper.getInstance(AppContext.getContext());
        // Without a context nothing is cached or stored, so a later call tries again.
        if (helper.context == null) {
            return "";
        }
        // With refresh the stored value is skipped, so a new UUID is made and replaces it in
        // storage.
        String stored = refresh ? null : helper.getStoredDuid(0);
        if (TextUtils.isEmpty(stored)) {
            // 32 hex characters: a random UUID with its four dashes removed.
            stored = UUID.randomUUID().toString().replace("-", "");
            helper.putStoredDuid(stored, 0);
        }
        duid = stored;
        return duid;
    }

    public String getDuid() {
        return getDuid(false);
    }
}
