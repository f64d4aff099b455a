/*
 * Turns the carrier SDK's result string into a Token for the callback held by CtccAuthLifecycle.
 */
package app.ctcc;

import android.text.TextUtils;

import cn.com.chinatelecom.account.sdk.ResultListener;

import app.model.AuthResponse;
import app.model.AuthResponseParser;
import app.model.Token;
import app.startup.CacheUtil;

public class CtccResultListener implements ResultListener {
    public final CtccAuthLifecycle owner;

    public CtccResultListener(CtccAuthLifecycle manager) {
        this.owner = manager;
    }

    @Override
    public void onResult(String resultStr) {
        AuthResponse response = new AuthResponseParser(resultStr);
        String phone = CacheUtil.getCacheValue();
        if (response.success && !TextUtils.isEmpty(phone) && owner.callback != null) {
            Token token = new Token(response.token, phone, "CTCC");
            owner.callback.onSuccess(token);
        }
    }
}
