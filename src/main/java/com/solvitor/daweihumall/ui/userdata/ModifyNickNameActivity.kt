/*
 * Lets the user submit a new nickname and store it in the local user cache. Tapping submit with a
 * non-empty field shows a loading state and posts the raw text through the view model. The
 * returned subscription is kept in compositeDisposable. The result observer clears loading. On
 * code "200" it writes the trimmed text into the first cached user record inside a Realm
 * transaction and closes the screen. Other codes go to TokenExpiredUtil, and thrown errors go to
 * ExceptionUtil.
 */
package com.solvitor.daweihumall.ui.userdata

import android.os.Bundle
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityModifyNickNameBinding
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil

/**
 *  用户数据
 */
class ModifyNickNameActivity : BaseActivity<ActivityModifyNickNameBinding>() {

    private val viewModel: PersonalDataViewModel by getViewModel(PersonalDataViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@ModifyNickNameActivity, throwable)
        }
        nickNameLiveData.observe(owner) { resultTop ->
            dismissLoading()
            if (resultTop.code == "200") {
                // The cached record changes only after the server returns 200, so a failed request
                // leaves the stored nickname as it was.
                realm.executeTransaction { mRealm ->
                    val userInfo = userInfo[0]
                    if (userInfo != null) {
                        userInfo.nickname = viewBinding.etNickname.text.toString().trim()
                    }
                    mRealm.insertOrUpdate(userInfo)
                }
                finish()
            } else {
                TokenExpiredUtil.codeHandle(this@ModifyNickNameActivity, resultTop.code, resultTop.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit -> {
                // Only an empty field is rejected; text of spaces passes this check, because
                // trimming happens only when the result is written to the cache.
                if (viewBinding.etNickname.text.toString().isNotEmpty()) {
                    showLoading()
                    compositeDisposable.add(viewModel.postNickName(viewBinding.etNickname.text.toString()))
                }
            }
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "修改昵称"
        viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        regOnClick(viewBinding.tvSubmit)
    }
}
