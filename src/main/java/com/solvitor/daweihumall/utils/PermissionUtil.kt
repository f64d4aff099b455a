/*
 * gotoPermission opens this app's details page in system settings. If no activity handles that
 * intent, it falls back to the general settings screen.
 */
package com.solvitor.daweihumall.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system screen where the user grants the app's permissions by hand.
 */
class PermissionUtil {

    companion object {
        @JvmStatic
        fun gotoPermission(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", context.packageName, null)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the
            // application, start the settings screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val settings = Intent(Settings.ACTION_SETTINGS)
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(settings)
            }
        }
    }
}
