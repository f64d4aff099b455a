/*
 * Decides whether the current screen has a notch. On API 28 and up it first checks the window's
 * display cutout. If that shows no cutout, it falls back to a vendor-specific probe chosen by the
 * case-insensitive manufacturer name, which reads a hidden platform class, a system property or a
 * package-manager feature. Reflection failures are reported as no notch.
 */
package com.solvitor.daweihumall.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.DisplayCutout

import java.lang.reflect.InvocationTargetException

class NotchSizeUtil {

    companion object {
        //获取刘海屏幕
        fun hasNotchInScreen(activity: Activity): Boolean {
            var hasNotch: Boolean = false
            // android  P 以上有标准方法判断是否有刘海屏
            if (android.os.Build.VERSION.SDK_INT >= 28) {
                // Root window insets are null until the decor view is attached, so calling this
                // before the window is shown skips the cutout check.
                var displayCutout: DisplayCutout? = activity.getWindow().getDecorView().getRootWindowInsets()?.getDisplayCutout();
                if (displayCutout != null) {
                    // Only a positive answer returns early; an empty or missing cutout still goes
                    // on to the vendor probes.
                    if (displayCutout.getBoundingRects().size > 0) {
                        return true
                    }
                }
            }
            // 否则按厂商判断
            val MANUFACTURER = Build.MANUFACTURER
            val manufacturer = MANUFACTURER
            // 这里主要判断一下几种常见的有刘海的手机品牌
            if (manufacturer.isEmpty()) {
                return false
            } else if (manufacturer.equals("HUAWEI", ignoreCase = true)) {
                hasNotch = hasNotchHw(activity)
            } else if (manufacturer.equals("xiaomi", ignoreCase = true)) {
                hasNotch = hasNotchXiaoMi(activity)
            } else if (manufacturer.equals("oppo", ignoreCase = true)) {
                hasNotch = hasNotchOPPO(activity)
            } else if (manufacturer.equals("vivo", ignoreCase = true)) {
                hasNotch = hasNotchVIVO()
            }
            // Manufacturers outside the four listed keep the default false.
            return hasNotch
        }



        //检查是否是VIVO
        private fun hasNotchVIVO():Boolean{
            var ret = false
            try {
                var classType = Class.forName("android.util.FtFeature");
                var method = classType.getMethod("isFeatureSupport", Int::class.java);
                // The static method is invoked with a fixed feature flag; any failure, including a
                // missing class on other builds, leaves false.
                ret = method.invoke(classType, 0x00000020) as Boolean
            } catch (e:Exception){
                e.printStackTrace()
            }
            return ret
        }


        private fun hasNotchOPPO(activity: Activity): Boolean {
            // True only when the system declares this feature string.
            return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")
        }

        /**
         * 反射调用小米刘海屏幕工具类方法
         *activity 当前Activity
         */
        private fun hasNotchXiaoMi(activity: Activity): Boolean {
            var ret = false
            val result = getInt("ro.miui.notch", activity)
            // The property must equal exactly 1; the default 0 from getInt means no notch.
            if (result == 1) {
                ret = true
            }
            return ret
        }

        /**
         * 获取系统属性
         *key 键
         */
        fun getInt(key: String?, activity: Activity): Int {
            // Reads an integer system property through the hidden SystemProperties class loaded by
            // reflection, passing 0 as the default; the caught reflection errors are printed and
            // also give 0. A null key becomes the text "null".
            var result = 0
            try {
                val classLoader = activity.getClassLoader()
                @SuppressLint("PrivateApi") val SystemProperties = classLoader!!.loadClass("android.os.SystemProperties")
                //参数类型
                val paramTypes = arrayOfNulls<Class<*>>(2)
                paramTypes[0] = String::class.java
                paramTypes[1] = Integer.TYPE
                val getInt = SystemProperties.getMethod("getInt", *paramTypes as Array<out Class<*>>)
                //参数
                val params = arrayOfNulls<Any>(2)
                params[0] = key.toString()
                params[1] = 0
                result = getInt.invoke(SystemProperties, *params as Array<out Any>) as Int
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 反射调用华为刘海屏幕工具类方法
         */
        @SuppressLint("PrivateApi")
        private fun hasNotchHw(activity: Activity): Boolean {
            return try {
                val classLoader = activity.getClassLoader()
                val HwNotchSizeUtil = classLoader!!.loadClass("com.huawei.android.util.HwNotchSizeUtil")
                val get = HwNotchSizeUtil.getMethod("hasNotchInScreen")
                // Calls the static check with no arguments; any exception, such as the class being
                // absent on other vendors' builds, gives false.
                get.invoke(HwNotchSizeUtil) as Boolean
            } catch (e: Exception) {
                false
            }
        }

    }
}
