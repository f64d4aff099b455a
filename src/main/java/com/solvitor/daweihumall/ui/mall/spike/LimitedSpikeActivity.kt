/*
 * Shows timed sessions as pager tabs. checkPermission asks for location, saves any fix to shared
 * preferences and has the view model load every session with those coordinates. The view model's
 * live data then routes back into onResult or onError. onResult rebuilds parallel lists with one
 * entry per session, and deployViewPage hands them to a state pager adapter whose tab titles are
 * start times. Pull-to-refresh repeats the whole permission, location and load path, and the
 * companion holds a static reference to the live activity.
 */
package com.solvitor.daweihumall.ui.mall.spike

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityLimitedSpikeBinding
import com.solvitor.daweihumall.models.LimitedSpikeTab
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.ui.dialogActivity.SpikeEndTipActivity
import com.solvitor.daweihumall.ui.map.SelectSiteActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.LocationUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class LimitedSpikeActivity : BaseActivity<ActivityLimitedSpikeBinding>() {

    /**
     * fragments, both title lists, limitedSpikeTabs and statuss are kept parallel: index i of each
     * describes the same session, and the adapter reads them by pager position.
     */
    var fragments = ArrayList<Fragment>()
    var tabTopTitles = ArrayList<String>()
    var tabBottomTitles = ArrayList<String>()
    var limitedSpikeTabs = ArrayList<LimitedSpikeTab>()
    var statuss = ArrayList<String>()

    /**
     * The block registers the error and result observers against the owner, so each getAllTab
     * response arrives at onError or onResult.
     */
    private val viewModel by getViewModel(LimitedSpikeViewModel::class.java) { owner ->
        throwableLiveData.observe(owner) { onError(it) }
        allTabLiveData.observe(owner) { onResult(it) }
    }
    /**
     * Stops the refresh spinner and the loading dialog before delegating, so a failed load leaves
     * neither showing.
     */
    fun onError(it: Throwable) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        ExceptionUtil.onError(this@LimitedSpikeActivity, it)
    }

    fun onResult(it: ResultTop<ArrayList<LimitedSpikeTab>>) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        dismissLoading()
        // Any code other than "200" goes to TokenExpiredUtil.codeHandle with the server message,
        // and the lists and pager stay as they were.
        if(it.code == "200"){
            (it.data as ArrayList<LimitedSpikeTab>?)?.let {
                limitedSpikeTabs.clear()
                limitedSpikeTabs.addAll(it)
                fragments.clear()
                statuss.clear()
                tabTopTitles.clear()
                tabBottomTitles.clear()
                // For each session the top title is its start clock time, so a startTime ending in
                // 10:00:00 gives the tab title 10:00. The bottom title and status come from
                // comparing start and end with the current time.
                for(tab in it){
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val sdf1 = SimpleDateFormat("HH:mm")
                    fragments.add(LimitedSpikeFragment())
                    tabTopTitles.add(sdf1.format(Date(sdf.parse(tab.startTime).time)))
                    // Compare at second precision: not started yet, running, or ended
                    if(sdf.parse(tab.startTime).time/1000 > System.currentTimeMillis()/1000) {
                        tabBottomTitles.add("即将开始")
                        statuss.add("即将开始")
                    }else if(sdf.parse(tab.startTime).time/1000 < System.currentTimeMillis()/1000 && sdf.parse(tab.endTime).time/1000 > System.currentTimeMillis()/1000){
                        tabBottomTitles.add("疯抢中")
                        // The running state stores a different string in statuss than in
                        // tabBottomTitles. statuss is what each page receives as its status
                        // argument.
                        statuss.add("立即快购")
                    }else{
                        tabBottomTitles.add("已结束")
                        statuss.add("已结束")
                    }
                }
            }
            deployViewPage()
            // An empty session list opens SpikeEndTipActivity. Otherwise tvDate shows the date
            // part of the first session's start time.
            if(limitedSpikeTabs.size == 0){
                startActivity(Intent(this@LimitedSpikeActivity, SpikeEndTipActivity::class.java))
            }else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val sdf1 = SimpleDateFormat("yyyy-MM-dd")
                viewBinding.tvDate.text = sdf1.format(Date(sdf.parse(limitedSpikeTabs[0].startTime).time))
            }
        }else{
            TokenExpiredUtil.codeHandle(this@LimitedSpikeActivity, it.code, it.message)
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        instance = this
        viewBinding.ivLogo.layoutParams.width = BaseApplication.width
        // The logo keeps a 376:561 ratio at full screen width, so a width of 1080 gives 1080 * 561
        // / 376 = 1611 after integer division.
        viewBinding.ivLogo.layoutParams.height = BaseApplication.width * 561 / 376
        viewBinding.llTab.layoutParams.width = BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)
        // The tab strip spans the screen width minus dp_32 and keeps a 343:48 width to height
        // ratio.
        viewBinding.llTab.layoutParams.height = (BaseApplication.width - CommonUtils.dimenPixel(this, R.dimen.dp_32)) * 48 / 343
        viewBinding.tvLocation.visibility = View.VISIBLE
        viewBinding.tvTitle.text = "限时快购"

        SwipeUtils.Configure(this, viewBinding.swipeRefreshLayout)
        viewBinding.swipeRefreshLayout.isRefreshing = false
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            checkPermission()
        }

        checkPermission()

        regOnClick(viewBinding.ivBack,
                  viewBinding.tvLocation)
    }

    override fun setStatusBar(){
        StatusBarUtils.setTranslucent(this)
    }

    /**
     * The load at the end runs whether or not permission is granted, so a request is always sent.
     * Its lat and lng are the last coordinates saved in shared preferences.
     */
    fun checkPermission(){
        applyPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (it) {
                val location = LocationUtils.instance.getLocation(this)
                // The failure text is set first and is replaced only when the asynchronous address
                // lookup returns a city, so a null fix leaves it showing.
                viewBinding.tvLocation.text = "获取定位失败"
                location?.let {
                    // The coordinates are saved synchronously, before the request below reads them
                    // back from preferences.
                    SharedPrefUtil.putStringValue(this, "latitude", it.latitude.toString())
                    SharedPrefUtil.putStringValue(this, "longitude", it.longitude.toString())
                    LocationUtils.instance.locationAddress(this, it.latitude, it.longitude) {
                        viewBinding.tvLocation.text = "获取定位失败"
                        it?.let {
                            viewBinding.tvLocation.text = it.regeocodeAddress.city.toString()
                        }
                    }
                }
            } else {
                viewBinding.tvLocation.text = "未开定位权限"
                PermissionSettingDialogUtil.instance?.show(this, "请开启手机定位权限")
            }

            showLoading()
            val map = HashMap<String, String>()
            map["robBuyType"] = "0"
            map["lat"] = SharedPrefUtil.getStringValue(this, "latitude", "").toString()
            map["lng"] = SharedPrefUtil.getStringValue(this, "longitude", "").toString()
            compositeDisposable.add(viewModel.getAllTab(map))
        }
    }

    fun deployViewPage(){
        viewBinding.viewPager.adapter = viewPageAdapter(supportFragmentManager)
        // The offscreen limit equals the page count, so every session page stays attached once it
        // has been created.
        viewBinding.viewPager.offscreenPageLimit = fragments.size
        viewBinding.smartTabLayout.setViewPager(viewBinding.viewPager)
    }

    inner class viewPageAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getPageTitle(position: Int): CharSequence {
            return tabTopTitles[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * Attaches the session at this position, its status string and a fixed robBuyType of "0"
         * as arguments to the prebuilt fragment at the same index. This relies on the parallel
         * lists having equal length.
         */
        override fun getItem(position: Int): Fragment {
            var item: LimitedSpikeFragment = fragments[position] as LimitedSpikeFragment
            var  bundle = Bundle()
            bundle.putSerializable("limitedSpikeTab", limitedSpikeTabs[position])
            bundle.putString("status", statuss[position])
            bundle.putString("robBuyType", "0")
            item.arguments = bundle
            return item
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            R.id.tv_location -> {
                // The site picker needs the first session's flashPromotionId, so the tap does
                // nothing until sessions have loaded.
                if(limitedSpikeTabs.size > 0){
                    startActivity(Intent(this, SelectSiteActivity::class.java)
                            .putExtra("flashPromotionId", limitedSpikeTabs[0].flashPromotionId))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static reference keeps the companion from holding a destroyed activity.
        instance = null
    }


    companion object {
        /**
         * Set in onViewDidLoad and cleared in onDestroy, so it is non-null only while this
         * activity exists.
         */
        var instance: LimitedSpikeActivity? = null

        // Entry point of LimitedSpikeActivityCallback for the swipe refresh listener set in
        // onViewDidLoad, which checks the location permission and reloads the tabs.
        @JvmStatic
        fun onSwipeRefresh(activity: LimitedSpikeActivity) {
            activity.checkPermission()
        }
    }
}
