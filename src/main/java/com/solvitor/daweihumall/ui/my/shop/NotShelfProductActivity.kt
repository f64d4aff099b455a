/*
 * Shows the detail page of one order. On start it styles the icons, shows a loading indicator and
 * asks ShopProductViewModel for the order whose id came in the launching intent. The view model
 * answers through two LiveData streams: onOrderLoaded fills the views, draws a QR code and maps
 * the payment type to a label, while onOrderError reports failures. onOrderLoaded also fills
 * latitude, longitude and phone, which the click handlers read later, so a tap before loading
 * finishes uses empty strings. Tapping the address opens MapSelectActivity, and its result becomes
 * a navigation URI.
 */
package com.solvitor.daweihumall.ui.my.shop

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityNotShelfProductBinding
import com.solvitor.daweihumall.models.Order
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.map.MapSelectActivity
import com.solvitor.daweihumall.ui.message.MyCustomerActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.QRCodeUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.google.zxing.WriterException
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

class NotShelfProductActivity : BaseActivity<ActivityNotShelfProductBinding>() {

    /**
     * Read once from the launching intent in onViewDidLoad and passed to the view model as the
     * order to fetch.
     */
    var orderId: String = ""
    /**
     * The store's coordinates kept as strings; onMapSelectResult uses them as the navigation
     * destination.
     */
    var latitude: String = ""
    var longitude: String = ""
    /**
     * The store phone from the loaded order, dialled through a tel: URI when tvStorePhone is
     * tapped.
     */
    var phone: String = ""

    /**
     * Routes the view model's error stream to onOrderError and its order stream to onOrderLoaded,
     * so both callbacks run on this activity.
     */
    private val viewModel by getViewModel(ShopProductViewModel::class.java) {
        throwableLiveData.observe(it, Observer { t -> onOrderError(t) })
        notShelfProductLiveData.observe(it, Observer { t -> onOrderLoaded(t) })
    }


    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "订单详情"
        orderId = intent.getStringExtra("orderId").toString()

