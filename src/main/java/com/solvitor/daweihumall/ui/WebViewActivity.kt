/*
 * Shows a web page in a WebView and lets the page's scripts drive native screens through an object
 * exposed to JavaScript as "Android". Bridge methods are called on a WebView background thread, so
 * most of them put the page's JSON text into a Message with a numeric code and post it to a
 * main-looper Handler. The Handler parses that text and opens order-confirm or product pages,
 * starts an add-to-cart request, or opens the dialer. Add-cart results and request errors come
 * back through the view model's LiveData. A long press on an image asks for confirmation, checks
 * network and storage permission, then downloads the file into external storage.
 */
package com.solvitor.daweihumall.ui

import retrofit2.converter.gson.GsonConverterFactory
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityWebViewBinding
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.service.ApiService
import com.solvitor.daweihumall.ui.callback.PinOrderConfirmActivity
import com.solvitor.daweihumall.ui.callback.SeckillOrderConfirmActivity
import com.solvitor.daweihumall.ui.case_.CaseActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.mall.maker.MakerOrderConfirmActivity
import com.solvitor.daweihumall.ui.message.MyCustomerActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * The block registers both observers against the given lifecycle owner. Each observer ends by
     * dismissing the loading indicator that the Handler's add-cart case shows before it starts the
     * request.
     */
    private val viewModel: WebViewModel by getViewModel(WebViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner) {
            handleRequestError(it)
        }
        addCartLiveData.observe(lifecycleOwner) {
            handleAddCartResult(it)
        }
    }

    // 保存图片确认弹窗的返回结果
    private val startTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK from TipsActivity leads anywhere; cancelling the dialog leaves
        // downloadUrl set but starts nothing.
        onStartTipResult(it)
    }

    // 长按选中的待保存图片地址
    var downloadUrl = ""

    /**
     * Builds a fresh client for each download with a 600-second connect timeout. Retrofit needs a
     * base URL ending in "/"; downloadFile always passes one ending in ".com/" or ".cn/".
     */
    fun getRetrofit(downImgBaseUrl: String): Retrofit {
        val okHttpClientB = OkHttpClient.Builder()
        okHttpClientB.connectTimeout(600, TimeUnit.SECONDS)
        val okHttpClient = okHttpClientB.build()
        val retrofitBuilder = Retrofit.Builder()
        val factory = GsonConverterFactory.create()
        retrofitBuilder.addConverterFactory(factory)
        retrofitBuilder.baseUrl(downImgBaseUrl)
        retrofitBuilder.client(okHttpClient)
        retrofitBuilder.client(okHttpClient)
        return retrofitBuilder.build()
    }

    /**
     * Runs on the main looper so the bridge calls can start activities and touch views. msg.what
     * selects the action: 0 flash-sale confirm, 1 add to cart, 2 cart tab, 3 group-buy confirm, 4
     * dial, 5 maker product page, 6 product page. optString gives "" for a missing key.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            var intent: Intent
            when (msg.what) {
                0 -> {
                    val spikeObject = JSONObject(msg.obj.toString())
                    // The page's "number" field is passed on as "quantity". This page then closes,
                    // so back from the confirm screen does not return here.
                    startActivity(Intent(this@WebViewActivity, SeckillOrderConfirmActivity::class.java).putExtra("productId", spikeObject.optString("productId")).putExtra("skuStockId", spikeObject.optString("skuStockId")).putExtra("quantity", spikeObject.optString("number")))
                    finish()
                }
                1 -> {
                    val addCartObject = JSONObject(msg.obj.toString())
                    showLoading()
                    // The request is tracked in compositeDisposable. Its outcome arrives later
                    // through addCartLiveData into handleAddCartResult, or through
                    // throwableLiveData into handleRequestError.
                    compositeDisposable.add(viewModel.postAddCart(addCartObject.optString("skuStockId"), addCartObject.optString("number")))
                }
                2 -> {
                    // The tab is switched on the existing MainActivity instance before it is
                    // brought forward. If no instance exists, the activity is only started.
                    MainActivity.instance?.setTab(3)
                    startActivity(Intent(this@WebViewActivity, MainActivity::class.java))
                }
                3 -> {
                    val purchaseObject = JSONObject(msg.obj.toString())
                    // optBoolean gives false when "flag" is absent, so the order is then treated
                    // as a non-member purchase.
                    startActivity(Intent(this@WebViewActivity, PinOrderConfirmActivity::class.java).putExtra("skuStockId", purchaseObject.optString("skuStockId")).putExtra("quantity", purchaseObject.optString("number")).putExtra("isMember", purchaseObject.optBoolean("flag")))
                    finish()
                }
                // 拨打网页传入的电话
                4 -> {
                    // ACTION_DIAL only fills in the dialer and needs no call permission. If no app
                    // can handle it, the exception is swallowed and nothing happens.
                    try {
                        val purchaseObject = JSONObject(msg.obj.toString())
                        intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = Uri.parse("tel:" + purchaseObject.optString("telephoneNumber"))
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {

                    }
                }
                5 -> {
                    val selectMakerProductObject = JSONObject(msg.obj.toString())
                    val makerPartnerPdtId = selectMakerProductObject.optString("makerPartnerPdtId")
                    // The id is also stored under "partnerPdtId" for later screens. For an id of
                    // 12, the new page loads makerProductUrl?partnerPdtId=12&token= followed by
                    // the saved token, which defaults to "".
                    SharedPrefUtil.putStringValue(this@WebViewActivity, "partnerPdtId", makerPartnerPdtId)
                    startActivity(Intent(this@WebViewActivity, WebViewActivity::class.java).putExtra("url", ConstantUtil.makerProductUrl + "?partnerPdtId=" + makerPartnerPdtId + "&token=" + SharedPrefUtil.getStringValue(this@WebViewActivity, "token", "")))
                }
                6 -> {
                    val selectProductObject = JSONObject(msg.obj.toString())
                    val productId = selectProductObject.optString("productId")
                    // Same pattern as the maker case, keyed by productId and always ending with
                    // flag=false.
                    startActivity(Intent(this@WebViewActivity, WebViewActivity::class.java).putExtra("url", ConstantUtil.purchaseProductUrl + "?productId=" + productId + "&token=" + SharedPrefUtil.getStringValue(this@WebViewActivity, "token", "") + "&flag=false"))
                }
            }
        }
    }

    /**
     * Handles the confirm dialog's result. The chain is network check, then storage permission,
     * then downloadFile. A refused permission shows the settings dialog, and no network only shows
     * a toast.
     */
    fun onStartTipResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (CommonUtils.isNetWorkConnected(this)) {
                applyStoragePermission {
                    if (it) {
                        downloadFile()
                    } else {
                        PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机文件存储权限")
                    }
                }
            } else {
                UIUtils.toastText(this, "当前网络不可用，请检查网络设置")
            }
        }
    }

    private fun handleRequestError(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(this, throwable)
    }

    private fun handleAddCartResult(resultTop: ResultTop<*>) {
        dismissLoading()
        // The backend's success code is compared as the string "200". Any other code goes to
        // TokenExpiredUtil, which receives both the code and the message.
        if (resultTop.code == "200") {
            UIUtils.toastText(this, "添加购物车成功")
        } else {
            TokenExpiredUtil.codeHandle(this, resultTop.code, resultTop.message)
        }
    }

    /**
     * 清空WebView历史记录
     */
    private fun clearWebHistory() {
        viewBinding.webview.clearHistory()
    }


    /**
     * Same rule as the hardware back key: step back in page history first, and leave the screen
     * only when there is none.
     */
    private fun onBackClick(view: View) {
        if (viewBinding.webview.canGoBack()) {
            viewBinding.webview.goBack() //返回上一页 
        } else {
            finish()
        }
    }

    /**
     * Click handling is wired with listeners in onViewDidLoad, so this override does nothing.
     */
    override fun onClick(view: View?) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing "url" extra becomes the text "null". The activity's intent is not replaced
        // here, so the host check in shouldOverrideUrlLoading keeps comparing against the URL the
        // screen was first started with.
        viewBinding.webview.loadUrl(intent?.getStringExtra("url").toString())
        // The history is cleared one second later, once the new page has had time to become the
        // current entry. Back then leaves the screen instead of returning to the previous page.
        viewBinding.webview.postDelayed({
            clearWebHistory()
        }, 1000)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        viewBinding.webview.settings.javaScriptEnabled = true //设置WebView可以使用JavaScript

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.allowFileAccess = true

        //启用数据库
        viewBinding.webview.settings.setDatabaseEnabled(true)
        //设置定位的数据库路径
        viewBinding.webview.settings.setGeolocationEnabled(true)
        // getDir creates the app-private "database" directory if needed. Its path is used as the
        // geolocation database location.
        val dir = applicationContext.getDir("database", Context.MODE_PRIVATE).path
        viewBinding.webview.settings.setGeolocationDatabasePath(dir)
        // Every load goes to the network and never to the HTTP cache.
        viewBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        viewBinding.webview.settings.useWideViewPort = true
        //是否使用概览模式加载页面
        viewBinding.webview.settings.loadWithOverviewMode = true

        viewBinding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //设置页面自适应屏幕

        //设置WebView是否支持缩放
        viewBinding.webview.settings.setSupportZoom(true)
        // Fixing the text zoom at 100 keeps page text from following the system font-size setting.
        viewBinding.webview.settings.textZoom = 100
        viewBinding.webview.requestFocus()
        viewBinding.webview.loadUrl(intent.getStringExtra("url").toString()) //需要打开的页面
        viewBinding.progressBar.max = 100 //Webivew进度条
        // The Kotlin methods marked @JavascriptInterface in the inner class become callable from
        // page scripts as Android.name(...).
        viewBinding.webview.addJavascriptInterface(JavaScriptInterface(), "Android") //以“Android”为名向网页JS暴露接口
        viewBinding.webview.webViewClient = object : WebViewClient() {
            // Always returns true, so the WebView never navigates on its own. Allowed hosts are
            // loaded explicitly, and everything else goes to ACTION_VIEW.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (CommonUtils.isApkInDebug(this@WebViewActivity)) {
                    Log.e("url", url)
                }
                // Only the app's own pages (the backend's and the one this screen opened) get the
                // "Android" bridge; any other address opens in the phone's browser.
                val host = Uri.parse(url).host
                // Host comparison is exact, so a subdomain of an allowed host counts as foreign. A
                // URL without a host, such as tel:, has a null host and matches only if one of the
                // two reference URLs also lacks a host.
                if (host == Uri.parse(ConstantUtil.dataUrl).host || host == Uri.parse(intent.getStringExtra("url").toString()).host) {
                    view.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
                return true
            }
        }
        viewBinding.webview.webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(cm: ConsoleMessage?): Boolean {
                // Returning true suppresses the default console logging, so page console output
                // reaches the log only in debug builds.
                return !CommonUtils.isApkInDebug(this@WebViewActivity)
            }

            /**
             * 在JS中调用alert函数，会触发此函数。
             */
            override fun onJsAlert(view: WebView?, url: String?, message: String, result: JsResult): Boolean {
                // The alert text is shown as a toast instead of a dialog. confirm() must be called
                // because returning true leaves the page's alert call waiting until the result is
                // answered.
                UIUtils.toastText(this@WebViewActivity, message)
                result.confirm()
                return true
            }

            override fun onProgressChanged(view: WebView, progress: Int) { //载入进度改变而触发
                viewBinding.progressBar.progress = progress
                val title = view.title
                if (title != null) {
                    // Before a page's title is parsed, the WebView reports its URL as the title.
                    // The http check and isChinese keep such text out of the action bar, so the
                    // previous title stays.
                    if (!title.startsWith("http") && CommonUtils.isChinese(title)) {
                        baseViewBinding.rlActionbar.tvTitle.text = view.title
                    }
                }
                // Hides the bar at 100 and shows it again when a later page starts loading.
                if (progress >= 100) {
                    viewBinding.progressBar.visibility = View.GONE
                } else {
                    viewBinding.progressBar.visibility = View.VISIBLE
                }
            }
        }

        //地址长按事件监听
        viewBinding.webview.setOnLongClickListener {
            // For both hit types, extra holds the image or link address. The extension check is
            // case-sensitive and matches only at the very end, so an address with a query string
            // or an upper-case extension is ignored.
            val result = viewBinding.webview.hitTestResult
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                if (result.extra.toString().endsWith(".png") || result.extra.toString().endsWith(".jpg") || result.extra.toString().endsWith(".jpeg")) {
                    downloadUrl = result.extra.toString()
                    startTipActivity.launch(Intent(this@WebViewActivity, TipsActivity::class.java).putExtra("content", "确定保存到相册？").putExtra("cancel", "取消").putExtra("sure", "确定"))
                }
            }
            // Returning true consumes every long press, including presses that do not land on an
            // image.
            true
        }
        baseViewBinding.rlActionbar.ivBack.setOnClickListener { onBackClick(it) }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-down is consumed, which gives the same back behaviour as the action-bar
        // button. Every other event goes to the default handling.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (viewBinding.webview.canGoBack()) {
                viewBinding.webview.goBack()
            } else {
                finish()
            }
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    /**
     * 保存图片到相册
     */
    fun downloadFile() {
        val downImgBaseUrl: String
        val downImgPartUrl: String
        // The target directory is the external-storage root plus CommonUtils.file_Dir. It is
        // created on first use.
        val downFilePath = File(Environment.getExternalStorageDirectory().path + CommonUtils.file_Dir)
        if (!downFilePath.exists()) {
            downFilePath.mkdirs()
        }
        // The file name is the part of the address from its last "/" onward, slash included. For
        // an address ending in /pics/a.png, the file becomes the directory path plus /a.png.
        val updateFile = File(downFilePath.toString() + this.downloadUrl.substring(this.downloadUrl.lastIndexOf("/"), this.downloadUrl.length))
        // 同名文件已存在则先删除
        if (updateFile.exists()) {
            // Removing an existing file with the same name makes the new download replace it.
            updateFile.delete()
        }
        // 按域名后缀拆分出基础地址和文件路径
        if (this.downloadUrl.contains(".com/") && this.downloadUrl.split(".com/")[1].trim() != "") { //需要获取到.com/
            downImgBaseUrl = this.downloadUrl.split(".com/")[0] + ".com/"
            downImgPartUrl = this.downloadUrl.split(".com/")[1]
        } else if (this.downloadUrl.contains(".cn/") && this.downloadUrl.split(".cn/")[1].trim() != "") { //需要获取到.cn/
            downImgBaseUrl = this.downloadUrl.split(".cn/")[0] + ".cn/"
            downImgPartUrl = this.downloadUrl.split(".cn/")[1]
        } else {
            UIUtils.toastText(this, "获取图片链接出错")
            return
        }
        val retrofit = getRetrofit(downImgBaseUrl)
        val appService = retrofit.create(ApiService::class.java)
        // Only the path after the base is passed here, because Retrofit resolves it against the
        // base URL given to getRetrofit.
        val call = appService.getDownLocal(downImgPartUrl) //需要传入domain.com后的路径
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                // Retrofit gives a null body for a non-2xx response. In that case nothing is
                // written and no message is shown.
                val responseBody = response.body()
                if (responseBody != null) {
                    try {
                        val inputStream = responseBody.byteStream()
                        val fileOutputStream = FileOutputStream(updateFile)
                        val bufferedInputStream = BufferedInputStream(inputStream)
                        val b = ByteArray(1024) //缓冲数组
                        var len = 0
                        // read returns how many bytes it filled, or -1 at the end, and only that
                        // many are written. A 2500-byte image is copied as 1024, 1024 and 452
                        // bytes.
                        while (bufferedInputStream.read(b).also { len = it } != -1) {
                            fileOutputStream.write(b, 0, len)
                        }
                        fileOutputStream.flush()
                        fileOutputStream.close()
                        bufferedInputStream.close()
                        inputStream.close()
                        // The scan broadcast asks the media scanner to index the new file so it
                        // shows up in gallery apps.
                        this@WebViewActivity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file:///$updateFile")))
                        val fileDir = updateFile.path
                        UIUtils.toastText(this@WebViewActivity, "保存成功：$fileDir")
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            // Called for network failures and for failures building the request. HTTP error
            // statuses arrive in onResponse instead.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                UIUtils.toastText(this@WebViewActivity, "图片保存失败")
            }
        })
    }

    /**
     * 自定义JavaScriptInterface类
     */
    inner class JavaScriptInterface {
        @JavascriptInterface
        fun selectProduct(objectString: String) {
            val msg = handler.obtainMessage()
            msg.obj = objectString
            msg.what = 6
            handler.sendMessage(msg)
        }

        @JavascriptInterface
        fun selectMakerProduct(objectString: String) {
            val msg = handler.obtainMessage()
            msg.obj = objectString
            msg.what = 5
            handler.sendMessage(msg)
        }

        @JavascriptInterface
        fun makerCase(objectString: String) {
            // This one bypasses the Handler. The page's raw string is handed unparsed to
            // CaseActivity as "imageObject".
            startActivity(Intent(this@WebViewActivity, CaseActivity::class.java).putExtra("imageObject", objectString))
        }

        @JavascriptInterface
        fun makerPurchase() {
            startActivity(Intent(this@WebViewActivity, MakerOrderConfirmActivity::class.java))
            // No data comes from the page. This page closes after opening the maker order
            // confirmation.
            finish()
        }

        // 限时购跳转确认订单页面
        @JavascriptInterface
        fun spikePurchase(objectString: String) {
            // Message 0 opens the flash-sale confirmation and closes this page.
            val msg = handler.obtainMessage()
            msg.obj = objectString
            msg.what = 0
            handler.sendMessage(msg)
        }

        /**
         * 加入购物车
         *
         * @param objectString 产品信息Json对象
         */
        @JavascriptInterface
        fun addCart(objectString: String) {
            val msg = handler.obtainMessage()
            msg.obj = objectString
            msg.what = 1
            handler.sendMessage(msg)
        }

        /**
         * 进入购物车
         */
        @JavascriptInterface
        fun shoppingCart() {
            // No object is attached, since case 2 reads nothing from the message.
            val msg = handler.obtainMessage()
            msg.what = 2
            handler.sendMessage(msg)
        }

        /**
         * 跳转拼团信息
         *
         * @param objectString 产品信息
         */
        @JavascriptInterface
        fun groupPurchase(objectString: String) {
            val msg = handler.obtainMessage()
            msg.obj = objectString
            // Message 3 opens the group-buy confirmation and closes this page.
            msg.what = 3
            handler.sendMessage(msg)
        }

        /**
         * 拨打客服电话
         */
        @JavascriptInterface
        fun makeCall() {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                // The number comes from the MainActivity instance, not from the page. If there is
                // no instance, the dial text becomes "tel:null".
                intent.data = Uri.parse("tel:" + MainActivity.instance?.contactPhone)
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }

        /**
         * 直接拨打电话
         */
        @JavascriptInterface
        fun makeCall(objectString: String) {
            val msg = handler.obtainMessage()
            msg.obj = objectString
            // Unlike the overload without arguments, this one dials the "telephoneNumber" field
            // from the page's JSON, parsed in Handler case 4.
            msg.what = 4
            handler.sendMessage(msg)
        }

        /**
         * 联系客服
         */
        @JavascriptInterface
        fun contactCustomer() {
            // Opens the customer list directly, without going through the Handler.
            startActivity(Intent(this@WebViewActivity, MyCustomerActivity::class.java))
        }
    }
}
