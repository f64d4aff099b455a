/*
 * Reports taps on a TextView's right compound drawable: on finger lift, the touch's raw x is
 * compared with an estimated left edge of that drawable, and onRight fires when the touch is at or
 * past it.
 */
package com.solvitor.daweihumall.utils

import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

class DrawableUtil{

    private val RIGHT = 2
    private var LEFT = 0
    private var mTextView:TextView? = null
    private var listener:OnDrawableListener? = null

    /**
     * A plain method, not a constructor; the touch listener reads the listener field at event
     * time, so setting it last still works.
     */
    fun DrawableUtil(textView: TextView?, listener: OnDrawableListener?){
        mTextView = textView
        mTextView!!.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP && this.listener != null) {
                var drawable = mTextView!!.compoundDrawables[RIGHT]
                if (drawable != null) {
                    var buttonloc = motionEvent.rawX
                    var tagParent = mTextView!!.parent as ViewGroup
                    var point = 0
                    var layoutParam = mTextView!!.layoutParams as ViewGroup.MarginLayoutParams
                    if(layoutParam.leftMargin > 0){
                        // With right 1000, drawable width 48, paddingRight 16 and drawable padding
                        // 8, point is 928, so a lift at raw x 940 fires onRight.
                        point = mTextView!!.right - drawable.bounds.width() - mTextView!!.paddingRight - mTextView!!.compoundDrawablePadding
                    }else{
                        point = tagParent.right - drawable.bounds.width() - mTextView!!.paddingRight - mTextView!!.compoundDrawablePadding
                    }
                    if (buttonloc >= point) {
                        this.listener!!.onRight()
                    }else{
                        return@setOnTouchListener false
                    }
                }
            }
            // Returning false leaves the touch to the view's own handling.
            false
        }
        this.listener = listener
    }

    interface OnDrawableListener{
        fun onRight()
    }
}
