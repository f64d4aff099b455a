/*
 * Receives the operator's answer for a login page that had no usable cached record. On success it
 * puts the record's source on the page as the masked number and stores the record on the page and
 * in SdkConfig.cachedRecord. On failure it forwards the error to the page's callback, closes the
 * page and fills the page's AuthTrace with a result code and message taken from the error. In both
 * cases ViewCleaner is cleaned first and the trace is reported last.
 */
package app.onekey;

import android.text.TextUtils;

import callback.ResultCallback;

import app.aldavio.core.SdkConfig;

import error.AuthException;

import java.util.Objects;

import app.model.AuthTrace;
import app.model.Record;
import app.model.Token;

import org.json.JSONObject;

import app.startup.VerifyReporter;

import app.onekey.ui.ViewCleaner;

import logging.Logger;

public class TokenRequestCallback implements ResultCallback {
    public final OneKeyLoginPage page;
    public final VerifyReporter request;

    public TokenRequestCallback(OneKeyLoginPage page, VerifyReporter request) {
        this.page = page;
        this.request = request;
    }

    @Override
    public void onSuccess(Object object) {
        Record r = (Record) object;
        ViewCleaner.clean();
        OneKeyLoginPage page2 = page;
        Objects.requireNonNull(page2);
        // A null record or an empty source leaves the masked number unchanged, but token and
        // cachedRecord are still overwritten with it.
        if (!(r == null || TextUtils.isEmpty(r.source))) {
            page2.accessToken = r.source;
            page2.loginView.setFakeNumber(page2.accessToken);
        }
        page.token = r;
        // Storing it lets a later page reuse it until it is within 30 seconds of expiry.
        SdkConfig.getInstance().cachedRecord = r;
        request.reportCurrent();
    }

    @Override
    public void onFailure(AuthException e) {
        ViewCleaner.clean();
        // The page's callback is read at failure time, so once onDestroy has nulled it, the error
        // is not forwarded.
        ResultCallback<Token> callback = page.callback;
        if (callback != null) {
            callback.onFailure(e);
        }
        page.finishPage();
        VerifyReporter request = this.request;
        synchronized (request) {
            AuthTrace authTrace = request.currentRecord;
            if (authTrace != null) {
                authTrace.started = true;
                request.applyCarrierError();
                if (e != null) {
                    if (e.getCause() != null && !TextUtils.isEmpty(e.getCause().getMessage())) {
                        // The cause message carries the operator's JSON response; take its result code from it
                        String responseJson = e.getCause().getMessage();
                        try {
                            JSONObject responseObject = new JSONObject(responseJson);
                            // Three response shapes are handled. reqId takes result. seq takes
                            // status when code is 1 and code otherwise, so code 1 with status 105
                            // gives 105 and code 2 gives 2. Any other shape uses result unless it
                            // is -1, in which case the nested jsonObject.resultCode string is
                            // used.
                            if (responseObject.has("reqId")) {
                                request.currentRecord.resultCode = responseObject.getInt("result");
                            } else if (responseObject.has("seq")) {
                                int codeValue = responseObject.getInt("code");
                                int status = responseObject.getInt("status");
                                if (codeValue == 1) {
                                    request.currentRecord.resultCode = status;
                                } else {
                                    request.currentRecord.resultCode = codeValue;
                                }
                            } else {
                                try {
                                    int codeValue2 = responseObject.getInt("result");
                                    if (codeValue2 != -1) {
                                        request.currentRecord.resultCode = codeValue2;
                                    } else {
                                        request.currentRecord.resultCode = Integer.parseInt(responseObject.getJSONObject("jsonObject").getString("resultCode"));
                                    }
                                } catch (Throwable th) {
                                    // If result is missing or not a number, the top-level
                                    // resultCode string is parsed; if that also throws, the outer
                                    // catch takes over.
                                    request.currentRecord.resultCode = Integer.parseInt(responseObject.getString("resultCode"));
                                }
                            }
                        } catch (Throwable t) {
                            Logger.log.errorWithThrowable(t, "[AldaVio] ==>%s", t.toString());
                            // Any parse failure, including a missing key or a non-numeric string,
                            // falls back to the trace's fallbackCode.
                            request.currentRecord.resultCode = request.currentRecord.fallbackCode;
                        }
                        request.currentRecord.resultMessage = e.getCause().getMessage();
                        // An empty fallbackMessage is filled from this result, so the fallback
                        // pair then mirrors the parsed code and message.
                        if (TextUtils.isEmpty(request.currentRecord.fallbackMessage)) {
                            request.currentRecord.fallbackCode = request.currentRecord.resultCode;
                            request.currentRecord.fallbackMessage = request.currentRecord.resultMessage;
                        }
                    } else {
                        // Without a cause message, the code comes from fallbackCode and the
                        // message joins both parts: message timeout with cause message x gives
                        // timeout :\n\t x.
                        request.currentRecord.resultCode = request.currentRecord.fallbackCode;
                        String message = e.getMessage();
                        Throwable cause = e.getCause();
                        String resultMsg = "";
                        if (cause != null) {
                            resultMsg = cause.getMessage();
                        }
                        if (!TextUtils.isEmpty(message)) {
                            resultMsg = message + " :\n\t " + resultMsg;
                        }
                        request.currentRecord.resultMessage = resultMsg;
                    }
                }
            }
        }
        // The report is sent even when the trace or e is null.
        request.reportCurrent();
    }
}
