/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The real class hands the order
 * to the Alipay app or Alipay's servers, neither of which exists here, so this plain stand-in takes
 * the order string and answers without paying. By default it answers "6001" (the user cancelled),
 * which the app reads as not paid. Only a test's own call to setStandInResultStatus can make it
 * answer another status, "9000" (paid) included. When it answers paid it also plays Alipay's
 * server: before answering, it sends the order's notify_url the asynchronous notice of the payment
 * (trade_status TRADE_SUCCESS, out_trade_no, total_amount, app_id), as Alipay's server sends the
 * merchant's backend. Only the members the app calls are here.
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
    /** Alipay's "user cancelled" status: the answer unless a test sets another one. */
    private static final String USER_CANCELLED = "6001";

    private static volatile String standInResultStatus = USER_CANCELLED;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * For tests only: the resultStatus that payV2 answers from now on ("9000" paid, "6001" user
     * cancelled, "6002" network error, "4000" failed, "8000" processing). null restores "6001".
     */
    public static void setStandInResultStatus(String resultStatus) {
        standInResultStatus = resultStatus == null ? USER_CANCELLED : resultStatus;
    }

    /**
     * Answers with the keys the real SDK uses: resultStatus, result and memo, all non-null. result
     * is empty unless the status is "9000", where it carries the order's number and amount from
     * orderInfo in Alipay's response shape (without a signature, as no Alipay server signs it).
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = standInResultStatus;
        if ("9000".equals(status)) {
            notifyPaid(params(orderInfo));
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

    /** The decoded "key=value&..." parameters of orderInfo. */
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
     * Alipay's server's part after a payment: a form POST of the payment's notice to the order's
     * notify_url. An order without one, or a backend that can't be reached, gets no notice.
     */
    private static void notifyPaid(Map<String, String> params) {
        String notifyUrl = params.get("notify_url");
        if (notifyUrl == null || notifyUrl.isEmpty()) {
            return;
        }
        String outTradeNo = "";
        String totalAmount = "";
        try {
            JSONObject biz = new JSONObject(params.containsKey("biz_content") ? params.get("biz_content") : "{}");
            outTradeNo = biz.optString("out_trade_no");
            totalAmount = biz.optString("total_amount");
        } catch (JSONException ignored) {
            // An order without JSON biz_content is noticed without its number and amount.
        }
        try {
            String body = "notify_type=trade_status_sync&trade_status=TRADE_SUCCESS"
                    + "&app_id=" + URLEncoder.encode(params.containsKey("app_id") ? params.get("app_id") : "", "UTF-8")
                    + "&out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(totalAmount, "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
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
        } catch (IOException ignored) {
            // Alipay's server would retry later; here the notice is lost.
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
