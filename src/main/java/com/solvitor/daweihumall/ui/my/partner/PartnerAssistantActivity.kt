/*
 * Shows a running performance total and the ten most recent trades, and links to stock, trade
 * list, voucher, write-off record, assets and a QR-code write-off scanner. On start it shows a
 * loading indicator and asks the view model for performance and recent trades; the observers set
 * up with the view model fill the header and the shared trade list. A camera-permitted scan
 * returns a text whose partner_code part is posted as a write-off, and on success both requests
 * run again. The scan result can be handled by the registered launcher or by the static companion
 * function, which repeats the same steps.
 */
package com.solvitor.daweihumall.ui.my.partner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.JsonObject
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.PartnerTradeAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityPartnerAssistantBinding
import com.solvitor.daweihumall.models.PartnerTrade
import com.solvitor.daweihumall.ui.my.assets.MyAssetsActivity
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import java.util.Calendar

class PartnerAssistantActivity : BaseActivity<ActivityPartnerAssistantBinding>() {
    /**
     * Each observer checks the response code itself, and any other code goes to
     * TokenExpiredUtil.codeHandle.
     */
    private val viewModel by getViewModel(PartnerViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) {
            // Any thrown error ends the loading state, because success paths hide it only when
            // trades arrive.
            dismissLoading()
            ExceptionUtil.onError(this@PartnerAssistantActivity, it)
        }
        // The performance response never dismisses loading, so the indicator stays up until the
        // trades reply or an error.
        performanceLiveData.observe(owner) {
            if (it.code == "200") {
                it.data?.let { data ->
                    viewBinding.tvDeal.text = "+${CommonUtils.priceTransform(data.totalAmount)}"
                }
            } else {
                TokenExpiredUtil.codeHandle(this@PartnerAssistantActivity, it.code, it.message)
            }
        }
        partnerTradesLiveData.observe(owner) {
            dismissLoading()
            // Trades accept "0" as well as "200", unlike the other two responses.
            if (it.code == "200" || it.code == "0") {
                it.data?.let { data ->
                    partnerTrades.clear()
                    partnerTrades.addAll(data)
                    adapter.setList(partnerTrades)
                }
            } else {
                TokenExpiredUtil.codeHandle(this@PartnerAssistantActivity, it.code, it.message)
            }
        }
        writeOffScanLiveData.observe(owner) {
            dismissLoading()
            // The scan's loading is dismissed and shown again so it covers the refresh that
            // follows.
            if (it.code == "200") {
                // 核销完成 刷新账户资产
                showLoading()
                compositeDisposable.add(getPerformance())
                // 最近交易订单
                val param = JsonObject()
                val calendar = Calendar.getInstance()
                param.addProperty("pageNum", "0")
                param.addProperty("pageSize", "10")
                // Calendar.MONTH is zero-based, so in March this sends "2"; onViewDidLoad builds
                // the same fields.
                param.addProperty("month", calendar.get(Calendar.MONTH).toString())
                param.addProperty("year", calendar.get(Calendar.YEAR).toString())
                compositeDisposable.add(postQueryDetail(param))
            } else {
                TokenExpiredUtil.codeHandle(this@PartnerAssistantActivity, it.code, it.message)
            }
        }
    }
    /**
     * Cleared and refilled on every trades response, then handed to the adapter.
     */
    var partnerTrades = arrayListOf<PartnerTrade>()
    lateinit var adapter:PartnerTradeAdapter
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "商家助手"
        // The header spans the screen width less the dp_22 dimension.
        viewBinding.clTop.layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_22)
        // Integer math keeps a 181:354 ratio: a width of 708 pixels gives a height of 362.
        viewBinding.clTop.layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_22)) * 181 / 354
        baseViewBinding.rlActionbar.tvWithdrawal.visibility = View.VISIBLE
        baseViewBinding.rlActionbar.tvWithdrawal.setOnClickListener {
            startActivity(Intent(this,MyAssetsActivity::class.java))
        }
        val viewArr = arrayOf<View>(
            viewBinding.tvStock, viewBinding.tvWriteOffScan,
            viewBinding.tvMore, viewBinding.tvVoucher,
            viewBinding.tvWriteOffRecord)
        // These five views' ids are the ones onClick switches on.
        regOnClick(*viewArr)

        adapter = PartnerTradeAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        adapter.setList(partnerTrades)
        // Shown while the list is empty, before the first trades response or when the data is
        // empty.
        adapter.setEmptyView(R.layout.no_data)

        // 业绩显示
        val calendar = Calendar.getInstance()
        // One loading indicator covers both requests below.
        showLoading()
        compositeDisposable.add(viewModel.getPerformance())
        // 最近交易
        val param = JsonObject()
        param.addProperty("pageNum", "0")
        param.addProperty("pageSize", "10")
        param.addProperty("month", calendar.get(Calendar.MONTH).toString())
        param.addProperty("year", calendar.get(Calendar.YEAR).toString())
        compositeDisposable.add(viewModel.postQueryDetail(param))
    }

    override fun onClick(v: View?) {
        if (v != null){
            // Each branch yields the screen to open. Null means no screen, which is the result for
            // unknown ids.
            val intent: Intent? = when (v.id) {
                R.id.tv_stock -> {
                    Intent(this, StockActivity::class.java)
                }
                R.id.tv_write_off_scan -> {
                    // Permission is granted asynchronously, so the scanner opens from the
                    // callback, not through the intent below.
                    applyPermission(arrayOf(Manifest.permission.CAMERA)) {
                        if (it) {
                            startIMCaptureActivity.launch(Intent(this,IMCaptureActivity::class.java))
                        } else {
                            // 没有权限
                            PermissionSettingDialogUtil.getInstance()?.show(this, "请开启相机权限，扫描二维码需要")
                        }
                    }
                    // Returning here skips startActivity, since this branch has no intent to
                    // start.
                    return
                }
                R.id.tv_more -> {
                    Intent(this,PartnerTradeListActivity::class.java)
                }
                R.id.tv_voucher -> {
                    Intent(this,VoucherActivity::class.java)
                }
                R.id.tv_write_off_record -> {
                    Intent(this,WriteOffRecordActivity::class.java)
                }
                else -> null
            }
            if (intent != null){
                startActivity(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires.
     */
    var startIMCaptureActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            // A missing extra becomes the text "null", which is not empty. That gives no toast,
            // and no request is sent.
            val data = result.data!!.getStringExtra("SCAN_RESULT").toString()
            if (!TextUtils.isEmpty(data)) {
                if (data.contains("?partner_code=")) {
                    showLoading()
                    val param = JsonObject()
                    // The contains check guarantees a second piece, and "x?partner_code=AB12"
                    // gives "AB12".
                    param.addProperty("code",data.split("partner_code=")[1])
                    compositeDisposable.add(viewModel.postWriteOffScan(param))
                }
            }else {
                // The toast appears only for an empty scan result. Non-empty text without
                // partner_code is ignored silently.
                UIUtils.toastText(this,"未识别到二维码")
            }
        }
    }


    companion object {
        // Entry point of AssistantActivityObserver for the scan result: does what the
        // startIMCaptureActivity launcher above does.
        @JvmStatic
        fun onIMCaptureResult(activity: PartnerAssistantActivity, result: ActivityResult) {
            // Uses the activity's own loading, disposables and view model, so
            // writeOffScanLiveData's observer handles the reply as it does for the launcher.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data!!.getStringExtra("SCAN_RESULT").toString()
                if (!TextUtils.isEmpty(data)) {
                    if (data.contains("?partner_code=")) {
                        activity.showLoading()
                        val param = JsonObject()
                        param.addProperty("code", data.split("partner_code=")[1])
                        activity.compositeDisposable.add(activity.viewModel.postWriteOffScan(param))
                    }
                } else {
                    UIUtils.toastText(activity, "未识别到二维码")
                }
            }
        }
    }
}
