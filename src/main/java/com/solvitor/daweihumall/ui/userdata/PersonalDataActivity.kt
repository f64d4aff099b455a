/*
 * Shows the cached user's profile and lets the user replace the portrait or open the nickname
 * editor. A portrait change runs as a chain: storage permission, then the image picker, then
 * onActivityResult building a multipart part and uploading it. The returned path is then posted as
 * the new portrait and finally written into the first cached user record in a Realm transaction.
 * headUrl carries the uploaded path from the upload observer to the portrait observer. Loading is
 * shown before the upload and is dismissed by whichever observer ends the chain.
 */
package com.solvitor.daweihumall.ui.userdata

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.luck.picture.lib.PictureSelector
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPersonalDataBinding
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PictureSelectorUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 *  用户数据
 */
class PersonalDataActivity : BaseActivity<ActivityPersonalDataBinding>() {

    /**
     * Set from a successful upload and read when the portrait update succeeds; it stays empty
     * until an upload returns 200.
     */
    var headUrl = ""

    private val viewModel: PersonalDataViewModel by getViewModel(PersonalDataViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@PersonalDataActivity, throwable)
        }
        // An upload failure code ends the loading state here, as do the error observer and the
        // portrait observer.
        fileUploadLiveData.observe(owner) { resultTop ->
            if (resultTop.code == "200") {
                // The string template turns a null data into the text "null" rather than failing.
                headUrl = "${resultTop.data}"
                // Loading is left on here, because the portrait request continues the same
                // operation.
                postPortrait(headUrl)
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@PersonalDataActivity, resultTop.code, resultTop.message)
            }
        }
        headUrlLiveData.observe(owner) { resultTop ->
            dismissLoading()
            if (resultTop.code == "200") {
                realm.executeTransaction { mRealm ->
                    val userInfo = userInfo[0]
                    if (userInfo != null) {
                        userInfo.headPortrait = headUrl
                    }
                    mRealm.insertOrUpdate(userInfo)
                }
            } else {
                TokenExpiredUtil.codeHandle(this@PersonalDataActivity, resultTop.code, resultTop.message)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cpv_head -> {
                applyStoragePermission {
                    if (it) {
                        PictureSelectorUtil.getInstance()?.PictureSelect(this, null, 1, true, true, false, 3)
                    } else {
                        PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
                    }
                }
            }
            R.id.tv_nick -> {
                // Nickname editing happens on its own screen, which writes the change to the cache
                // itself.
                startActivity(Intent(this, ModifyNickNameActivity::class.java))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item is uploaded. Its compressed path is used when the picker
        // marked it compressed, and its original path otherwise.
        if (data != null && PictureSelector.obtainMultipleResult(data).size > 0) {
            val imagePath = if (PictureSelector.obtainMultipleResult(data)[0].isCompressed) PictureSelector.obtainMultipleResult(data)[0].compressPath else PictureSelector.obtainMultipleResult(data)[0].path
            val file = File(imagePath)
            val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaType())
            // The part is named "file" and carries the local file's name as its filename.
            val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
            showLoading()
            compositeDisposable.add(viewModel.postUpload(filePart))
        }
    }

    override fun listenerUserInfo() {
        val userInfo = userInfo
        if (userInfo.size > 0) {
            val userInfo1 = userInfo[0]
            if (userInfo1 != null) {
                viewBinding.tvNick.text = userInfo1.nickname
                viewBinding.tvAccount.text = userInfo1.phone
                // A roleId of 0 shows the ordinary-user label; any other value shows the
                // senior-user label.
                viewBinding.tvRole.text = if (userInfo1.roleId == 0) "普通用户" else "高级用户"
                viewBinding.tvCreateTime.text = userInfo1.createTime

                val headPortrait = userInfo1.headPortrait
                // The image load is posted to run 50 ms later on the current thread's looper
                // instead of immediately. Returning false lets the Handler's own handleMessage run
                // as well.
                Handler(Handler.Callback {
                    // The stored portrait path is appended to the CommonUtils prefix to form the
                    // URL loaded into the head view.
                    GlideUtils.getInstance().loadImage(this,
                            CommonUtils.imageUrlPrefix(this) + headPortrait,
                            PlatformUtils.isLogoImageId(this),
                            viewBinding.cpvHead)
                    false
                }).sendMessageDelayed(Message(), 50)
            }
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "个人资料"
        listenerUserInfo()
        regOnClick(viewBinding.cpvHead, viewBinding.tvNick)
    }
}