        PlatformUtils.textColor(viewBinding.tvTotal, viewBinding.tvStorePhone)
        // All five star views get the same switchDrawable choice between the same two resources.
        viewBinding.ivStarsOne.background = PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsTwo.background = PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsThree.background = PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsFour.background = PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsFive.background = PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)

        // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
        // variant, so both icons get explicit 18dp square bounds first; without them they would
        // draw at zero size. The !! throws if switchDrawable returns null.
        var drawable = PlatformUtils.switchDrawable(this, R.drawable.ic_phone_1, R.drawable.ic_phone)!!
        drawable.setBounds(
            0,
            0,
            CommonUtils.dimenPixel(this, R.dimen.dp_18),
            CommonUtils.dimenPixel(this, R.dimen.dp_18)
        )
        viewBinding.tvStorePhone.setCompoundDrawables(null, drawable, null, null)

        drawable = PlatformUtils.switchDrawable(this, R.drawable.ic_address2, R.drawable.ic_address3)!!
        drawable.setBounds(
            0,
            0,
            CommonUtils.dimenPixel(this, R.dimen.dp_18),
            CommonUtils.dimenPixel(this, R.dimen.dp_18)
        )
        viewBinding.tvStoreAddress.setCompoundDrawables(drawable, null, null, null)
        // Both result callbacks dismiss this indicator, whether the request succeeds, fails or
        // returns a non-200 code.
        showLoading()
        // The request's disposable goes into compositeDisposable, which BaseActivity holds.
        compositeDisposable.add(viewModel.getNotShelfProduct(orderId))

        // These are the four views whose ids onClick handles.
        regOnClick(
            viewBinding.tvStoreAddress,
            viewBinding.tvStorePhone,
            viewBinding.tvCopy,
            viewBinding.tvCustomer
        )
    }

    fun onOrderLoaded(t: ResultTop<Order>) {
        dismissLoading()
        // The code is compared as a string; any value other than "200" is passed with its message
        // to TokenExpiredUtil.codeHandle.
        if (t.code == "200") {
            GlideUtils.getInstance().loadImage(this, "", viewBinding.ivLogo)
            val t1 = t.data as Order?
            if (t1 != null) {
                latitude = t1.latitude.toString()
                longitude = t1.longitude.toString()
                GlideUtils.getInstance().loadImage(
                    this,
                    CommonUtils.imageUrlPrefix(this) + t1.headPortrait,
                    viewBinding.cpvHead
                )
                viewBinding.tvStoreName.text = t1.corporateName

                phone = t1.phone.toString()

                val orderItemList = t1.omsOrderItem
                // Only the first order item is shown, even when the list holds several.
                if (orderItemList != null && orderItemList.isNotEmpty()) {
                    val item = orderItemList[0]
                    GlideUtils.getInstance().loadImage(
                        this,
                        CommonUtils.imageUrlPrefix(this) + item.productPic,
                        viewBinding.ivLogo
                    )
                    viewBinding.tvTitle.text = item.productName
                    viewBinding.tvPrice.text =
                        "¥ " + CommonUtils.priceTransform(item.productPrice)

                    // Builds "key：value" pairs joined by full-width semicolons, e.g. spData
                    // [{"key":"Color","value":"Red"},{"key":"Size","value":"L"}] gives
                    // "Color：Red；Size：L". Each element must be a JSONObject or the cast throws;
                    // malformed JSON makes JSONArray throw, and neither error is caught here.
                    var buf = ""
                    val data = item.spData
                    if (!data.isNullOrEmpty()) {
                        val jsonArray = JSONArray(data)
                        val count = jsonArray.length()
                        for (i in 0 until count) {
                            val jsonObject = jsonArray.get(i) as JSONObject
                            buf += if (buf == "") {
                                jsonObject.optString("key")
                            } else {
                                "；" + jsonObject.optString("key")
                            }
                            buf += "：" + jsonObject.optString("value")
                        }
                    }
                    viewBinding.tvSpecs.text = buf
                }

                viewBinding.tvTotal.text =
                    "¥ " + CommonUtils.priceTransform(t1.totalAmount.toString())
                // The address parts are joined with no separators.
                viewBinding.tvStoreAddress.text = t1.province + t1.city + t1.region + t1.address

                //二维码
                try {
                    // The QR bitmap is square, 145dp per side. It encodes an app-specific prefix
                    // plus the order's code as partner_code. It is drawn in color_00a110 when
                    // isStatus is "0" and in color_7f7f7f otherwise, on white.
                    val qrSideSize: Int = CommonUtils.dimenPixel(this, R.dimen.dp_145)
                    val qrCodeBitmap: Bitmap = QRCodeUtil.createQRCodeBitmap(
                        "${if (CommonUtils.isDaweihumall(this)) "daweihu" else "hulatu"}?partner_code=${t1.code}",
                        qrSideSize, qrSideSize, "UTF-8", "H", "1",
                        if (t1.isStatus == "0") resources.getColor(R.color.color_00a110)
                        else resources.getColor(R.color.color_7f7f7f), Color.WHITE
                    )
                    viewBinding.ivQrCode.setImageBitmap(qrCodeBitmap)
                } catch (e: WriterException) {
                    // Only WriterException is caught; on failure ivQrCode keeps whatever image it
                    // had.
                    e.printStackTrace()
                }

                // When isStatus is "0" the overlay is hidden. "1" shows ic_used, and any other
                // value shows ic_invalid.
                viewBinding.ivCodeState.visibility = if (t1.isStatus == "0") View.GONE else View.VISIBLE
                viewBinding.ivCodeState.background =
                    resources.getDrawable(if (t1.isStatus == "1") R.mipmap.ic_used else R.mipmap.ic_invalid)

                viewBinding.tvOrderId.text = t1.orderId
                viewBinding.tvCode.text = t1.code

                // An empty or null expireTime leaves tvExpireTime untouched. Otherwise it is
                // parsed as epoch milliseconds, which throws NumberFormatException if it is not
                // numeric, and formatted in the device's default time zone.
                val expireTime = t1.expireTime.takeIf { !it.isNullOrEmpty() }
                if (expireTime != null){
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
                    viewBinding.tvExpireTime.text =
                        format.format(Date(java.lang.Long.parseLong(expireTime)))
                }

                viewBinding.tvName.text = t1.receiverName
                viewBinding.tvPhone.text = t1.receiverPhone
                viewBinding.tvOrderNo.text = t1.orderSn
                // paymentTime is shown first; payType "0" then overwrites it.
                viewBinding.tvTime.text = t1.paymentTime

                // Payment types "0" to "3" map to fixed labels; any other value leaves tvMode as
                // it was.
                when (t1.payType) {
                    "0" -> {
                        viewBinding.tvMode.text = "未支付"
                        viewBinding.tvTime.text = "未知"
                    }
                    "1" -> {
                        viewBinding.tvMode.text = "云闪付支付"
                    }
                    "2" -> {
                        viewBinding.tvMode.text = "支付宝支付"
                    }
                    "3" -> {
                        viewBinding.tvMode.text = "余额支付"
                    }
                    else -> {
                    }
                }
            }
        } else {
            TokenExpiredUtil.codeHandle(this, t.code, t.message)
        }
    }

    fun onOrderError(t: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }

    /**
     * The launcher is registered as a property initializer, so registration happens during
     * construction, before the activity is started, as the Activity Result API requires.
     */
    private val startMapSelectActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onMapSelectResult(it)
        }

    /**
     * Only a RESULT_OK result with non-null data is handled. The route starts at the coordinates
     * stored in SharedPreferences under "latitude" and "longitude" and ends at this order's store
     * coordinates.
     */
    fun onMapSelectResult(activityResult: ActivityResult) {
        val resultData = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && null != resultData) {
            val latit = SharedPrefUtil.getStringValue(this, "latitude", "").toString()
            val lng = SharedPrefUtil.getStringValue(this, "longitude", "").toString()

            // 按选择的地图应用拼接导航地址，默认高德
            val mapType: String = resultData.getStringExtra("data").toString()
            var uriString = "androidamap://navi?sourceApplication=${getString(R.string.app_name)}&lat=${latitude}&lon=${longitude}&dev=1&style=2"
            // The "data" extra picks the scheme: "tx" and "bd" replace the default amap URI, and
            // any other value keeps it.
            if (mapType == "tx")
                uriString =
                    "qqmap://map/routeplan?type=drive&fromcoord=${latit},${lng}&tocoord=${latitude},${longitude}&referer=YOUR_TENCENT_MAP_KEY"
            if (mapType == "bd")
                uriString =
                    "baidumap://map/direction?origin=${latit},${lng}&destination=${latitude},${longitude}&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"
            if (uriString != "") {
                intent = Intent("android.intent.action.VIEW", Uri.parse(uriString))
                // If no app handles the URI, the ActivityNotFoundException is swallowed and the
                // user sees nothing.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Inside run, this is the clicked view and id is its id, so the activity is named with
        // this@NotShelfProductActivity.
        v?.run {
            when (id) {
                R.id.tv_copy -> {
                    val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the trimmed text of tvOrderNo, which holds orderSn, under a null clip
                    // label.
                    val mClipData = ClipData.newPlainText(
                        null,
                        viewBinding.tvOrderNo.text.toString().trim()
                    )
                    cm.setPrimaryClip(mClipData)
                    UIUtils.toastText(this@NotShelfProductActivity, "复制成功")
                }
                R.id.tv_customer -> {
                    startActivity(
                        Intent(
                            this@NotShelfProductActivity,
                            MyCustomerActivity::class.java
                        )
                    )
                }
                R.id.tv_store_address -> {
                    startMapSelectActivity.launch(
                        Intent(
                            this@NotShelfProductActivity,
                            MapSelectActivity::class.java
                        ))
                }
                R.id.tv_store_phone -> {
                    try {
                        val dialIntent = Intent()
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call; a missing dialer is ignored.
                        dialIntent.action = Intent.ACTION_DIAL
                        dialIntent.data = Uri.parse("tel:$phone")
                        startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
