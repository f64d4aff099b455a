/*
 * Shows one order's details. onViewDidLoad reads the order number and an optional action flag from
 * the launching intent, shows a loading state and asks OrderViewModel for the order. The view
 * model's observers then fill the layout from the response. A "200" code renders the receiver,
 * item rows, totals, payment and order type, plus a title that depends on the status; any other
 * code goes to TokenExpiredUtil. The response also stores the tracking number and carrier into
 * logisticCode and shipperCode, which the logistics click passes on, so that click only carries
 * real values after a successful load.
 */
package com.solvitor.daweihumall.ui.my.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityOrderDetailsBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.ui.message.MyCustomerActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import org.json.JSONArray
import org.json.JSONObject

class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>() {

    /**
     * The block observes two LiveData with the owner passed as it. Each observer dismisses the
     * loading shown in onViewDidLoad, so either an error or a response ends it.
     */
    private val viewModel by getViewModel(OrderViewModel::class.java) {
        throwableLiveData.observe(it) { throwable ->
            dismissLoading()
            ExceptionUtil.onError(this@OrderDetailsActivity, throwable)
        }
        orderInfoLiveData.observe(it) { data ->
            dismissLoading()
            when (data.code) {
                "200" -> {
                    // The cast is nullable, so a "200" with no data leaves the screen unchanged
                    // apart from the removed loading.
                    val order = data.data as Order?
                    order?.run {
                        this@OrderDetailsActivity.viewBinding.run {
                            tvName.text = receiverName
                            tvPhone.text = receiverPhone
                            // The parts are joined with no separator. For example, province "广东省",
                            // city "深圳市", region "南山区" and address "X路1号" give "广东省深圳市南山区X路1号".
                            tvAddress.text = "$receiverProvince$receiverCity$receiverRegion$receiverAddress"
                            tvShopName.text = "平台自营"
                            //明细
                            val omsOrderItem = omsOrderItem
                            omsOrderItem?.forEach {
                                // Inflated with a null parent, so the XML root's layout params are
                                // dropped. The explicit MATCH_PARENT width and WRAP_CONTENT height
                                // from the next line are applied when the row is added.
                                val inflate = LayoutInflater.from(this@OrderDetailsActivity).inflate(R.layout.item_order_details, null) as ConstraintLayout
                                val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                                inflate.run {
                                    GlideUtils.getInstance().loadImage(this@OrderDetailsActivity, CommonUtils.imageUrlPrefix(this@OrderDetailsActivity) + it.productPic, findViewById(R.id.iv_logo))
                                    findViewById<TextView>(R.id.tv_title).text = it.productName
                                    findViewById<TextView>(R.id.tv_price).text = "¥ ${CommonUtils.priceTransform(it.productPrice)}"
                                    findViewById<TextView>(R.id.tv_number).text = "X ${it.productQuantity}"
                                    val textSpecs = findViewById<TextView>(R.id.tv_specs)
                                    // Hidden by default so an item without spec data shows no
                                    // empty row; it is shown below only when spData is a non-empty
                                    // string.
                                    textSpecs.isVisible = false
                                    //商品规格
                                    var spData = ""
                                    if (it.spData != null && it.spData != "") {
                                        // Each element is cast to a JSON object with "key" and
                                        // "value", and optString gives an empty string for a
                                        // missing field. For example,
                                        // [{"key":"颜色","value":"红"},{"key":"尺码","value":"L"}]
                                        // becomes "颜色：红；尺码：L": a full-width colon inside a pair
                                        // and a full-width semicolon between pairs.
                                        val jsonArray = JSONArray(it.spData)
                                        val size = jsonArray.length()
                                        if (size > 0) {
                                            for (i in 0 until size) {
                                                val jsonObject = jsonArray.get(i) as JSONObject
                                                spData = if (spData == "") {
                                                    spData + jsonObject.optString("key") + "：" + jsonObject.optString("value")
                                                } else {
                                                    "$spData；${jsonObject.optString("key")}：${jsonObject.optString("value")}"
                                                }
                                            }
                                        }
                                        // Also runs when the array has zero entries, which makes
                                        // the view visible with empty text.
                                        textSpecs.run {
                                            text = spData
                                            isVisible = true
                                        }
                                    }
                                }
                                // Rows are appended in list order. Nothing clears flItem first, so
                                // each delivered response adds its rows after any already there.
                                flItem.addView(inflate, layoutParams)
                            }

                            tvTotal.text = "¥ ${CommonUtils.priceTransform(totalAmount.toString())}"
                            tvOrderNo.text = orderSn
                            // Set before the payType switch because an unpaid order ("0")
                            // overwrites this time with "未知".
                            tvTime.text = paymentTime
                            tvExpressType.text = kdName.toString()
                            // These two fields are read by the logistics click handler; toString
                            // turns a null value into the text "null".
                            this@OrderDetailsActivity.logisticCode = deliverySn.toString()
                            this@OrderDetailsActivity.shipperCode = deliveryCompany.toString()
                            // A payType outside "0" to "3" leaves tvMode with whatever the layout
                            // already holds.
                            when (payType) {
                                "0" -> {
                                    tvMode.text = "未支付"
                                    tvTime.text = "未知"
                                }
                                "1" -> tvMode.text = "云闪付支付"
                                "2" -> tvMode.text = "支付宝支付"
                                "3" -> tvMode.text = "余额支付"
                            }
                            // An unknown or null orderType falls back to the same label as "0".
                            when (orderType) {
                                "0" -> tvType.text = "普通购买订单"
                                "1" -> tvType.text = "秒杀订单"
                                "2" -> tvType.text = "拼团订单"
                                "3" -> tvType.text = "会员付费订单"
                                "4" -> tvType.text = "创客订单"
                                "5" -> tvType.text = "积分商品订单"
                                else -> tvType.text = "普通购买订单"
                            }
                        }

                        //标题栏显示
                        when(orderStatus){
                            "0" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单待付款"
                            "1" -> {
                                // Only status "1" and status "2" reveal an extra view (tvDelivery
                                // and tvLogistics). An unmatched status keeps the "订单状态" title set
                                // in onViewDidLoad.
                                this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单待发货"
                                this@OrderDetailsActivity.viewBinding.tvDelivery.isVisible = true
                            }
                            "2" -> {
                                this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单待收货"
                                this@OrderDetailsActivity.viewBinding.tvLogistics.isVisible = true
                            }
                            "3" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单已完成"
                            "4" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单已关闭"
                            "5" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "无效订单"
                            "6" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "已付款"
                            "7" -> this@OrderDetailsActivity.baseViewBinding.rlActionbar.tvTitle.text = "订单待评价"
                        }
                    }
                }
                else -> TokenExpiredUtil.codeHandle(this@OrderDetailsActivity, data.code, data.message)
            }
        }
    }

