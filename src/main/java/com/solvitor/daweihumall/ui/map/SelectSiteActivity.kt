/*
 * Shows nearby flash-sale stores on an AMap map, with the selected store's card and a list of its
 * discounted products. onViewDidLoad sizes and themes the views, then requests location
 * permissions. The permission callback saves the coordinates under "latitude"/"longitude" and
 * calls initData, which sends the query through MapViewModel. The nearLimitedSpikeLiveData
 * observer places markers through addMarker, fills the store card and rebuilds the product rows.
 * Marker taps query again with the marker's title as partnerId, and navigation combines the saved
 * start coordinates with storeLat/storeLng, which addMarker sets from the first store.
 */
package com.solvitor.daweihumall.ui.map

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivitySelectSiteBinding
import com.solvitor.daweihumall.models.NearLimitedSpike
import com.solvitor.daweihumall.ui.WebViewActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.LocationUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

class SelectSiteActivity : BaseActivity<ActivitySelectSiteBinding>() {
    /**
     * 地图对象
     */
    var aMap: AMap? = null

    /**
     * Taken from the launching intent in onViewDidLoad and sent with every query from initData.
     */
    var flashPromotionId = ""
    /**
     * Set from the last response's partner info and dialed by the iv_phone click; stays empty
     * until a store has loaded.
     */
    var phone = ""
    /**
     * Copied from the first geo entry in addMarker and used as the navigation destination; stays
     * empty until a response with geo entries arrives.
     */
    var storeLat = ""
    var storeLng = ""

