/*
 * Holds the shared state for one-key login: it opens or reuses a single login page and asks the
 * server whether a phone number has a cached record. requestCachedToken builds its request
 * parameters under the parameter builder's lock and posts them. On a hit it stores the record in
 * SdkConfig.cachedRecord and the token in pendingToken, which the page later combines with a fresh
 * token at login. The page clears loginPage when it is destroyed, so the next openLoginPage builds
 * a new page instead of recreating the old one.
 */
package app.onekey;

import android.content.Context;
import android.text.TextUtils;

import callback.ResultCallback;

import app.aldavio.core.VerifyManager;
import app.aldavio.core.ResponseHandler;
import app.aldavio.core.SdkConfig;
import app.aldavio.core.UiState;
import app.aldavio.core.VerifyCore;

import error.AuthException;

import failure.NetworkError;

import h5.Monitor;

import app.http.AppContext;

import java.util.HashMap;
import java.util.Objects;

import app.model.CachedRecord;
import app.model.Record;
import app.model.Request;
import app.model.Token;

import app.network.HttpManager;

import sdk.SdkInfo;

import app.startup.DeviceIdCache;
import app.startup.IdGenerator;
import startup.SignalMonitor;
import app.startup.SimInfo;
import app.startup.TimeoutMonitor;

import app.storage.AuthHelper;
import storage.StorageUtil;
import h5.ApiUrls;

import logging.Logger;

public class OneKeyLoginManager {
    /**
     * Created lazily by getInstance; the page reaches the manager only through that method.
     */
    public static OneKeyLoginManager instance;
    public VerifyCore cacheHelper = new VerifyCore();
    /**
     * Preference key for readCachedToken, read once from storage, upper-cased and then kept for
     * later calls.
     */
    public String cacheKey;
    public String token;
    public boolean finishOnOtherLogin = true;
    public boolean pageFinished = true;
    /**
     * Token from the last cache hit in requestCachedToken; the page puts it into the Token it
     * returns on login and then sets it back to null.
     */
    public String pendingToken;
    /**
     * Page currently shown: set by openLoginPage and set to null by the page's onDestroy.
     */
    public OneKeyLoginPage loginPage;
    /**
     * Non-null listener passed to each new page; the page clears loginPage and the UI state on
     * destroy only when its listener is non-null.
     */
    public PageListener listener = new PageListener() {
    };
    public int status = -1;

    public interface PageListener {
    }

