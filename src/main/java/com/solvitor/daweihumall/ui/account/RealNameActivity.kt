/*
 * Lets the user enter a real name and ID number, attach front and back ID card photos, and submit
 * them to create or update a real-name record. Tapping a photo area records the target slot in
 * `sign`, asks for storage permission and opens the picker. `onActivityResult` uploads the chosen
 * file, and `onFileUploadResult` stores the returned path in the slot named by `sign`. `isCheck`
 * enables submit only when all four inputs are present. Submit sends a JSON body, and the result
 * handler closes the screen on success.
 */
package com.solvitor.daweihumall.ui.account

import com.google.gson.JsonObject
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.widget.textChanges
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityRealNameBinding
import com.solvitor.daweihumall.models.RealName
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PictureSelectorUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

class RealNameActivity : BaseActivity<ActivityRealNameBinding>() {

    /**
     * Taken from the "realName" intent extra; when present, the form is prefilled to edit an
     * existing record.
     */
    private var realName: RealName ?=null

    /**
     * Written just before the picker opens and read when the upload result arrives, so it decides
     * whether the returned path fills the front slot or the back slot.
     */
    var sign = ""
    /**
     * Holds the relative path returned by the upload; it is prefixed with `imageUrlPrefix` only
     * for display. An empty value keeps submit disabled.
     */
    var positiveUrl = ""
    var sideUrl = ""
    /**
     * "0" means no existing record, so submit creates one; any other value is sent back so the
     * server updates that record.
     */
    var realNameId = "0"

    /**
     * Acts on any non-null result data whatever the request or result code, and uploads only the
     * first selected item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片选择结果回调
        if (data != null) {
            val selectList: List<LocalMedia?> =
                PictureSelector.obtainMultipleResult(data)
            if (selectList.size > 0) {

                // Prefers the compressed file when the picker produced one, so the smaller file is
                // uploaded.
                val path = if (selectList[0]!!.isCompressed) {
                    // 压缩后路径
                    selectList[0]!!.compressPath
                } else {
                    // 原路径
                    selectList[0]!!.path
                }

                var file = File(path)

                var requestFile: RequestBody =
                    file.asRequestBody("multipart/form-data".toMediaType())

                // The server receives the image under the multipart field name "file", with the
                // file's own name.
                var body =
                    MultipartBody.Part.createFormData("file", file.name, requestFile)

                showLoading()

                // The response comes back through `fileUploadLiveData` to `onFileUploadResult`,
                // which dismisses the loading indicator.
                this.compositeDisposable.add(viewModel.postUpload(body,"5"))
            }
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {

        baseViewBinding.rlActionbar.tvTitle.text = "实名认证"

        // A missing extra leaves `realName` null, which selects create mode below.
        this.realName = if (intent.getSerializableExtra("realName") == null) {
            null
        } else {
            intent.getSerializableExtra("realName") as RealName
        }

        // Integer arithmetic, with the multiply done before the divide. For a 1080 px screen and a
        // 96 px dp_32, (1080 − 96) / 2 = 492, and 120 × 492 / 156 = 378 px.
        viewBinding.llPicture.layoutParams.height =
            120 * ((BaseApplication.width - CommonUtils.dimenPixel(
                this, R.dimen.dp_32
            )) / 2) / 156

        // Runs once so the button starts disabled; the text listeners then re-run it on every
        // edit.
        this.isCheck()
        viewBinding.etName.textChanges()
            .subscribe { this.isCheck() }

        viewBinding.etIdCard.textChanges()
            .subscribe { this.isCheck() }

        // The `setText` calls below fire the text listeners before the image paths are set, so
        // those checks still fail.
        if (realName != null) {
            viewBinding.etName.setText(realName!!.realName)

            viewBinding.etIdCard.setText(realName!!.cardNumber)
            viewBinding.tvPositiveTip.visibility = View.GONE
            viewBinding.ivPositive.visibility = View.VISIBLE
            positiveUrl = realName!!.cardPositiveImg
            GlideUtils.getInstance().loadImage(
                this,
                CommonUtils.imageUrlPrefix(this) + positiveUrl,
                viewBinding.ivPositive
            )


            sideUrl = realName!!.cardBackImg
            viewBinding.tvSideTip.visibility = View.GONE
            viewBinding.ivSide.visibility = View.VISIBLE
            GlideUtils.getInstance().loadImage(
                this,
                CommonUtils.imageUrlPrefix(this) + sideUrl,
                viewBinding.ivSide
            )


            realNameId = realName!!.realNameId
            // Re-checked after both paths are assigned, so a fully prefilled record enables submit
            // at once.
            this.isCheck()
        }
        regOnClick(
            viewBinding.rlPositive,
            viewBinding.rlSide,
            viewBinding.tvSubmit)
    }

    /**
     * The block runs once when the lazy view model is created and registers each result handler
     * with this activity as lifecycle owner.
     */
    private val viewModel by getViewModel(AccountViewModel::class.java) {
        this.throwableLiveData.observe(it, ::onRequestError)
        this.fileUploadLiveData.observe(it, ::onFileUploadResult)
        this.putRealNameLiveData.observe(it, ::onPutRealNameResult)
    }

