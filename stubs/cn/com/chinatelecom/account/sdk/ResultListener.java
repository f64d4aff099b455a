/*
 * Stand-in for China Telecom's one-key login SDK (cn.com.chinatelecom.account.sdk), which is not
 * served by any public Maven repository. Receives the SDK's JSON answers.
 */
package cn.com.chinatelecom.account.sdk;

public interface ResultListener {
    void onResult(String json);
}
