/*
 * Stand-in for China Unicom's one-key login SDK (com.unicom.xiaowo.account.shield), which is not
 * served by any public Maven repository. Receives the SDK's JSON answers.
 */
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String json);
}
