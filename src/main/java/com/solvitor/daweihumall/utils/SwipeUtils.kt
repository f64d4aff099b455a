package com.solvitor.daweihumall.utils

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Gives every pull-to-refresh spinner of the app the same look: brand colour on white.
 */
class SwipeUtils {

    companion object {
        @JvmStatic
        fun Configure(context: Context, swipeRefreshLayout: SwipeRefreshLayout) {
            // With a single colour the spinner never cycles through colours.
            swipeRefreshLayout.setColorSchemeColors(CommonUtils.mainColor(context))
            // The disc behind the spinner is white on every screen; only the spinner takes the
            // brand colour.
            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(context.resources.getColor(android.R.color.white))
        }
    }
}
