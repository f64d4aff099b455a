/*
 * Runs a supplier application form: the user fills text fields, uploads two ID card photos, picks
 * a province, city and area from a three-level picker, and submits after confirming in a dialog.
 * Clicks handled in onClick start each step, and the LiveData observers attached with the
 * viewModel field receive the upload, region tree and apply replies and update the screen. Shared
 * fields link the steps: sign tells the upload observer which photo slot to fill, positiveUrl and
 * sideUrl hold the uploaded paths, and provinceIndex, cityIndex and areaIndex record the picker
 * choice that submission reads back. A successful apply opens PartnerExamineActivity and closes
 * this screen.
 */
package com.solvitor.daweihumall.ui.my.partner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.luck.picture.lib.PictureSelector
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityPartnerInfoBinding
import com.solvitor.daweihumall.models.Province
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.CommonUtils.Companion.closeKeyboard
import com.solvitor.daweihumall.utils.CommonUtils.Companion.imageUrlPrefix
import com.solvitor.daweihumall.utils.CommonUtils.Companion.isIdentityCard
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PictureSelectorUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil.codeHandle
import com.solvitor.daweihumall.utils.UIUtils.toastText
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PartnerInfoActivity : BaseActivity<ActivityPartnerInfoBinding>() {

    /**
     * Every observer dismisses the loading indicator first, because each matching request is
     * started right after showLoading; a code other than "200" goes to codeHandle with the server
     * message.
     */
    private val viewModel by getViewModel(PartnerViewModel::class.java) {
        throwableLiveData.observe(it, {
            dismissLoading()
            ExceptionUtil.onError(this@PartnerInfoActivity, it)
        })
        fileUploadLiveData.observe(it, {
            dismissLoading()
            if (it.code == "200") {
                // sign was set by whichever photo slot was tapped before the image picker opened,
                // so the reply fills that slot; any other value leaves both slots unchanged.
                if (sign == "positive") {
                    // The raw value is what submission sends as idyFront; only the displayed image
                    // gets imageUrlPrefix in front of it.
                    positiveUrl = it.data.toString()
                    viewBinding.tvPositiveTip.visibility = View.GONE
                    viewBinding.ivPositive.visibility = View.VISIBLE
                    GlideUtils.getInstance()
                        .loadImage(this@PartnerInfoActivity, imageUrlPrefix(this@PartnerInfoActivity) + positiveUrl, viewBinding.ivPositive)
                } else if (sign == "side") {
                    sideUrl = it.data.toString()
                    viewBinding.tvSideTip.visibility = View.GONE
                    viewBinding.ivSide.visibility = View.VISIBLE
                    GlideUtils.getInstance()
                        .loadImage(this@PartnerInfoActivity, imageUrlPrefix(this@PartnerInfoActivity) + sideUrl, viewBinding.ivSide)
                }
            } else {
                codeHandle(this@PartnerInfoActivity, it.code, it.message)
            }
        })
        provinceListLiveData.observe(it, {
            dismissLoading()
            if (it.code == "200") {
                // A null data list leaves provinces empty, so the next tap on the city field
                // requests the tree again; otherwise initProvincePicker both builds and shows the
                // picker, so loading the tree opens it directly.
                it.data?.let { it1 ->
                    provinces.addAll(it1)
                    initProvincePicker()
                }
            } else {
                codeHandle(this@PartnerInfoActivity, it.code, it.message)
            }
        })
        applyLiveData.observe(it, {
            dismissLoading()
            if (it.code == "200") {
                // finish removes the form from the back stack, so going back from the review
                // screen does not return here.
                startActivity(Intent(this@PartnerInfoActivity, PartnerExamineActivity::class.java))
                finish()
            } else {
                codeHandle(this@PartnerInfoActivity, it.code, it.message)
            }
        })
    }
    /**
     * Built once from provinces and kept so later taps reuse it; null until the region tree has
     * loaded.
     */
    private var provinceOptions: com.bigkoo.pickerview.view.OptionsPickerView<Province>? = null
    var provinces = arrayListOf<Province>()

    /**
     * Wheel positions from onProvinceSelected, -1 until a choice is made. Submission indexes
     * provinces with them; it is only reached once tvCity has text, and in this class only
     * onProvinceSelected writes tvCity.
     */
    private var provinceIndex = -1
    private var cityIndex = -1
    private var areaIndex = -1

    /**
     * Holds "positive" or "side" from the last photo tap; read when the upload reply arrives.
     */
    var sign = ""
    /**
     * Empty until the matching upload succeeds; the submit checks stop while either is empty.
     */
    var positiveUrl = ""
    var sideUrl = ""

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "供应商申请"
        regOnClick(
            viewBinding.rlPositive,
            viewBinding.rlSide,
            viewBinding.tvCity,
            viewBinding.tvSubmit
        )

    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. Only RESULT_OK from TipsActivity submits; a cancel does nothing.
     */
    private val startTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showLoading()
                val params = JsonObject()
                params.addProperty("realName", viewBinding.etName.text.toString())
                params.addProperty("idyCard", viewBinding.etIdCard.text.toString())
                params.addProperty("idyFront", positiveUrl)
                params.addProperty("idyReverse", sideUrl)
                params.addProperty("corporateName", viewBinding.etCorporateName.text.toString())
                params.addProperty("uniformSocialCreditCode", viewBinding.etLicense.text.toString())
                params.addProperty(
                    "province",
                    provinces.get(provinceIndex).disName + provinces.get(provinceIndex).suffix
                )
                // City and region are optional keys: a province with null children sends only
                // province, and a city whose children are null or empty sends no region, even
                // though the picker showed that city as its own area.
                if (provinces.get(provinceIndex).children != null) {
                    params.addProperty(
                        "city",
                        provinces.get(provinceIndex).children!!.get(cityIndex).disName + provinces.get(
                            provinceIndex
                        ).children!!.get(cityIndex).suffix
                    )
                    if (!provinces.get(provinceIndex).children!!.get(cityIndex).children.isNullOrEmpty()) {
                        params.addProperty(
                            "region",
                            provinces.get(provinceIndex).children!!.get(cityIndex).children!!.get(
                                areaIndex
                            ).disName + provinces.get(
                                provinceIndex
                            ).children!!.get(cityIndex).children!!.get(
                                areaIndex
                            ).suffix
                        )
                    }
                }
                params.addProperty("address", viewBinding.etAddress.text.toString())
                params.addProperty("position", viewBinding.etJob.text.toString())
                params.addProperty("phone", viewBinding.etPhone.text.toString())
                params.addProperty("email", viewBinding.etEmail.text.toString())
                compositeDisposable.add(viewModel.postApply(params))
            }
        }

    /**
     * Flattens the tree into the parallel lists the picker wants: options1Items[i] holds province
     * i's cities and options2Items[i][j] holds city j's areas. With provinces [A, B] where A has
     * cities [A1, A2], options1Items[0] is [A1, A2]; a province with null children still gets an
     * empty list, keeping the indices aligned.
     */
    fun initProvincePicker() {
        val options1Items = ArrayList<ArrayList<Province>>()
        val options2Items = ArrayList<ArrayList<ArrayList<Province>>>()
        for (i in provinces.indices) {//遍历省份
            val cityList = ArrayList<Province>()//该省的城市列表（第二级）
            val areaForCityList =
                ArrayList<ArrayList<Province>>()  //城市的地区列表（第三级）

            if (provinces.get(i).children != null) {
                for (j in provinces.get(i).children!!.indices) {//遍历该省份的所有城市
                    val cityModel: Province = provinces.get(i).children!!.get(j)
                    cityList.add(cityModel)
                    val areaForCityModels =
                        ArrayList<Province>()
                    if (cityModel.children != null) {
                        for (k in cityModel.children!!.indices) {
                            areaForCityModels.add(cityModel.children!!.get(k))
                        }
                    }
                    // A city with no areas becomes its own single area so its third wheel is not
                    // empty; a city C with null children gives [C].
                    if (cityModel.children == null || cityModel.children!!.size <= 0) {
                        areaForCityModels.add(cityModel)
                    }
                    areaForCityList.add(areaForCityModels)
                }
            }
            options1Items.add(cityList)
            options2Items.add(areaForCityList)
        }
        // The picker is not cancelable, and bindProvincePickerView wires the finish and cancel
        // buttons of the custom layout to close it.
        val provinceBuilder = com.bigkoo.pickerview.configure.PickerOptions(1).apply {
            this.context = this@PartnerInfoActivity
            // The lambda passes the lists captured here, so the label is built from the same lists
            // the wheels show.
            this.optionsSelectListener = com.bigkoo.pickerview.listener.OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                onProvinceSelected(options1Items, options2Items, options1, option2, options3, v)
            }
            this.customListener = com.bigkoo.pickerview.listener.CustomListener { v: View? ->
                bindProvincePickerView(
                    v!!
                )
            }
            this.cancelable = false
            this.layoutRes = R.layout.pickerview_custom_options
        }
        provinceOptions = com.bigkoo.pickerview.view.OptionsPickerView<Province>(provinceBuilder)
        // setPicker takes the three levels in order: provinces, the per-province city lists, then
        // the per-city area lists.
        provinceOptions!!.setPicker(provinces, options1Items, options2Items)
        provinceOptions?.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying at least one selected image is treated as an ID photo and only the
        // first is used; a null intent or empty selection is ignored.
        if (data != null && PictureSelector.obtainMultipleResult(data).size > 0) {
            val imagePath =
                if (PictureSelector.obtainMultipleResult(data)[0].isCompressed) {
                    PictureSelector.obtainMultipleResult(data)[0].compressPath//获取图片的地址
                } else PictureSelector.obtainMultipleResult(data)[0].path
            val file = File(imagePath)
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The form part is named file and keeps the local file name.
            val formData = MultipartBody.Part.createFormData("file", file.name, requestFile)
            showLoading()
            // The loading shown here is dismissed by the upload or error observer.
            compositeDisposable.add(viewModel.postUpload(formData, "5"))
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (it.id) {
                R.id.rl_positive -> {
                    // Set before the picker opens so the upload reply, which arrives later, is
                    // routed to this slot.
                    sign = "positive"
                    // When storage permission is denied, a dialog points the user to the settings
                    // instead of opening the picker.
                    applyStoragePermission {
                        if (it) {
                            PictureSelectorUtil.getInstance()?.PictureSelect(this@PartnerInfoActivity, null, 1, true, false, false, 3)
                        } else {
                            PermissionSettingDialogUtil.getInstance()?.show(this@PartnerInfoActivity,"请开启手机文件存储权限")
                        }
                    }
                }
                R.id.rl_side -> {
                    sign = "side"
                    applyStoragePermission {
                        if (it) {
                            PictureSelectorUtil.getInstance()?.PictureSelect(this@PartnerInfoActivity, null, 1, true, false, false, 3)
                        } else {
                            PermissionSettingDialogUtil.getInstance()?.show(this@PartnerInfoActivity,"请开启手机文件存储权限")
                        }
                    }
                }
                R.id.tv_city -> {
                    closeKeyboard(this, it)
                    // The first tap with no tree loads it and the observer opens the picker; later
                    // taps build the picker once and then reuse it.
                    if (provinces.size == 0) {
                        showLoading()
                        compositeDisposable.add(viewModel.getTrees())
                    } else {
                        if (null == provinceOptions) initProvincePicker()
                        else provinceOptions?.show()
                    }
                }
                R.id.tv_submit -> {
                    // Checks run top to bottom and stop at the first failure with one toast; only
                    // when all pass is the confirmation dialog launched. The tvCity check also
                    // ensures a picker choice was made before the indices are used.
                    if (viewBinding.etName.text.toString() == "") toastText(this, "请输入您的姓名")
                    else if (!isIdentityCard(viewBinding.etIdCard.text.toString())) toastText(
                        this,
                        "身份证格式不正确，请检验"
                    )
                    else if (positiveUrl == "") toastText(this, "请上传身份证人物面照片")
                    else if (sideUrl == "") toastText(this, "请上传身份证国徽面照片")
                    else if (viewBinding.etCorporateName.text.toString() == "") toastText(
                        this,
                        "请输入您的公司名"
                    )
                    else if (viewBinding.etLicense.text.toString() == "") toastText(
                        this,
                        "请输入您的社会识别码"
                    )
                    else if (viewBinding.tvCity.text.toString() == "") toastText(this, "请选择省市区")
                    else if (viewBinding.etAddress.text.toString() == "") toastText(
                        this,
                        "请输入详细地址"
                    )
                    else if (viewBinding.etJob.text.toString() == "") toastText(this, "请输入您的职位")
                    else if (viewBinding.etPhone.text.toString() == "") toastText(this, "请输入您的电话")
                    else if (viewBinding.etEmail.text.toString() == "") toastText(this, "请输入您的邮箱地址")
                    else {
                        // Submission continues in startTipActivity when the dialog returns.
                        startTipActivity.launch(
                            Intent(this, TipsActivity::class.java)
                                .putExtra("content", "确认提交资料成为供应商?\n申请后需要1-2个工作日审核")
                                .putExtra("cancel", "取消")
                                .putExtra("sure", "确认")
                        )
                    }
                }
            }
        }

    }

    fun confirmProvincePicker(view: View) {
        // returnData hands the current wheel positions to the select listener, which runs
        // onProvinceSelected and fills tvCity before the picker is dismissed.
        provinceOptions!!.returnData()
        provinceOptions!!.dismiss()
    }

    /**
     * Called through the picker's custom listener with the inflated pickerview_custom_options
     * layout; wires its title, buttons, background and bottom spacer.
     */
    fun bindProvincePickerView(v: View) {

        val tv_finish =
            v.findViewById<TextView>(R.id.tv_finish)
        val tv_cancel =
            v.findViewById<TextView>(R.id.tv_cancel)
        v.findViewById<TextView>(R.id.tv_title).text =
            "选择地区"
        v.findViewById<View>(R.id.view_bg)
            .setOnClickListener { ignorePickerClick(v) }
        val rl_top =
            v.findViewById<RelativeLayout>(R.id.rl_top)
        // The empty listener makes the top bar consume taps so they are not passed to views
        // beneath it.
        rl_top.setOnClickListener { }
        val tv_bottom = v.findViewById<TextView>(R.id.tv_bottom)
        // The spacer takes the navigation bar height when one exists so the picker content sits
        // above that bar; otherwise it is removed.
        if (CommonUtils.hasNavBar(this)) {
            tv_bottom.visibility = View.VISIBLE
            tv_bottom.layoutParams.height =
                CommonUtils.getNavigationBarHeight(this)
        } else {
            tv_bottom.visibility = View.GONE
        }
        tv_finish.setOnClickListener { confirmProvincePicker(it) }
        //返回
        tv_cancel.setOnClickListener { dismissProvincePicker(it) }
    }

    //拦截点击
    companion object {
        /**
         * Has no body, so background taps are consumed and change nothing.
         */
        @JvmStatic
        fun ignorePickerClick(v: View) {

        }

        // Entry point of PartnerInfoObserver for the confirmation dialog: does what the
        // startTipActivity launcher above does.
        @JvmStatic
        fun onTipActivityResult(activity: PartnerInfoActivity, result: ActivityResult) {
            // Reads the form state straight from the activity and, like the launcher, needs
            // provinceIndex to be set; it adds city when the province's children are non-null and
            // region whenever the city's children list is non-null.
            if (result.resultCode == Activity.RESULT_OK) {
                activity.showLoading()
                val viewBinding = activity.viewBinding
                val province = activity.provinces[activity.provinceIndex]
                val params = JsonObject()
                params.addProperty("realName", viewBinding.etName.text.toString())
                params.addProperty("idyCard", viewBinding.etIdCard.text.toString())
                params.addProperty("idyFront", activity.positiveUrl)
                params.addProperty("idyReverse", activity.sideUrl)
                params.addProperty("corporateName", viewBinding.etCorporateName.text.toString())
                params.addProperty("uniformSocialCreditCode", viewBinding.etLicense.text.toString())
                params.addProperty("province", province.disName + province.suffix)
                province.children?.let { cities ->
                    val city = cities[activity.cityIndex]
                    params.addProperty("city", city.disName + city.suffix)
                    city.children?.let { areas ->
                        val area = areas[activity.areaIndex]
                        params.addProperty("region", area.disName + area.suffix)
                    }
                }
                params.addProperty("address", viewBinding.etAddress.text.toString())
                params.addProperty("position", viewBinding.etJob.text.toString())
                params.addProperty("phone", viewBinding.etPhone.text.toString())
                params.addProperty("email", viewBinding.etEmail.text.toString())
                // Added to the activity's compositeDisposable; the apply observer handles the
                // reply.
                activity.compositeDisposable.add(activity.viewModel.postApply(params))
            }
        }
    }

    private fun onProvinceSelected(
        options2Items: List<List<Province>>,
        options3Items: List<List<List<Province>>>,
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // Stored so submission can rebuild the names from provinces.
        provinceIndex = options1
        cityIndex = option2
        areaIndex = options3
        //返回的分别是三个级别的选中位置
        viewBinding.tvCity.text = provinces.get(options1).disName + provinces.get(options1).suffix +
                (options2Items.get(options1)
                    .get(option2).disName + options2Items.get(options1).get(option2).suffix) +
                (options3Items.get(options1)
                    .get(option2)
                    .get(options3).disName + options3Items.get(options1).get(option2).get(options3).suffix)
    }

    /**
     * Closes without returnData, so the indices and tvCity keep their previous values.
     */
    fun dismissProvincePicker(view: View) {
        provinceOptions!!.dismiss()
    }
}