    var orderSn = ""
    var logisticCode: String = ""
    var shipperCode: String = ""
    var action: String? = null

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "订单状态"

        // getStringExtra returns null when the extra is absent, and toString then turns it into
        // the text "null", which is what gets passed to getOrderInfo.
        orderSn = intent.getStringExtra("orderSn").toString() //订单编号
        action = intent.getStringExtra("action")
        viewBinding.tvTotal.run { PlatformUtils.textColor(this) }
        // Any non-empty action, whatever its value, hides the address block; a missing or empty
        // one keeps it.
        if(!action.isNullOrEmpty()){
            viewBinding.clAddress.isVisible = false
        }

        // Dismissed by whichever observer fires for this request.
        showLoading()
        // The returned disposable is kept in compositeDisposable rather than dropped.
        compositeDisposable.add(viewModel.getOrderInfo(orderSn))

        // Clicks on these three views arrive in onClick, which dispatches on their ids.
        regOnClick(viewBinding.tvCopy, viewBinding.tvCustomer, viewBinding.tvLogistics)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_copy -> {
                //复制订单号
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text currently shown, which is the order number from the response
                // once loaded. trim strips surrounding whitespace before it reaches the clipboard.
                val text = viewBinding.tvOrderNo.text.toString()
                cmb.setPrimaryClip(ClipData.newPlainText(null, text.trim()))
                UIUtils.toastText(this, "复制成功")
            }
            // Uses the values saved when the response arrived; before a successful load both
            // extras are empty strings.
            R.id.tv_logistics -> startActivity(Intent(this, LogisticsActivity::class.java)
                .putExtra("logisticCode", logisticCode)
                .putExtra("shipperCode", shipperCode))
            R.id.tv_customer -> startActivity(Intent(this, MyCustomerActivity::class.java))
        }
    }
}
