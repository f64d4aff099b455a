/*
 * Lets the user add a delivery address, or edit or delete the Address passed in the launching
 * intent under "address", and finishes with RESULT_OK once the server answers with code "200". The
 * region tree is fetched on the first tap of the city field and stored in provinces, then split
 * into the three parallel lists a three-column options picker needs. The picker's chosen indices
 * are kept in selectedProvince, selectedCity and selectedArea, and submit resolves them again
 * against provinces to build the JSON body. While the indices are still -1, the region fields of
 * the passed-in address are sent unchanged. Deletion first asks for confirmation in TipsActivity,
 * and only an OK result from it sends the delete call.
 */
package com.solvitor.daweihumall.ui.my.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityAddressEditBinding
import com.solvitor.daweihumall.models.Address
import com.solvitor.daweihumall.models.Province
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>() {

    /**
     * Each observer below hides the loading indicator before it handles its result, with one
     * exception: on success the delete observer leaves it up, because the activity finishes right
     * away.
     */
    private val viewModel by getViewModel(AddressViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) {
            dismissLoading()
            ExceptionUtil.onError(this@AddressEditActivity, it)
        }

        createOrEditLiveData.observe(owner) {
            dismissLoading()
            // Any code other than "200" goes to TokenExpiredUtil.codeHandle together with the
            // server message, and the screen stays open.
            if (it.code == "200") {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                TokenExpiredUtil.codeHandle(this@AddressEditActivity, it.code, it.message)
            }
        }

        deleteLiveData.observe(owner) {
            if (it.code == "200") {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@AddressEditActivity, it.code, it.message)
            }
        }

        provinceListLiveData.observe(owner) {
            dismissLoading()
            // The tree is appended here and the picker is built and shown at once, so the first
            // tap on the city field opens it without a second tap. If data is null, provinces
            // stays empty and the next tap fetches the tree again.
            if (it.code == "200") {
                it.data?.let { data ->
                    provinces.addAll(data)
                    initProvincePicker()
                }
            } else {
                TokenExpiredUtil.codeHandle(this@AddressEditActivity, it.code, it.message)
            }
        }
    }
    /**
     * Null means create mode. When set, its addressId is used for both the update and the delete,
     * and its region fields are the fallback on submit.
     */
    var address: Address? = null
    /**
     * A three-level tree: each province has cities as children, and each city has districts as
     * children. The picker indices point into this list.
     */
    var provinces = ArrayList<Province>()

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity reaches STARTED.
     */
    private val startTipActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showLoading()
                compositeDisposable.add(viewModel.deleteAddress("${address?.addressId}"))
            }
        }

    private var provinceOptions: OptionsPickerView<Province>? = null
    /**
     * -1 means the picker has never been confirmed. Submit then copies the region fields from
     * address instead.
     */
    private var selectedProvince = -1
    private var selectedCity = -1
    private var selectedArea = -1
    /**
     * Builds provinceItems, which holds the cities of each province, and cityItems, which holds
     * the districts of each city of each province. Both are index-aligned with provinces, so
     * options1 picks the same province in every column. Example: a province with city A (districts
     * d1, d2) and city B (no districts) gives provinceItems entry [A, B] and cityItems entry [[d1,
     * d2], [B]]. The picker is then built and shown, so calling this both creates and opens it.
     */
    fun initProvincePicker() {
        val provinceItems = ArrayList<ArrayList<Province>>()
        val cityItems = ArrayList<ArrayList<ArrayList<Province>>>()
        provinces.forEach { currentProvince ->
            val options1Items = ArrayList<Province>()
            val options2Items = ArrayList<ArrayList<Province>>()
            // A province whose children are null adds an empty city list and an empty district
            // list, which leaves the later columns empty for it.
            currentProvince.children?.let { cities ->
                cities.forEach { currentCity ->
                    options1Items.add(currentCity)
                    val options3Items = ArrayList<Province>()
                    currentCity.children?.let { townships ->
                        townships.forEach { currentTownship ->
                            options3Items.add(currentTownship)
                        }
                    }
                    // a city without districts is listed as its own district
                    if (currentCity.children.isNullOrEmpty())
                        options3Items.add(currentCity)
                    options2Items.add(options3Items)
                }
            }
            provinceItems.add(options1Items)
            cityItems.add(options2Items)
        }
        // getOrNull covers columns that are empty for the chosen province; a missing level just
        // drops out of the label. Example: province "X"+"省" with no cities shows only "X省".
        provinceOptions = OptionsPickerBuilder(this) { options1, options2, options3, _ ->
            selectedProvince = options1
            selectedCity = options2
            selectedArea = options3
            val pickedCity = provinceItems[options1].getOrNull(options2)
            val pickedTownship = cityItems[options1].getOrNull(options2)?.getOrNull(options3)
            viewBinding.tvCity.text =
                "${provinces[options1].disName}${provinces[options1].suffix}" +
                        (pickedCity?.let { "${it.disName}${it.suffix}" } ?: "") +
                        (pickedTownship?.let { "${it.disName}${it.suffix}" } ?: "")
        }
            .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                v.findViewById<TextView>(R.id.tv_title).text = "选择地区"
                // consume taps on the backdrop and the header
                v.findViewById<View>(R.id.view_bg).setOnClickListener { }
                v.findViewById<RelativeLayout>(R.id.rl_top).setOnClickListener { }
                val tvBottom = v.findViewById<TextView>(R.id.tv_bottom)
                // The bottom spacer takes the navigation bar's height when the device has one and
                // is hidden when it does not.
                if (CommonUtils.hasNavBar(this)) {
                    tvBottom.visibility = View.VISIBLE
                    tvBottom.layoutParams.height = CommonUtils.getNavigationBarHeight(this)
                } else {
                    tvBottom.visibility = View.GONE
                }
                tvFinish.setOnClickListener {
                    provinceOptions!!.returnData()
                    provinceOptions!!.dismiss()
                }
                tvCancel.setOnClickListener {
                    provinceOptions!!.dismiss()
                }
            }
            .isRestoreItem(false)
            .build<Province>()
        // The lists must be passed in this order and stay aligned with provinces. The select
        // callback and the submit both index into provinces with the same positions.
        provinceOptions!!.setPicker(provinces, provinceItems, cityItems)

        provinceOptions?.show()
    }


    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        // getSerializableExtra is read twice: once for the null check and once for the cast.
        address = if (this.intent.getSerializableExtra("address") != null) {
            this.intent.getSerializableExtra("address") as Address
        } else null
        viewBinding.tvSubmit.background = PlatformUtils.background_33(this)
        if (address == null) {
            baseViewBinding.rlActionbar.tvTitle.text = "添加收货地址"
        } else {
            baseViewBinding.rlActionbar.tvTitle.text = "编辑收货地址"
            baseViewBinding.rlActionbar.tvEdit.visibility = View.VISIBLE
            baseViewBinding.rlActionbar.tvEdit.text = "删除"
            // In edit mode tvCity is filled here, so the region check on submit passes even if the
            // picker is never opened.
            viewBinding.apply {
                etName.setText(this@AddressEditActivity.address?.contacts)
                etPhone.setText(this@AddressEditActivity.address?.phone)
                tvCity.text = this@AddressEditActivity.address?.province + this@AddressEditActivity.address?.city + this@AddressEditActivity.address?.county
                etAddress.setText(this@AddressEditActivity.address?.clientAddress)
                // The selected state of tvSetDefault is the default-address flag; submit sends it
                // as defaultStatus.
                tvSetDefault.isSelected = this@AddressEditActivity.address?.defaultStatus == true
            }
        }
        viewBinding.tvSetDefault.setCompoundDrawables(
            PlatformUtils.selectDrawable(this),
            null,
            null,
            null
        )
        // Taps on these three views reach onClick below, which tells them apart by view id.
        regOnClick(viewBinding.tvCity, viewBinding.tvSetDefault, viewBinding.tvSubmit)
        // The delete action appears only in edit mode. TipsActivity receives the prompt and button
        // labels as extras, and startTipActivity handles its result.
        baseViewBinding.rlActionbar.tvEdit.setOnClickListener {
            startTipActivity.launch(
                Intent(this, TipsActivity::class.java)
                    .putExtra("content", "是否删除地址")
                    .putExtra("cancel", "取消")
                    .putExtra("sure", "删除")
            )
        }
    }

    override fun onClick(v: View?) {
        v?.let { view: View ->
            when (view.id) {
                R.id.tv_set_default -> {
                    viewBinding.apply {
                        tvSetDefault.isSelected = tvSetDefault.isSelected.not()
                    }
                }
                R.id.tv_city -> {
                    CommonUtils.closeKeyboard(this, view)
                    // An empty provinces list triggers a fetch, and the provinceListLiveData
                    // observer then opens the picker. After that, taps reuse the built picker, or
                    // build it if it is still null.
                    if (provinces.size == 0) {
                        showLoading()
                        compositeDisposable.add(viewModel.getTrees())
                    } else {
                        provinceOptions?.let {
                            it.show()
                        } ?: initProvincePicker()
                    }
                }
                R.id.tv_submit -> {
                    // The checks run in order and the first empty field wins: its toast shows and
                    // the method returns before any loading starts. Name, phone and address are
                    // trimmed for the check; the region label is compared exactly.
                    when {
                        viewBinding.etName.text.toString().trim() == "" -> {
                            UIUtils.toastText(this, "请填写收件人的姓名")
                            return
                        }
                        viewBinding.etPhone.text.toString().trim() == "" -> {
                            UIUtils.toastText(this, "请填写手机号码")
                            return
                        }
                        viewBinding.tvCity.text.toString() == "" -> {
                            UIUtils.toastText(this, "请选择省市区")
                            return
                        }
                        viewBinding.etAddress.text.toString().trim() == "" -> {
                            UIUtils.toastText(this, "请选择详细地址")
                            return
                        }
                    }
                    showLoading()
                    val params = JsonObject().apply {
                        // One call serves both cases: a new address sends addressId 0, and an edit
                        // sends the existing id.
                        addProperty("addressId", if (address == null) 0L else address?.addressId)
                        // In create mode tvCity stays empty until the picker confirms, so the
                        // validation above lets this branch run only when there is an address to
                        // copy from.
                        if (selectedProvince == -1) {
                            address?.let {
                                addProperty("province", it.province)
                                addProperty("provinceCode", it.provinceCode)
                                addProperty("city", it.city)
                                addProperty("cityCode", it.cityCode)
                                addProperty("county", it.county)
                                addProperty("countyCode", it.countyCode)
                            }
                        } else {
                            val currentProvince = provinces[selectedProvince]
                            addProperty("province", "${currentProvince.disName}${currentProvince.suffix}")
                            addProperty("provinceCode", currentProvince.code)
                            // The region is resolved again from the indices. A city without
                            // districts is sent as its own district, as the picker showed it.
                            currentProvince.children?.getOrNull(selectedCity)?.let { currentCity ->
                                addProperty("city", "${currentCity.disName}${currentCity.suffix}")
                                addProperty("cityCode", currentCity.code)
                                val currentTownship =
                                    currentCity.children?.getOrNull(selectedArea) ?: currentCity
                                addProperty(
                                    "county",
                                    "${currentTownship.disName}${currentTownship.suffix}"
                                )
                                addProperty("countyCode", currentTownship.code)
                            }
                        }
                        // These fields are sent as typed; trimming was used only for the emptiness
                        // checks.
                        addProperty("phone", viewBinding.etPhone.text.toString())
                        addProperty("contacts", viewBinding.etName.text.toString())
                        addProperty("clientAddress", viewBinding.etAddress.text.toString())
                        addProperty("defaultStatus", viewBinding.tvSetDefault.isSelected)
                    }

                    // The result arrives in the createOrEditLiveData observer, which finishes on
                    // "200".
                    compositeDisposable.add(viewModel.postCreateAddress(params))
                }
            }
        }
    }

    companion object {
        // Entry points of AddressEditObserver, AddressEditClickListener and
        // AddressActionClickListener; each does what the matching listener above does.
        @JvmStatic
        fun consumeClick(view: View) {
            // consumes taps on the picker's backdrop and header
        }

        /**
         * Sends the same delete as startTipActivity, using the addressId of the given activity.
         * Only RESULT_OK triggers it.
         */
        @JvmStatic
        fun handleTipResult(activity: AddressEditActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.showLoading()
                activity.compositeDisposable.add(activity.viewModel.deleteAddress("${activity.address?.addressId}"))
            }
        }

        /**
         * Gives the picker header the same setup as the setLayoutRes block. Here the backdrop and
         * header share AddressActionClickListener.addressEditListener, and the finish and cancel
         * buttons get AddressEditClickListener with 1 and 2.
         */
        @JvmStatic
        fun initProvincePickerView(activity: AddressEditActivity, v: View) {
            val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            v.findViewById<TextView>(R.id.tv_title).text = "选择地区"
            v.findViewById<View>(R.id.view_bg).setOnClickListener(AddressActionClickListener.addressEditListener)
            v.findViewById<RelativeLayout>(R.id.rl_top).setOnClickListener(AddressActionClickListener.addressEditListener)
            val tvBottom = v.findViewById<TextView>(R.id.tv_bottom)
            if (CommonUtils.hasNavBar(activity)) {
                tvBottom.visibility = View.VISIBLE
                tvBottom.layoutParams.height = CommonUtils.getNavigationBarHeight(activity)
            } else {
                tvBottom.visibility = View.GONE
            }
            tvFinish.setOnClickListener(AddressEditClickListener(activity, 1))
            tvCancel.setOnClickListener(AddressEditClickListener(activity, 2))
        }

        /**
         * Sends the same prompt and button extras as the delete action set up in onViewDidLoad.
         */
        @JvmStatic
        fun showDeleteConfirm(activity: AddressEditActivity, view: View) {
            activity.startTipActivity.launch(
                Intent(activity, TipsActivity::class.java)
                    .putExtra("content", "是否删除地址")
                    .putExtra("cancel", "取消")
                    .putExtra("sure", "删除")
            )
        }

        @JvmStatic
        fun onPickerConfirm(activity: AddressEditActivity, view: View) {
            // Requires that initProvincePicker has already built provinceOptions. returnData runs
            // the select callback, which stores the indices and writes the label.
            activity.provinceOptions!!.returnData()
            activity.provinceOptions!!.dismiss()
        }

        @JvmStatic
        fun onPickerCancel(activity: AddressEditActivity, view: View) {
            // Closes the picker without running the select callback, so the earlier selection
            // stays.
            activity.provinceOptions!!.dismiss()
        }
    }
}