    /**
     * Name and ID number are trimmed before testing; the image paths are tested as they are, so
     * only an empty path blocks submit.
     */
    fun isCheck() {
        if (viewBinding.etName.text.toString().trim() != "" && viewBinding.etIdCard.text.toString().trim() != "" && positiveUrl != "" && sideUrl != "") {
            viewBinding.tvSubmit.alpha = 1f
            viewBinding.tvSubmit.isEnabled = true
        } else {
            viewBinding.tvSubmit.alpha = 0.5f
            viewBinding.tvSubmit.isEnabled = false
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when(it.id) {
                R.id.rl_positive -> {

                    // Must be set before the picker opens, because the upload callback reads it to
                    // choose the slot.
                    sign = "positive"

                    this.applyStoragePermission { isGranted ->

                        if (isGranted) {
                            PictureSelectorUtil.getInstance()
                                ?.PictureSelect(
                                    this,
                                    null,
                                    1,
                                    true,
                                    false,
                                    false,
                                    3
                                )
                        } else {
                            PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
                        }
                    }

                }

                R.id.rl_side -> {

                    // Marks the back-of-card slot as the target of the next upload.
                    sign = "side"

                    this.applyStoragePermission { isGranted ->

                        if (isGranted) {
                            PictureSelectorUtil.getInstance()
                                ?.PictureSelect(
                                    this,
                                    null,
                                    1,
                                    true,
                                    false,
                                    false,
                                    3
                                )
                        } else {
                            PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
                        }
                    }

                }

                // The text fields are sent untrimmed, even though `isCheck` tests trimmed values.
                R.id.tv_submit -> {
                    showLoading()

                    val requestParams = JsonObject() // 先定义空白的存放参数的对象
                    requestParams.addProperty("realName", viewBinding.etName.text.toString())
                    requestParams.addProperty("cardNumber", viewBinding.etIdCard.text.toString())
                    requestParams.addProperty("realNameId", realNameId)
                    requestParams.addProperty("cardPositiveImg", positiveUrl)
                    requestParams.addProperty("cardBackImg", sideUrl)

                    // `realNameId` picks the endpoint, and both results arrive in
                    // `onPutRealNameResult`.
                    if (realNameId == "0") {
                        this.compositeDisposable.add(viewModel.putRealName(requestParams))
                    } else {
                        this.compositeDisposable.add(viewModel.putUpdateRealName(requestParams))
                    }

                }
            }
        }
    }

    fun onRequestError(e: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, e)
    }

    /**
     * Success is a string comparison of `code` against "200"; every other code goes to
     * `TokenExpiredUtil`.
     */
    fun onPutRealNameResult(resultTop: ResultTop<*>) {
        dismissLoading()

        if (resultTop.code == "200") {

            // Only a first-time submission posts an event, a `RealName` with `cardAuthentication`
            // false, for subscribers elsewhere; an update only shows a toast.
            if (realNameId == "0") {
                val name = RealName()
                name.cardAuthentication = false
                EventBus.getDefault().post(name)

                UIUtils.toastText(this, "实名认证信息提交成功")
            } else {
                UIUtils.toastText(this, "实名认证信息修改成功")
            }

            finish()

        } else {
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }

    fun onFileUploadResult(resultTop: ResultTop<*>) {
        dismissLoading()
        if (resultTop.code == "200") {
            if (sign == "positive") {
                // The upload response's `data` is taken as the stored relative path by calling
                // `toString`.
                positiveUrl = resultTop.data.toString()
                viewBinding.tvPositiveTip.visibility = View.GONE
                viewBinding.ivPositive.visibility = View.VISIBLE
                GlideUtils.getInstance().loadImage(
                    this,
                    CommonUtils.imageUrlPrefix(this) + positiveUrl,
                    viewBinding.ivPositive
                )

            } else if (sign == "side") {
                sideUrl = resultTop.data.toString()
                viewBinding.tvSideTip.visibility = View.GONE
                viewBinding.ivSide.visibility = View.VISIBLE
                GlideUtils.getInstance().loadImage(
                    this,
                    CommonUtils.imageUrlPrefix(this) + sideUrl,
                    viewBinding.ivSide
                )
            }
            // Re-runs the submit check now that one more image path may be filled.
            this.isCheck()
        } else {
            // A failed upload leaves the previous path and image unchanged.
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }

    companion object {
        // Entry points of RealNameObserver for the name and ID-number text listeners, which both
        // re-run the submit check.
        @JvmStatic
        fun onRealNameChanged(activity: RealNameActivity, text: CharSequence) {
            activity.isCheck()
        }

        @JvmStatic
        fun onCardNumberChanged(activity: RealNameActivity, text: CharSequence) {
            activity.isCheck()
        }
    }
}
