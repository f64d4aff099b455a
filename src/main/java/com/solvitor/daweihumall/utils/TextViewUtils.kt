/*
 * TextView helpers behind one shared instance: strike-through, a fixed placeholder text, and
 * swapping web links for the app's own link span.
 */
package com.solvitor.daweihumall.utils

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

import com.solvitor.daweihumall.widget.CustomUrlSpan

class TextViewUtils {

    companion object {
        val instance: TextViewUtils
            get() = TextViewHolder.sInstance

        object TextViewHolder {
            var sInstance = TextViewUtils()
        }
    }

    fun addDeleteLine(textView: TextView){
        // Assigning the flags replaces every other paint flag, which clears anti-aliasing, so the
        // next line sets it back.
        textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        textView.paint.isAntiAlias = true
    }

    fun contentVague(textView: TextView, content: String){
        // The content argument is ignored; the text is always this fixed string.
        textView.text = "面议"
    }

    fun interceptHyperLink(context: Context,view: TextView?){

        if (view == null) return
        view.movementMethod = LinkMovementMethod.getInstance()
        val text = view.text
        if (text is Spannable) {
            val end = text.length
            val spannable = view.text as Spannable
            val urlSpans = spannable.getSpans(0, end, URLSpan::class.java)
            if (urlSpans.size == 0) {
                return
            }
            // The builder keeps the original span objects at the same offsets, so they can be
            // removed from it by reference.
            val spannableBuilder = SpannableStringBuilder(text)

            for (urlSpan in urlSpans) {
                val url = urlSpan.url
                // Other schemes, such as mailto or tel, keep their default span.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    spannableBuilder.removeSpan(urlSpan)
                    spannableBuilder.setSpan(CustomUrlSpan(context,url), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            view.text = spannableBuilder
        }
    }
}
