/*
 * Collects a search keyword and hands it back to the caller as an activity result. The base action
 * bar is hidden, and the search box takes the platform's framed background.
 */
package com.solvitor.daweihumall.ui.classify

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityClassifySearchBinding
import com.solvitor.daweihumall.utils.PlatformUtils

class ClassifySearchActivity : BaseActivity<ActivityClassifySearchBinding>() {
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.rlSearch.background = PlatformUtils.mainColorFrame_33(this)
        viewBinding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                setResult(RESULT_OK, Intent().putExtra("keyword", viewBinding.etSearch.text.toString().trim()))
                finish()
            }
            // Returning false leaves the key event unconsumed.
            false
        }
        regOnClick(viewBinding.tvCancel)
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.tv_cancel -> {
                    // Cancel closes the screen without setting a result.
                    finish()
                }
            }
        }
    }
}
