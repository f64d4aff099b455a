/*
 * Collects a name and ID card number, asks the backend through FaceViewModel for face-verification
 * parameters, and runs the face verification SDK with them. Text watchers enable the next button,
 * and a click posts the request once camera permission is granted. A "200" reply in faceLiveData
 * leads to openCloudFaceService, which logs into the SDK and then starts verification. A passed
 * verification returns the ID number to the caller with RESULT_OK. The ID field stays disabled
 * from the request until a failure path re-enables it.
 */
package com.solvitor.daweihumall.ui.face

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.ViewModel
import com.solvitor.daweihumall.databinding.ActivityIdentityInfoBinding
import com.solvitor.daweihumall.models.Face
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class IdentityInfoActivity : BaseActivity<ActivityIdentityInfoBinding>() {

    /**
     * Observers registered in this block run on the view model's LiveData, and each one dismisses
     * the loading shown when the request is posted.
     */
    private val viewModel by getViewModel(FaceViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner, Observer<Throwable> {
            dismissLoading()

            // Re-enables the ID field locked before the request, so the user can correct it after
            // a network or parsing error.
            viewBinding.etIdCard.isEnabled = true

            ExceptionUtil.onError(this@IdentityInfoActivity, it)
        })
        faceLiveData.observe(lifecycleOwner, Observer<ResultTop<Face>> {
            dismissLoading()

            // Only code "200" moves on to face verification. Any other code re-enables input and
            // passes the code and message to TokenExpiredUtil.
            if (it.code == "200") {
                it.data?.apply {
                    //启动刷脸
                    openCloudFaceService(this)
                }
            } else {
                viewBinding.etIdCard.isEnabled = true

                TokenExpiredUtil.codeHandle(this@IdentityInfoActivity, it.code, it.message)
            }
        })
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        viewBinding.tvNextStep.background = PlatformUtils.background_33(this@IdentityInfoActivity)

        //监听EditText变化
        Observable.combineLatest(viewBinding.etName.textChanges(), viewBinding.etIdCard.textChanges(),
            BiFunction<CharSequence, CharSequence, Boolean> { name, idCard ->
                name.toString() != "" && (idCard.length == 15 || idCard.length == 18)
            }).subscribe {
                // combineLatest emits only after both fields have emitted, and textChanges emits
                // the current text on subscribe, so the button state is set at once. The name must
                // be non-empty without trimming, and the ID must be 15 or 18 characters long, so
                // 17 characters keeps the button disabled at alpha 0.5.
                viewBinding.tvNextStep.alpha = if (it) 1.0f else 0.5f
                viewBinding.tvNextStep.isEnabled = it
            }

        //监听下一步点击
        viewBinding.tvNextStep.clicks().throttleFirst(2, TimeUnit.SECONDS)
            .subscribe(Consumer<Unit> {
                // throttleFirst drops further clicks for 2 seconds after one is accepted. The
                // length test above is only a gate, and this check validates the full format.
                if (CommonUtils.isIdentityCard(viewBinding.etIdCard.text.toString())) {
                    applyPermission(arrayOf(Manifest.permission.CAMERA)) { allowed ->
                        if (allowed) {
                            // Locks the ID field while the request and verification run, so the
                            // number returned on success is the one sent.
                            viewBinding.etIdCard.isEnabled = false

                            showLoading()
                            val params = JsonObject()
                            params.addProperty("cpyType", "0")
                            // The name is trimmed but the ID number is sent as typed.
                            params.addProperty("name", viewBinding.etName.text.toString().trim())
                            params.addProperty("idCardNo", viewBinding.etIdCard.text.toString())
                            viewModel.postVerifyFace(params)
                        } else {
                            // If getInstance returns null, no dialog is shown and the click does
                            // nothing more.
                            PermissionSettingDialogUtil.getInstance()?.show(this@IdentityInfoActivity, "请开启相机权限，人脸识别需要")
                        }
                    }
                } else {
                    UIUtils.toastText(this@IdentityInfoActivity, "身份证格式不正确，请检验")
                }
            })
    }

    override fun onClick(v: View?) {
    }

    /* 刷脸环节 */
    fun openCloudFaceService(face: Face) {
        //设置刷脸sdk需要的参数
        val inputData = WbCloudFaceVerifySdk.InputData(
            face.faceId, face.orderNo, face.appId, face.version,
            face.nonce, face.userId, face.apiSign, FaceVerifyStatus.Mode.GRADE, face.license
        )
        // 配置WbCloudFaceVerifySdk
        val data = Bundle()
        // The SDK reads these keys during initSdk. The input data combines the server-provided
        // Face fields with GRADE mode.
        data.putSerializable("inputData", inputData)
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
        // The SDK's own result pages are turned off, so results are handled only in the callback
        // below.
        data.putBoolean("showSuccessPage", false)
        data.putBoolean("showFailPage", false)
        data.putString("colorMode", "white")
        data.putBoolean("videoUpload", false)
        data.putBoolean("playVoice", false)
        data.putString("compareType", "idCard")
        //是否开启刷脸的日志
        data.putBoolean("isEnableLog", false)
        //调用WbCloudFaceVerifySdk初始化函数登录sdk
        WbCloudFaceVerifySdk.getInstance().initSdk(this, data, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                //初始化成功之后的回调
                //调用刷脸
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@IdentityInfoActivity) { result ->
                    if (result != null) {
                        if (result.isSuccess) {
                            // The caller receives the verified ID number under the extra "IdCard".
                            setResult(Activity.RESULT_OK, Intent().putExtra("IdCard", viewBinding.etIdCard.text.toString()))
                            finish()
                        } else {
                            viewBinding.etIdCard.isEnabled = true

                            UIUtils.toastText(this@IdentityInfoActivity, "刷脸失败：".plus(result.error.desc))
                        }
                    } else {
                        viewBinding.etIdCard.isEnabled = true

                        UIUtils.toastText(this@IdentityInfoActivity, "SDK刷脸返回error为空")
                    }
                    // Releases the SDK after every result, whether or not verification passed.
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError?) {
                if (error != null) {
                    val desc = error.desc
                    var tip = "登录刷脸SDK失败："
                    // Errors in this domain come from the passed parameters and get a different
                    // prefix.
                    if (error.domain == "WBFaceErrorDomainParams") {
                        tip = "传入参数有误："
                    }
                    UIUtils.toastText(this@IdentityInfoActivity, tip.plus(desc))
                } else {
                    UIUtils.toastText(this@IdentityInfoActivity, "刷脸SDK登录返回error为空")
                }
                // Runs whether or not an error object came back, so input is always unlocked after
                // a failed login.
                viewBinding.etIdCard.isEnabled = true
            }
        })
    }
}
