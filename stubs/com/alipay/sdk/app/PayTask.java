/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The real class hands the order
 * to the Alipay app or Alipay's servers, neither of which exists here, so this plain stand-in takes
 * the order string and answers without paying. By default it answers "4000" (the order's payment
 * failed), which the app reads as not paid. Only a test's own call to setStandInResultStatus can make it
 * answer another status, "9000" (paid) included. When it answers paid it also does what Alipay's
 * server does then: it notifies the backend at the order string's notify_url (out_trade_no,
 * total_amount, trade_status TRADE_SUCCESS, and the order string's sign, which names the trade the
 * backend issued), so the backend marks the order paid. Only the members the app calls are here.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Alipay's "payment failed" status: the answer unless a test sets another one. */
    private static final String NOT_PAID = "4000";

    private static volatile String standInResultStatus = NOT_PAID;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the resultStatus that payV2 answers from now on ("9000" paid, "6001" user
     * cancelled, "6002" network error, "4000" failed, "8000" processing). null restores "4000".
     */
    public static void setStandInResultStatus(String resultStatus) {
        standInResultStatus = resultStatus == null ? NOT_PAID : resultStatus;
    }

    /**
     * Answers with the keys the real SDK uses: resultStatus, result and memo, all non-null. result
     * is empty unless the status is "9000", where it carries the order's number and amount from
     * orderInfo in Alipay's response shape (without a signature, as no Alipay server signs it).
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // activity and isShowPayLoading go unused here. No Alipay pay page or loading view opens,
        // and the answer comes back at once. The real PayTask shows Alipay's pay page from the
        // activity, and a loading view when asked.
        String status = standInResultStatus;
        if ("9000".equals(status)) {
            notifyBackend(params(orderInfo));
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("memo", memoOf(status));
        answer.put("result", "9000".equals(status) ? paidResult(orderInfo) : "");
        return answer;
    }

    private static String memoOf(String status) {
        switch (status) {
            case "9000":
                return "";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            default:
                return "支付结果未知";
        }
    }

    /** The "key=value&..." parameters of orderInfo, decoded. */
    private static Map<String, String> params(String orderInfo) {
        Map<String, String> params = new HashMap<>();
        if (orderInfo != null) {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
                }
            }
        }
        return params;
    }

    /**
     * Alipay's asynchronous notify of a paid trade, sent to the order's notify_url as a form. The
     * payer's result does not depend on it: a notify that cannot be delivered is dropped here.
     */
    private static void notifyBackend(Map<String, String> params) {
        String url = params.get("notify_url");
        if (url == null || !url.startsWith("http")) {
            return;
        }
        String outTradeNo = "";
        String totalAmount = "";
        try {
            JSONObject biz = new JSONObject(String.valueOf(params.get("biz_content")));
            outTradeNo = biz.optString("out_trade_no");
            totalAmount = biz.optString("total_amount");
        } catch (JSONException ignored) {
            // Without biz_content the notify names no trade; the backend refuses it.
        }
        try {
            String body = "out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(totalAmount, "UTF-8")
                    + "&trade_status=TRADE_SUCCESS"
                    + "&app_id=" + URLEncoder.encode(String.valueOf(params.get("app_id")), "UTF-8")
                    + "&sign=" + URLEncoder.encode(String.valueOf(params.get("sign")), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (IOException e) {
            // Not delivered: Alipay would retry later; the stand-in does not.
        }
    }

    /** Reads app_id and biz_content's out_trade_no / total_amount from "key=value&..." orderInfo. */
    private static String paidResult(String orderInfo) {
        Map<String, String> params = params(orderInfo);
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            if (params.containsKey("app_id")) {
                response.put("app_id", params.get("app_id"));
            }
            String bizContent = params.get("biz_content");
            if (bizContent != null) {
                try {
                    JSONObject biz = new JSONObject(bizContent);
                    response.put("out_trade_no", biz.optString("out_trade_no"));
                    response.put("total_amount", biz.optString("total_amount"));
                } catch (JSONException ignored) {
                    // An order without JSON biz_content answers without its number and amount.
                }
            }
            JSONObject result = new JSONObject();
            result.put("alipay_trade_app_pay_response", response);
            return result.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }
}
