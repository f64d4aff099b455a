/*
 * Stand-in for part of China Telecom's one-key login SDK (cn.com.chinatelecom.account), which is
 * not served by any public Maven repository. The SDK's event reporter (EventReporter, in the
 * tree) uses it; only what that class calls is here.
 */
package cn.com.chinatelecom.account.api.util;

/**
 * Where event batches go: the setting "ctaccount.log.url"; without it nothing is uploaded.
 */
public class DeviceInfo {

    public static String getLogUrl() {
        return System.getProperty("ctaccount.log.url");
    }
}
