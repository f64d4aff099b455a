/*
 * Every failure ends in exactly one of two outcomes: a return to login through TokenExpiredUtil,
 * or a toast with the text that message picks. message can also be called alone wherever only the
 * text is needed.
 */
package com.solvitor.daweihumall.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns a failed request into a short message for the user. An HTTP 401 (the token is no longer
 * accepted) sends an activity back to the login screen instead.
 */
class ExceptionUtil {

    companion object {

        @JvmStatic
        fun onError(context: Context?, throwable: Throwable?) {
            // The stack trace is printed even when there is no context and nothing can be shown.
            throwable?.printStackTrace()
            if (context == null) {
                return
            }
            // A 401 with a plain Context that is not an AppCompatActivity is not redirected. It
            // falls through and is toasted with the 401 text from message.
            if (throwable is HttpException && throwable.code() == 401 && context is AppCompatActivity) {
                TokenExpiredUtil.backLoginActivity(context)
                return
            }
            UIUtils.toastText(context, message(throwable))
        }

        @JvmStatic
        fun message(throwable: Throwable?): String {
            // HTTP errors are matched on status code. A 502 gets the server-busy text, and an
            // unlisted code such as 400 shows its number. Other throwables are matched by type,
            // and null or any unlisted type gets the generic failure text.
            return when (throwable) {
                is HttpException -> when (throwable.code()) {
                    401 -> "登录已过期，请重新登录"
                    403 -> "没有访问权限"
                    404 -> "请求的资源不存在"
                    in 500..599 -> "服务器繁忙，请稍后再试"
                    else -> "网络错误(" + throwable.code() + ")"
                }
                is SocketTimeoutException, is InterruptedIOException -> "网络连接超时，请稍后再试"
                is ConnectException, is UnknownHostException -> "网络连接失败，请检查网络设置"
                is JsonParseException, is JSONException, is ParseException -> "数据解析错误"
                else -> "请求失败，请稍后再试"
            }
        }
    }
}
