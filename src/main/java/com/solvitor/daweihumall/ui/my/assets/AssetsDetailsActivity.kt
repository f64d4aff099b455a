/*
 * Shows the details of one account bill entry. On load it reads an incomeId extra, shows a loading
 * indicator and asks AssetsViewModel for the bill flow. The view model's live data then calls
 * handleBillFlow with a result or handleError with a throwable, and both hide the indicator.
 * handleBillFlow fills the views only when the code is "200" and data is non-null. It maps the
 * payType and incomeType codes to Chinese labels and picks a sign and a field for the amount.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityAssetsDetailsBinding
import com.solvitor.daweihumall.models.BillFlow
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil

class AssetsDetailsActivity : BaseActivity<ActivityAssetsDetailsBinding>() {

    /**
     * The block registers handleError and handleBillFlow as observers of the view model's
     * throwable and bill-flow live data, which is how the result of getBillFlow reaches this
     * screen.
     */
    private val viewModel: AssetsViewModel by getViewModel(AssetsViewModel::class.java) {
        throwableLiveData.observe(it, ::handleError)
        billFlowLiveData.observe(it, ::handleBillFlow)
    }

    /**
     * Starts empty, is set once in onViewDidLoad and is the only key sent to getBillFlow.
     */
    var incomeId = ""


    /**
     * Left empty, so clicks passed through the base click callback do nothing on this screen.
     */
    override fun onClick(view: View) {

    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "账单详情"

        // Kotlin's toString on a null extra gives the text "null", so a missing extra is sent as
        // that string instead of failing here.
        incomeId = intent.getStringExtra("incomeId").toString()
        // Shown before the request starts, because both handlers call dismissLoading and one of
        // them closes the indicator when the call ends.
        showLoading()
        // The disposable for the request is kept in the base activity's compositeDisposable
        // instead of being dropped.
        compositeDisposable.add(viewModel.getBillFlow(incomeId))
    }

    fun handleError(t: Throwable) {
        // Dismissed first, so the indicator is gone before ExceptionUtil reports the error.
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }

    @SuppressLint("SetTextI18n")
    fun handleBillFlow(result: ResultTop<BillFlow>) {
        dismissLoading()
        // The code is compared as a string. Any other code goes to TokenExpiredUtil.codeHandle
        // together with the message, and no view is filled.
        if (result.code == "200") {
            val data = result.data
            //  数据体-对象
            if (data != null) {
                GlideUtils.getInstance().loadImage(this,
                    "",
                    PlatformUtils.isLogoImageId(this),
                    viewBinding.ivLogo
                )
                // Each field is assigned as received, so a null field shows as empty text.
                viewBinding.tvContent.text = data.detailSource
                viewBinding.tvOrderNo.text = data.incomeId
                viewBinding.tvCreateTime.text = data.createTime
                // Codes "0" to "3" have their own labels. Any other value, null included, falls to
                // else and shows the same label as "2".
                viewBinding.tvMode.text = when (data.payType) {
                    "0" -> {
                        "未支付"
                    }
                    "1" -> {
                        "云闪付"
                    }
                    "2" -> {
                        "支付宝"
                    }
                    "3" -> {
                        "余额"
                    }
                    else -> {
                        "支付宝"
                    }
                }

                // Each incomeType picks a label and one of two fields. Income codes prefix "+" and
                // read income, while expenditure codes prefix "-" and read expenditure. For
                // example, "2" with an expenditure of 50 displays "-50". A code that isn't listed
                // leaves both views unchanged.
                when (data.incomeType) {
                    "0"->{//邀请收益
                        viewBinding.tvState.text = "邀请收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "1"->{//快购收益
                        viewBinding.tvState.text = "快购收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "2"->{//支出提现
                        viewBinding.tvState.text = "支出提现"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "3"->{//普通收益
                        viewBinding.tvState.text = "普通收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "4"->{//冻结资金
                        viewBinding.tvState.text = "冻结资金"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "5"->{//退还资金
                        viewBinding.tvState.text = "退还资金"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "6"->{//分佣收益
                        viewBinding.tvState.text = "分佣收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "7"->{//商家收益
                        viewBinding.tvState.text = "商家收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "8"->{//创客收益
                        viewBinding.tvState.text = "创客收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "9"->{//余额支付
                        viewBinding.tvState.text = "余额支付"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "10"->{//扣除服务费
                        viewBinding.tvState.text = "扣除服务费"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "11"->{//退还服务费
                        viewBinding.tvState.text = "退还服务费"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "12"->{//邀请创客冻结收益
                        viewBinding.tvState.text = "邀请创客冻结收益"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "13"->{//解冻邀请创客冻结收益
                        viewBinding.tvState.text = "解冻邀请创客冻结收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "14"->{//会员订单收益
                        viewBinding.tvState.text = "会员订单收益"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "15"->{//用户退款秒杀商品
                        viewBinding.tvState.text = "用户退款秒杀商品"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "16"->{//用户退款普通商品
                        viewBinding.tvState.text = "用户退款普通商品"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                    "-1"->{//系统扣除
                        viewBinding.tvState.text = "系统扣除"
                        viewBinding.tvAmount.text = "-${data.expenditure}"
                    }
                    "-2"->{//系统补还
                        viewBinding.tvState.text = "系统补还"
                        viewBinding.tvAmount.text = "+${data.income}"
                    }
                }
            }
        } else {
            // Receives the activity, the code and the server message, and decides what to do for
            // non-success codes.
            TokenExpiredUtil.codeHandle(this, result.code, result.message)
        }
    }
}
