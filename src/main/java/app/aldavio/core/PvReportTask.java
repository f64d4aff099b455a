/*
 * Sends one page-view report from the thread it runs on. run fills the common parameters while
 * holding VerifyManager's pvLock. If any read throws, it logs the error and goes on with whatever
 * was already put. It then posts the parameters to api/pv under the base address from
 * ApiUrls.getBase(1). Success is only logged. A failure logs the error and clears
 * VerifyCore.pvStarted, so a later reportPv call can start another report.
 */
package app.aldavio.core;

import app.http.AppContext;
import error.AuthException;
import h5.ApiUrls;
import app.network.HttpManager;
import sdk.SdkInfo;
import app.startup.SimInfo;
import logging.Logger;

import java.util.HashMap;
import java.util.Objects;

public class PvReportTask implements Runnable {
    public PvReportTask(VerifyCore owner) {
    }

    public void run() {
        // Build request params and send the PV report call
        VerifyManager manager = VerifyManager.Holder.instance;
        Objects.requireNonNull(manager);
        HashMap<String, Object> param = new HashMap<>(16);
        try {
            manager.pvLock.lock();
            param.put("appkey", AppContext.appKey);
            param.put("appVersion", manager.appInfo.getAppVersion());
            param.put("plat", "1");
            param.put("sdkVersion", SdkInfo.sdkVersion);
            param.put("appPackage", manager.appInfo.getPackageName());
            param.put("duid", manager.getDuid(false));
            param.put("", manager.appInfo.getSignature());
        } catch (Throwable ex) {
            Logger.logger.warnWithThrowable(ex, "[AldaVio][%s][%s] ==>%s", "ParamBuilder", "buildCommonParams", ex.getMessage());
        } finally {
            manager.pvLock.unlock();
        }

        // Select base address and post
        String base = ApiUrls.getBase(1);
        String url = base + "api/pv";
        HttpManager.getInstance(false).post(param, url, true, new HttpManager.Listener() {
            public void onSuccess(Object data) {
                HashMap response = (HashMap)data;
                Logger.logger.debug("[AldaVio][%s][%s] ==>%s", "VerifyCore", "", "pv success: ");
            }

            public void onFailure(AuthException error) {
                Logger.logger.debugWithThrowable(error, "[AldaVio][%s][%s] ==>%s", "VerifyCore", "", Logger.prefix("pv failed: ").append(SimInfo.errorDescription(error)).toString());
                // Clearing the flag lets reportPv launch a new report after this one failed; after
                // a success the flag stays set.
                VerifyCore.pvStarted = false;
            }
        });
    }
}