    /**
     * Handles the result of requesting both location permissions, both on first load and when
     * tvSite is tapped, so every tap re-reads the location and queries again.
     */
    private val sitePermission =registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (null != result[Manifest.permission.ACCESS_FINE_LOCATION] &&
            null != result[Manifest.permission.ACCESS_COARSE_LOCATION]
        ) {
            // The list is queried with coordinates only when both permissions are granted; any
            // other outcome queries without lat/lng.
            if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true && result[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                val location: Location? = LocationUtils.instance.getLocation(this)
                // The failure text is set first, so it stays visible when getLocation returns null
                // and no query is sent at all.
                viewBinding.tvAddress.text = "获取定位失败"
                location?.let { loc ->
                    SharedPrefUtil.putStringValue(this, "latitude", loc.latitude.toString())
                    SharedPrefUtil.putStringValue(this, "longitude", loc.longitude.toString())
                    // The store query starts before reverse geocoding, so the list loads without
                    // waiting for the address text.
                    initData(loc.latitude.toString(), loc.longitude.toString(), "")
                    //逆地理编码获取地址
                    LocationUtils.instance
                        .locationAddress(this, loc.latitude, loc.longitude) { regeocodeResult ->
                            viewBinding.tvAddress.text = "获取定位失败"
                            regeocodeResult?.let {
                                viewBinding.tvAddress.text = "${it.regeocodeAddress.formatAddress}"
                            }
                        }
                }
            } else {
                // The user is pointed to the permission settings, and nearby stores are still
                // loaded, just without coordinates.
                viewBinding.tvAddress.text = "未开定位权限"
                PermissionSettingDialogUtil.getInstance()?.show(this, "请开启手机定位权限")
                initData("", "", "")
            }
        } else {
            // Reached when either permission key is missing from the result map; stores are loaded
            // without coordinates.
            viewBinding.tvAddress.text = "申请定位权限不足"
            initData("", "", "")
        }
    }

    /**
     * Receives the map-app choice from MapSelectActivity and opens a driving route to the current
     * store in that app.
     */
    private val startMapSelectActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                var url = ""
                // The start point comes from the coordinates saved by the permission callback; if
                // none were saved, both are empty and the route text becomes
                // "fromcoord=,&tocoord=…".
                val startLat = SharedPrefUtil.getStringValue(this, "latitude", "").toString()
                val startLng = SharedPrefUtil.getStringValue(this, "longitude", "").toString()
                // The "data" extra picks the URL scheme: "tx" and "bd" get route URLs with both
                // start and destination, and any other value falls back to a navigation URL that
                // carries only the destination.
                if (data.getStringExtra("data") == "tx") {
                    url =
                        "qqmap://map/routeplan?type=drive&fromcoord=$startLat,$startLng&tocoord=$storeLat,$storeLng&referer=YOUR_TENCENT_MAP_KEY"
                } else if (data.getStringExtra("data") == "bd") {
                    url = "baidumap://map/direction?origin=$startLat,$startLng" +
                            "&destination=$storeLat,$storeLng&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo"
                } else {
                    url =
                        "androidamap://navi?sourceApplication=${getString(R.string.app_name)}&lat=$storeLat&lon=$storeLng&dev=1&style=2"
                }
                if (url != "") {
                    // This replaces the activity's own intent before starting the map app. A
                    // missing map app is ignored silently, like the dial action.
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        //do nothing
                    }
                }
            }
        }
    }

    /**
     * Observers are attached to the view model's LiveData when it is created. Both of them dismiss
     * the loading indicator that initData shows.
     */
    private val viewModel by getViewModel(MapViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { e ->
            dismissLoading()
            ExceptionUtil.onError(this@SelectSiteActivity, e)
        }
        nearLimitedSpikeLiveData.observe(owner) { result ->
            dismissLoading()
            // Only the string code "200" counts as success; other codes go to TokenExpiredUtil
            // with the response message.
            if (result.code == "200") {
                result.data?.let { data ->
                    data.geoList?.let { geoList -> addMarker(geoList) }
                    // The store card is hidden first and shown again only when partnerInfo is
                    // present, so a response without it does not leave the previous store visible.
                    viewBinding.llStore.visibility = View.GONE
                    data.partnerInfo?.let { partnerInfo ->
                        GlideUtils.getInstance().loadImage(
                            this@SelectSiteActivity,
                            CommonUtils.imageUrlPrefix(this@SelectSiteActivity) + partnerInfo.headPortrait,
                            viewBinding.rivLogo
                        )
                        // The distance is shown as text, e.g. "1534" becomes "1.53km", "850" stays
                        // "850m", and exactly "1000" is shown as "1000m". A missing distance shows
                        // "未知".
                        viewBinding.tvDistance.text = if (partnerInfo.distance == null) {
                            "未知"
                        } else if (partnerInfo.distance!!.toFloat() > 1000f) {
                            String.format("%.2f", partnerInfo.distance!!.toFloat() / 1000) + "km"
                        } else {
                            partnerInfo.distance + "m"
                        }
                        phone = partnerInfo.phone
                        viewBinding.tvStoreName.text = partnerInfo.corporateName
                        viewBinding.tvStoreAddress.text =
                            partnerInfo.province + partnerInfo.city + partnerInfo.region + partnerInfo.address
                        viewBinding.llStore.visibility = View.VISIBLE
                    }
                    // The rows are rebuilt on every successful response, so a marker tap replaces
                    // the list instead of appending to it.
                    viewBinding.flNearbyLimitedSpike.removeAllViews()
                    data.productList?.let { productList ->
                        if (productList.size == 0) {
                            // An empty product list only triggers a toast, and the container stays
                            // empty.
                            UIUtils.toastText(this@SelectSiteActivity, "附近暂无快购商家及商品")
                        }
                        for (spike in productList) {
                            val itemView = LayoutInflater.from(this@SelectSiteActivity)
                                .inflate(R.layout.item_nearby_limited_spike, null) as ConstraintLayout
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; each row
                            // gets a dp_14 bottom margin.
                            val params = ConstraintLayout.LayoutParams(-1, -2)
                            params.setMargins(0, 0, 0, CommonUtils.dimenPixel(this@SelectSiteActivity, R.dimen.dp_14))
                            GlideUtils.getInstance().loadImage(
                                this@SelectSiteActivity,
                                CommonUtils.imageUrlPrefix(this@SelectSiteActivity) + spike.pic,
                                itemView.findViewById<ImageView>(R.id.riv_logo)
                            )
                            itemView.findViewById<TextView>(R.id.tv_title).text = spike.productName
                            itemView.findViewById<TextView>(R.id.tv_original_price).text =
                                "原价：¥" + CommonUtils.priceTransform(spike.price)
                            itemView.findViewById<TextView>(R.id.tv_price).text =
                                "¥" + CommonUtils.priceTransform(spike.flashPromotionPrice)
                            PlatformUtils.textColor(
                                itemView.findViewById<TextView>(R.id.price),
                                itemView.findViewById<TextView>(R.id.tv_price)
                            )
                            itemView.findViewById<TextView>(R.id.tv_number).text =
                                "疯抢${spike.flashPromotionCount}件"
                            // A count of zero marks the item as sold out with a grey button and no
                            // click listener; any other count makes the row open the product page.
                            if (spike.flashPromotionCount != 0) {
                                itemView.findViewById<TextView>(R.id.tv_spike).text = "立即秒杀"
                                itemView.findViewById<TextView>(R.id.tv_spike).background =
                                    PlatformUtils.background_16(this@SelectSiteActivity)
                                itemView.setOnClickListener {
                                    // The promotion id, product id and price are saved before
                                    // opening the page, next to the same values passed in the page
                                    // URL together with the saved token.
                                    SharedPrefUtil.putStringValue(this@SelectSiteActivity, "flashPromotionId", spike.flashPromotionId)
                                    SharedPrefUtil.putStringValue(this@SelectSiteActivity, "flashPromotionPdtId", spike.flashPromotionPdtId)
                                    SharedPrefUtil.putStringValue(this@SelectSiteActivity, "flashPromotionPrice", spike.flashPromotionPrice.toString())
                                    startActivity(
                                        Intent(this@SelectSiteActivity, WebViewActivity::class.java).putExtra(
                                            "url",
                                            ConstantUtil.partnerProductUrl + "?productId=" + spike.productId +
                                                    "&flashPromotionPrice=" + spike.flashPromotionPrice +
                                                    "&flashPromotionId=" + spike.flashPromotionId +
                                                    "&token=" + SharedPrefUtil.getStringValue(this@SelectSiteActivity, "token", "") +
                                                    "&platformType=0"
                                        )
                                    )
                                }
                            } else {
                                itemView.findViewById<TextView>(R.id.tv_spike).text = "已秒完"
                                itemView.findViewById<TextView>(R.id.tv_spike).background =
                                    resources.getDrawable(R.drawable.ff878787_round_16)
                            }
                            viewBinding.flNearbyLimitedSpike.addView(itemView, params)
                        }
                    }
                }
            } else {
                TokenExpiredUtil.codeHandle(this@SelectSiteActivity, result.code, result.message)
            }
        }
    }

    override fun onClick(v: View?) {
        // v may be null, in which case no branch matches and nothing happens.
        when (v?.id) {
            R.id.iv_phone -> {
                try {
                    val intent = Intent()
                    // ACTION_DIAL only fills the dialer with the number; with no store loaded the
                    // URI is just "tel:".
                    intent.action = Intent.ACTION_DIAL
                    intent.data = Uri.parse("tel:$phone")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    //do nothing
                }
            }
            R.id.iv_reach -> {
                //腾讯地图 qqmap 高德地图 androidamap 百度地图 baidumap
                startMapSelectActivity.launch(Intent(this@SelectSiteActivity, MapSelectActivity::class.java))
            }
        }
    }

    /**
     * mapView.onCreate has to run before the map is read at the line that assigns aMap below, and
     * it receives the saved state so the map can restore itself.
     */
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        viewBinding.mapView.onCreate(savedInstanceState)
        baseViewBinding.rlActionbar.tvTitle.text = "附近快购"
        // A missing extra becomes the four-letter string "null" through toString(), and that
        // string is then sent as flashPromotionId.
        this.flashPromotionId = intent.getStringExtra("flashPromotionId").toString()

        val layoutParams = viewBinding.mapView.getLayoutParams()
        // The map fills the screen width minus dp_32, and its height keeps a 343:200 ratio; for
        // example, 686 px of width gives 686 * 200 / 343 = 400 px of height.
        layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        viewBinding.mapView.getLayoutParams().height =
            (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 200 / 343
        // The distance text, icons, star images, phone and route buttons are themed through
        // PlatformUtils, and each switchDrawable call is passed a pair of resources.
        PlatformUtils.textColor(viewBinding.tvDistance)
        viewBinding.tvDistance.setCompoundDrawables(
            PlatformUtils.switchDrawable(
                this,
                R.drawable.ic_address2,
                R.drawable.ic_address3
            ), null, null, null
        )
        viewBinding.ivStarsOne.background =
            PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsTwo.background =
            PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsThree.background =
            PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsFour.background =
            PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivStarsFive.background =
            PlatformUtils.switchDrawable(this, R.mipmap.ic_stars_1, R.mipmap.ic_stars)
        viewBinding.ivPhone.background =
            PlatformUtils.switchDrawable(this, R.drawable.ic_phone_1, R.drawable.ic_phone)
        viewBinding.ivReach.background =
            PlatformUtils.switchDrawable(this, R.drawable.ic_reach_1, R.drawable.ic_reach)
        PlatformUtils.textColor(viewBinding.tvTip)

        // The map is fetched only once; customInfoWindow and addMarker do nothing while aMap is
        // still null.
        if (aMap == null) {
            aMap = viewBinding.mapView.map
        }
        //1. 动态申请需要的权限
        sitePermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        //切换站点
        viewBinding.tvSite.setOnClickListener {
            sitePermission.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        //marker单击事件
        aMap?.setOnMarkerClickListener { marker ->
            val lat = SharedPrefUtil.getStringValue(this, "latitude", "").toString()
            val lng = SharedPrefUtil.getStringValue(this, "longitude", "").toString()
            initData(lat, lng, marker.title)
            // Returning false leaves the event unconsumed, so the map's default marker handling
            // still runs after the query starts.
            return@setOnMarkerClickListener false
        }
        //添加自定义气泡
        customInfoWindow()
        regOnClick(viewBinding.ivReach, viewBinding.ivPhone)
    }

    /**
     * activity销毁时在对应地图生命周期
     */
    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the map view is released last.
        viewBinding.mapView.onDestroy()
    }

    /**
    * 在activity中重写此方法，执行mapView.onPause ()，实现地图生命周期管理  。
    */
    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    /**
     * 在activity中重写此方法，执行mapView.onResume ()，实现地图生命周期管理
     */
    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }


    /**
     * 在Activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (outState)，保存地图当前的状态。
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 在地图上添加商家标记，并移动到第一个商家
     */
    fun addMarker(geoLists: ArrayList<NearLimitedSpike.Geo>) {
        // Returns without clearing when the map is unavailable. With an empty list, the camera and
        // storeLat/storeLng keep their previous values, but the existing markers are still
        // cleared.
        if (aMap == null) return
        if(geoLists.size > 0) {
            storeLat = geoLists[0].lat
            storeLng = geoLists[0].lng
            //移动到当前商家
            aMap?.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        geoLists[0].lat.toDouble(),
                        geoLists[0].lng.toDouble()
                    )
                )
            )
            // The camera is centered on the first store and then zoomed to level 10, in two
            // separate moves.
            aMap?.moveCamera(CameraUpdateFactory.zoomTo(10f))
        }
        //创建Maker
        aMap?.clear(true)
        val count = geoLists.size
        for (i in 0 until count) {
            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(geoLists[i].lat.toDouble(), geoLists[i].lng.toDouble()))
            // The title carries the geo id and is read back as partnerId by the marker click
            // listener.
            markerOptions.title(geoLists[i].id)
            markerOptions.draggable(true)
            // Markers are numbered from 1 in list order, and only the first is drawn in the
            // selected state; fromView turns the view into a bitmap when the marker is built.
            markerOptions.icon(BitmapDescriptorFactory.fromView(getMarkerCountView(i + 1 ,i == 0)))
            markerOptions.setFlat(true)
            // Only the first marker opens its info window right away.
            if(i == 0) {
                val marker = aMap?.addMarker(markerOptions)
                marker?.showInfoWindow()
            } else {
                aMap?.addMarker(markerOptions);
            }
        }
    }

    /**
     * 自定义AMap的infowindow
     * AMap adapter
     */
    fun customInfoWindow() {
        if (aMap == null) return
        // The map logo is pushed below the visible edge and the zoom buttons are hidden.
        aMap!!.uiSettings.setLogoBottomMargin(-100)
        aMap!!.uiSettings.isZoomControlsEnabled = false
        aMap!!.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            var infoWindow: View? = null

            // Returning null here while getInfoWindow returns a view means the custom view
            // replaces the whole default window.
            override fun getInfoContents(arg0: Marker): View? {
                return null
            }

            override fun getInfoWindow(arg0: Marker): View? {
                // The bubble view is inflated once and reused for every marker, so it has the same
                // content whichever marker is shown.
                if (infoWindow == null) {
                    infoWindow = LayoutInflater.from(this@SelectSiteActivity).inflate(
                        R.layout.custom_info_window, null
                    )
                    infoWindow!!.findViewById<LinearLayout>(R.id.ll_item)
                        .setBackground(
                            PlatformUtils.switchDrawable(
                                this@SelectSiteActivity,
                                R.mipmap.ic_marker_bg1,
                                R.mipmap.ic_marker_bg
                            )
                        )
                }
                return infoWindow
            }
        })
        // Tapping the bubble opens the same map-app chooser as the route button.
        aMap!!.setOnInfoWindowClickListener { marker -> //去导航
            marker?.let {
                startMapSelectActivity.launch(Intent(this@SelectSiteActivity, MapSelectActivity::class.java))
            }
        }
    }

    /**
     * 自定义marker view
     * @return
     */
    fun getMarkerCountView(i: Int,selected: Boolean): View {
        val view: View = LayoutInflater.from(this@SelectSiteActivity)
            .inflate(R.layout.item_marker_count_view, null)
        view.findViewById<TextView>(R.id.tv_count).text = i.toString()
        // A StateListDrawable uses the first state that matches, so the selected entry comes first
        // and the unselected entry varies with CommonUtils.isDaweihumall.
        val drawable = StateListDrawable()
        drawable.addState(
            intArrayOf(android.R.attr.state_selected),
            resources.getDrawable(R.drawable.ic_marker_2)
        )
        if (CommonUtils.isDaweihumall(this)) {
            drawable.addState(
                intArrayOf(-android.R.attr.state_selected),
                resources.getDrawable(R.drawable.ic_marker_1)
            )
        } else {
            drawable.addState(
                intArrayOf(-android.R.attr.state_selected),
                resources.getDrawable(R.drawable.ic_marker)
            )
        }
        view.findViewById<ImageView>(R.id.iv_maker).setBackground(drawable)
        // The selected flag is set last so the drawable resolves to the right state before the
        // view is turned into a bitmap.
        view.findViewById<ImageView>(R.id.iv_maker).setSelected(selected)
        return view
    }

    /**
     * Starts a nearby-store query and shows loading until one of the view model observers
     * dismisses it.
     */
    fun initData(lat: String, lng: String, partnerId: String) {
        showLoading()
        val param = HashMap<String, String>()
        // productType and flashPromotionId are always sent. For example, initData("", "", "")
        // sends only these two keys.
        param["productType"] = "0"
        param["flashPromotionId"] = flashPromotionId
        // The coordinates are added only when both are non-empty, never just one of them.
        if(lat != "" && lng != "") {
            param["lat"] = lat
            param["lng"] = lng
        }
        if(partnerId != "") param["partnerId"] = partnerId
        // The request's disposable is kept in compositeDisposable along with the activity's other
        // subscriptions.
        compositeDisposable.add(viewModel.getNearbyStore(param))
    }

}
