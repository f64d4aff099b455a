/*
 * Sets the status bar of an activity's window in one of two ways: a solid colour, with the icon
 * tint picked from that colour's brightness, or transparent, with the layout extended under the
 * bar. getStatusBarHeight reads the system bar height, which StatusBarView uses to reserve that
 * space.
 */
package com.solvitor.daweihumall.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar colouring. setColor gives the bar a solid colour (with dark icons on a light colour);
 * setTranslucent lets the layout run under a transparent bar, where a StatusBarView keeps the
 * space free.
 */
class StatusBarUtils {

    companion object {

        @JvmStatic
        fun setColor(activity: Activity, color: Int) {
            val window = activity.window
            // The translucent flag has to be off and the bar-background flag on, or the window
            // ignores statusBarColor.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = color
            // The light-status-bar flag exists only from API 23, so older devices never get dark
            // icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                var flags = decorView.systemUiVisibility
                // The flag is always set or cleared, never left as it was, so dark icons from an
                // earlier light colour don't stay on a dark bar.
                flags = if (isLightColor(color)) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                decorView.systemUiVisibility = flags
            }
        }

        @JvmStatic
        fun setTranslucent(activity: Activity) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            decorView.systemUiVisibility = (decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            val resources = context.resources
            // getIdentifier returns 0 when the resource is absent, and the height then falls back
            // to 0.
            val id = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (id > 0) resources.getDimensionPixelSize(id) else 0
        }

        private fun isLightColor(color: Int): Boolean {
            // Weighted brightness on a 0..1 scale. White gives 1.0, which means dark icons; pure
            // red gives 0.299, which means light icons.
            val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
            return luminance > 0.5
        }
    }
}
