/*
 * Stand-in for China Mobile's one-key login SDK (com.cmic.sso.sdk), which is not served by any
 * public Maven repository. Result listener of AuthnHelper, as the carrier's SDK calls it.
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
