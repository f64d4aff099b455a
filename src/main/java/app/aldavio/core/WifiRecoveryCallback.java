/*
 * Handles the outcome that InitStarter passes to it. On success, it may turn the current Wi-Fi
 * network off and back on, depending on device state, SDK level and SdkConfig.oppoNet, which
 * applyConfig sets from clientConfig. Both outcomes end by reporting the INIT stage to
 * VerifyReporter: with null on success and with the exception on failure.
 */
package app.aldavio.core;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.http.AppContext;
import app.startup.CacheUtil;
import app.startup.SimInfo;
import app.startup.VerifyReporter;
import app.storage.SettingsStore;
import callback.ResultCallback;
import error.AuthException;
import logging.Logger;
import verify.VerifyStage;

import java.util.HashMap;

public class WifiRecoveryCallback implements ResultCallback
{
    public WifiRecoveryCallback(VerifyImpl v) {}

    @Override
    public void onSuccess(Object result)
    {
        HashMap map = (HashMap) result;

        // All three must hold: Wi-Fi available, a SIM present, and Build.BRAND equal to the
        // decoded brand string, ignoring case.
        if (SimInfo.isWifiAvailable(AppContext.getContext()) && SimInfo.hasSimCard(AppContext.getContext())
                && Build.BRAND.equalsIgnoreCase(SimInfo.decode("4F50706F")))
        {
            int sdkInt = Build.VERSION.SDK_INT;
            // Limited to API levels 23 through 28, and only while oppoNet is 0, its default when
            // clientConfig omits the key.
            if (sdkInt >= 23 && sdkInt <= 28 && SdkConfig.getInstance().oppoNet == 0)
            {
                SettingsStore.FileBackedMap prefs = CacheUtil.store.cache;
                // A missing cache map counts as no earlier pre-verify success, so the cycle runs;
                // once key_preverify_success is stored true, it is skipped.
                if (prefs != null ? !prefs.getBoolean("key_preverify_success", false) : true)
                {
                    try
                    {
                        Context applicationContext = AppContext.getContext().getApplicationContext();
                        if (applicationContext != null)
                        {
                            WifiManager wifiManager = (WifiManager) applicationContext.getSystemService("wifi");
                            if (wifiManager != null)
                            {
                                WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                                int networkId = connectionInfo.getNetworkId();
                                // The network id is kept so that the same saved network can be
                                // re-enabled after the disconnect.
                                wifiManager.disableNetwork(networkId);
                                wifiManager.disconnect();
                                try
                                {
                                    // Pauses 500 ms between disconnecting and re-enabling; an
                                    // interrupt only shortens the pause and is not raised again.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                }
                                wifiManager.enableNetwork(networkId, true);
                                wifiManager.reconnect();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception, for example from a null connection info, is logged with
                        // its stack trace, and the init report below still runs.
                        Logger log = Logger.log;
                        log.log(5, 0, log.stackTraceOf(e));
                    }
                }
            }
        }
        // Reached on every success path, whether or not the Wi-Fi cycle ran.
        VerifyReporter.getInstance().reportInit(VerifyStage.INIT, null);
    }

    @Override
    public void onFailure(AuthException exception)
    {
        VerifyReporter.getInstance().reportInit(VerifyStage.INIT, exception);
    }
}
