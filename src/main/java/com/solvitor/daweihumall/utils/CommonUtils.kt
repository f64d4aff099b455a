package com.solvitor.daweihumall.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.UiModeManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.solvitor.daweihumall.BuildConfig
import com.solvitor.daweihumall.R
import java.math.BigDecimal
import java.util.regex.Pattern

/**
 * Small helpers shared by the screens and adapters: dimensions, flavour checks, price and phone
 * formatting, device and package queries.
 */
class CommonUtils {

    companion object {

        /**
         * Folder (below the external storage root) that downloaded files go to.
         */
        @JvmField
        val file_Dir: String = "/" + BuildConfig.FLAVOR

        /**
         * Whether sending an SMS code first asks for the picture captcha (GraphicCodeActivity).
         */
        private const val GRAPHIC_CODE = true

        @JvmStatic
        fun dimenPixel(context: Context, id: Int): Int {
            // getDimensionPixelSize rounds to whole pixels, and any nonzero size comes out as at
            // least 1 px.
            return context.resources.getDimensionPixelSize(id)
        }

        /**
         * Receiver form of dimenPixel, as in requireContext().dimenPixel(R.dimen.dp_16).
         */
        @JvmName("dimenPixelOf")
        fun Context.dimenPixel(id: Int): Int {
            return resources.getDimensionPixelSize(id)
        }

        /**
         * Prefix put before the relative image paths the server returns: the image base the home
         * page index last announced (stored under "cosFilePath"), else ConstantUtil.imageUrl.
         */
        @JvmStatic
        fun imageUrlPrefix(context: Context?): String {
            // An empty string means no base was stored. A stored value is returned as it is, with
            // no slash added.
            val cosFilePath = SharedPrefUtil.getStringValue(context, "cosFilePath", "")
            return if (cosFilePath.isEmpty()) ConstantUtil.imageUrl else cosFilePath
        }

        @JvmStatic
        fun isAndroidTv(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            // A missing UiModeManager counts as not a TV.
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
            return uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }

        /**
         * Amounts arrive as text in fen (cents), as the screens that divide the same fields by 100
         * read them: a number is shown in yuan with at most two decimals and without trailing zeros
         * ("1250" -> "12.5", "300" -> "3"); anything that is not a number comes back as it is
         * ("null" for null), so callers can still compare it with "null".
         */
        @JvmStatic
        fun priceTransform(price: String?): String {
            if (price == null) {
                return "null"
            }
            val text = price.trim()
            if (text.isEmpty()) {
                // A blank value comes back untrimmed, exactly as given.
                return price
            }
            return try {
                // Rounds half up to two decimals: "1234.5" gives 12.345, which becomes 12.35;
                // "12.5" gives 0.125, which becomes 0.13.
                var value = BigDecimal(text).movePointLeft(2).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros()
                // Stripping zeros from 10.00 (from "1000") leaves 1E+1 with scale -1, which is
                // brought back to scale 0.
                if (value.scale() < 0) {
                    value = value.setScale(0)
                }
                value.toPlainString()
            } catch (e: NumberFormatException) {
                price
            }
        }

        /**
         * True for the "daweihumall" flavour of the app; the other flavours use the red theme.
         */
        @JvmStatic
        fun isDaweihumall(context: Context?): Boolean {
            return BuildConfig.FLAVOR == "daweihumall"
        }

        @JvmStatic
        fun mainColor(context: Context): Int {
            return context.resources.getColor(if (isDaweihumall(context)) R.color.color_fd3e78 else R.color.color_c40100)
        }

        /**
         * Whether the device shows a software navigation bar (the real screen is taller or wider
         * than the area given to apps).
         */
        @JvmStatic
        fun hasNavBar(context: Context): Boolean {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager? ?: return false
            val display = windowManager.defaultDisplay
            val realSize = Point()
            val size = Point()
            display.getRealSize(realSize)
            display.getSize(size)
            return realSize.y != size.y || realSize.x != size.x
        }

        @JvmStatic
        fun getNavigationBarHeight(context: Context): Int {
            val resources = context.resources
            // Returns 0 when the platform defines no navigation_bar_height resource.
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        @JvmStatic
        fun screenHeight(context: Context): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }

        @JvmStatic
        fun isApkInDebug(context: Context): Boolean {
            return try {
                (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            } catch (e: Exception) {
                false
            }
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun isNetWorkConnected(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
            // activeNetworkInfo is null when there is no default network.
            val info = manager.activeNetworkInfo
            return info != null && info.isConnected
        }

        /**
         * "13812345678" -> "138****5678"; a value too short to mask is returned unchanged.
         */
        @JvmStatic
        fun phoneHide(phone: String?): String {
            if (phone == null) {
                return ""
            }
            if (phone.length < 7) {
                return phone
            }
            // A 7-character value keeps 3 leading and 4 trailing characters, so nothing is hidden:
            // "1234567" gives "123****4567".
            return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
        }

        @JvmStatic
        fun isGraphicCode(): Boolean {
            return GRAPHIC_CODE
        }

        @JvmStatic
        fun checkApkExist(context: Context, packageName: String?): Boolean {
            if (packageName == null || packageName.isEmpty()) {
                return false
            }
            return try {
                // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept
                // their data, and NameNotFoundException means no match.
                context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }

        /**
         * Mainland resident identity number: 15 digits, or 17 digits followed by a digit or X,
         * with the ISO 7064 check digit verified for the 18-character form.
         */
        @JvmStatic
        fun isIdentityCard(idCard: String?): Boolean {
            if (idCard == null) {
                return false
            }
            // Uppercasing lets a lowercase x pass as the check character.
            val id = idCard.trim().uppercase()
            // The 15-digit form has no check digit, so the pattern alone decides.
            if (Pattern.matches("^[1-9]\\d{14}$", id)) {
                return true
            }
            if (!Pattern.matches("^[1-9]\\d{16}[0-9X]$", id)) {
                return false
            }
            val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
            val checks = "10X98765432"
            var sum = 0
            for (i in 0 until 17) {
                // The pattern guarantees the first 17 characters are digits, so id[i] - '0' is the
                // digit value.
                sum += (id[i] - '0') * weights[i]
            }
            // The remainder of sum divided by 11 indexes checks; for example, remainder 0 requires
            // '1' and remainder 2 requires 'X'.
            return checks[sum % 11] == id[17]
        }

        /**
         * True when the text holds at least one Chinese character.
         */
        @JvmStatic
        fun isChinese(text: String?): Boolean {
            if (text == null) {
                return false
            }
            // find() matches anywhere in the text, so a single character in U+4E00 to U+9FA5 is
            // enough.
            return Pattern.compile("[\\u4e00-\\u9fa5]").matcher(text).find()
        }

        @JvmStatic
        fun isAppOnForeground(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false
            val processes = activityManager.runningAppProcesses ?: return false
            val packageName = context.packageName
            for (process in processes) {
                if (process.processName == packageName
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun closeKeyboard(context: Context, view: View?) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            // Without a view, the focused view of an activity context is used; if neither exists,
            // nothing happens.
            val token = view?.windowToken ?: (context as? Activity)?.currentFocus?.windowToken ?: return
            manager.hideSoftInputFromWindow(token, 0)
        }

        @JvmStatic
        fun getPackageVersionName(context: Context): String {
            return try {
                // versionName may be null, and that comes back as "".
                context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
