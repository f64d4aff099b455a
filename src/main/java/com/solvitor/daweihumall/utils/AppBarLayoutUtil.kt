package com.solvitor.daweihumall.utils

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * The cast in disableDrag throws unless the bar's layout params are CoordinatorLayout.LayoutParams;
 * a bar never measured (a hidden tab's, as restored after a recreate) has no behavior yet and is left.
 */
class AppBarLayoutUtil {

    companion object {
        val instance: AppBarLayoutUtil
            get() = AppBarLayoutHolder.sInstance
        private fun disableDrag(layout: AppBarLayout) {
            val coordinatorLayoutParams = layout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = coordinatorLayoutParams.behavior as AppBarLayout.Behavior? ?: return
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
        }

        object AppBarLayoutHolder {
            var sInstance = AppBarLayoutUtil()
        }
    }

    fun viewPost(barLayout: AppBarLayout) {
        // Deferred with post, so it runs on a later main-thread pass rather than during the
        // caller's code.
        barLayout.post {
            disableDrag(barLayout)
        }
    }
}