    /**
     * Returns the stored value for cacheKey, or an empty string if there is none; any exception,
     * such as a null key coming back from storage, is logged and turns into null.
     */
    public final String readCachedToken() {
        try {
            if (TextUtils.isEmpty(this.cacheKey)) {
                String key = StorageUtil.get("securityphone");
                this.cacheKey = key;
                this.cacheKey = key.toUpperCase();
            }
            return AppContext.getContext().getSharedPreferences("ssoconfigs", 0).getString(this.cacheKey, "");
        } catch (Throwable e) {
            Logger.log.warnWithThrowable(e, "[AldaVio] ==>%s");
            return null;
        }
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens nothing while the timeout monitor is active, and in that case the callback is never
     * called.
     */
    public void openLoginPage(Context context, ResultCallback<Token> resultCallback) {
        TimeoutMonitor timeoutMonitor = UiState.getInstance().monitor;
        if (timeoutMonitor != null) {
            if (timeoutMonitor.isActive()) {
                return;
            }
            // A monitor that is no longer active but still has a target has its latch counted down
            // before the page opens.
            if (timeoutMonitor.target != null) {
                timeoutMonitor.latch.countDown();
            }
        }
        OneKeyLoginPage oneKeyLoginPage = this.loginPage;
        if (oneKeyLoginPage == null) {
            OneKeyLoginPage newPage = new OneKeyLoginPage(this.pageFinished, this.finishOnOtherLogin, resultCallback, this.listener);
            this.loginPage = newPage;
            newPage.show(context, null);
            return;
        }
        // An existing page is rebuilt in place and keeps its original callback, so the
        // resultCallback passed to this call is not used.
        oneKeyLoginPage.recreatePage();
    }

    /**
     * The result reaches resultCallback through cacheCallback: a network status other than 0 fails
     * at once with a NetworkError; otherwise the request is posted and ResponseHandler hands the
     * response to cacheCallback.
     */
    public void requestCachedToken(String phone, ResultCallback<Record> resultCallback) {
        VerifyCore core = this.cacheHelper;
        ResultCallback cacheCallback = new ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                Request s = (Request) object;
                Logger.log.info("[AldaVio] ==>%s", Logger.begin("req cache success. data: ").append(s.getBody()).toString());
                // A hit is kept in two places: SdkConfig.cachedRecord, which the page reuses, and
                // pendingToken, which the page's login step consumes.
                if (s.hit) {
                    CachedRecord cachedRecord = new CachedRecord(s);
                    SdkConfig.getInstance().cachedRecord = cachedRecord;
                    OneKeyLoginManager.this.pendingToken = s.token;
                    resultCallback.onSuccess(cachedRecord);
                    return;
                }
                // On a miss the callback is handed to Logger.report with a no-cache code instead
                // of receiving onSuccess.
                Logger.report(6119145, "No cache", resultCallback);
            }

            @Override
            public void onFailure(AuthException e) {
                Logger.log.info("[AldaVio] ==>%s", "req cache failed");
                resultCallback.onFailure(e);
            }
        };
        Objects.requireNonNull(core);
        // A non-zero status ends the call before any parameters are built or any request is sent.
        if (Logger.status() != 0) {
            cacheCallback.onFailure(new AuthException(new NetworkError()));
            return;
        }
        VerifyManager paramBuilder = VerifyManager.Holder.instance;
        Objects.requireNonNull(paramBuilder);
        AuthHelper auth = AuthHelper.of(AppContext.getContext());
        HashMap<String, Object> params = new HashMap<>(22);
        try {
            // The builder's lock is held for the whole build and is released in finally, even when
            // a getter throws.
            paramBuilder.lock.lock();
            params.put("appkey", AppContext.appKey);
            params.put("appSecret", AppContext.appSecret);
            params.put("appVersion", auth.getAppVersion());
            params.put("duid", paramBuilder.getDuid(false));
            params.put("plat", "1");
            params.put("sdkVersion", SdkInfo.VERSION);
            params.put("appPackage", auth.getPackageName());
            params.put("operator", SdkConfig.getInstance().operator);
            params.put("phone", phone);
            // Each device field below is left out entirely when its name is in the excluded key
            // set; a missing oaid is sent as an empty string rather than omitted.
            if (!SdkConfig.getInstance().getExcludedKeys().contains("oaid")) {
                String oaid = DeviceIdCache.getInstance().getOaid();
                String oaidValue = "";
                if (!TextUtils.isEmpty(oaid)) {
                    oaidValue = oaid;
                }
                params.put("oaid", oaidValue);
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("simserial")) {
                params.put("simserial", auth.getSimSerial());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("imsi")) {
                params.put("imsi", IdGenerator.getImsi());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("dbm")) {
                params.put("dbm", SignalMonitor.getInstance().getDbm());
            }
            if (!SdkConfig.getInstance().getExcludedKeys().contains("mnc")) {
                params.put("mnc", SimInfo.getMnc());
            }
        } catch (Throwable t) {
            // A failure while building is only logged; the request is still posted with whatever
            // parameters were added before it.
            Logger.log.errorWithThrowable(t, "[AldaVio][%s][%s] ==>%s", "ParamBuilder", "buildCacheParams", t.getMessage());
        } finally {
            paramBuilder.lock.unlock();
        }
        if (TextUtils.isEmpty(getInstance().token)) {
            Monitor.report(3);
        }
        // The endpoint path is appended to a base from ApiUrls and signed by SimInfo before
        // posting.
        String url = SimInfo.signUrl(ApiUrls.getBase(2) + "api/usedMobile");
        HttpManager.getInstance(false).post(params, url, false, new ResponseHandler(core, cacheCallback));
    }
}
