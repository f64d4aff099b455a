/*
 * Runs the mall home screen, which sizes its header views from the screen width, hosts a
 * QuickPurchaseFragment child, shows the user's city and fills an advert banner. Loading starts in
 * onViewDidLoad: it fetches the system config, and after a 50 ms delay checkPermission asks for
 * location access. Whatever the permission result, checkPermission then requests the index through
 * MallViewModel and refreshes the child fragment. The view model's observers stop the refresh
 * spinner and pass successful data to initIndex. Pull-to-refresh and onResume repeat the same
 * reload, and the static instance points at this fragment only while its view exists.
 */
package com.solvitor.daweihumall.ui.mall

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentNewHomeBinding
import com.solvitor.daweihumall.models.Index
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.map.SelectSiteActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ConstantUtil
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.LocationUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.SwipeUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class NewHomeFragment : BaseFragment<FragmentNewHomeBinding>() {
    companion object {
        /**
         * Set in onViewDidLoad and cleared in onDestroyView, so it is null whenever no view
         * exists.
         */
        var instance: NewHomeFragment? = null ;

        // Entry points of NewHomeFragmentListener and AppBarOffsetListener; each does what the
        // matching listener set in onViewDidLoad does.
        @JvmStatic
        fun onSwipeRefresh(fragment: NewHomeFragment) {
            MainActivity.instance?.getSystemConfig()
            fragment.checkPermission()
        }

        @JvmStatic
        fun onBarLayoutOffsetChanged(fragment: NewHomeFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // AppBarLayout reports 0 when fully expanded and negative values while collapsing, so
            // an offset of -120 disables refresh.
            fragment.barLayoutOffset = verticalOffset
            fragment.viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
        }
    /**
     * Child fragment added in onViewDidLoad; onClick reads its flashPromotionId, and every index
     * reload calls its initData.
     */
    var fragment = QuickPurchaseFragment();

    var barLayoutOffset = 0
    /**
     * Banner image URLs, cleared and rebuilt on each initIndex call.
     */
    var strUrl = arrayListOf<String>()

    /**
     * Both observers stop the swipe spinner and hide the loading view before handling the error or
     * the response.
     */
    private val viewModel: MallViewModel by getViewModel(MallViewModel::class.java) {
        throwableLiveData.observe(it) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            dismissLoading()
            ExceptionUtil.onError(requireContext(),it)
        }
        indexLiveData.observe(it) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            dismissLoading()
            // Only code "200" counts as success; TokenExpiredUtil handles every other code using
            // the activity and the message.
            if (it.code == "200"){
                initIndex(it.data as Index?)
            } else {
                TokenExpiredUtil.codeHandle(requireActivity() as MainActivity,it.code,it.message)
            }
        }

    }

    override fun onDestroyView() {
        instance=null
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when(v?.id){
             // The address click picks one outcome. roleId 0 shows the upgrade toast, and
             // paymentType "0" opens the tips dialog. A non-empty flashPromotionId opens site
             // selection, and otherwise a no-session toast appears. If userInfo is empty, roleId
             // is null, which is not 0, so the member branches still run.
             R.id.tv_address->{
                 var message= "请先升级为高级会员，且购买会员特权"
                 if (userInfo.getOrNull(0)?.roleId!=0){
                    if ( userInfo.getOrNull(0)?.paymentType=="0"){
                        (requireContext() as MainActivity).startFaceTipActivity.launch(Intent(requireContext(),TipsActivity::class.java).putExtra("content","购买会员特权后可进行快购商品购买").putExtra("cancel","取消").putExtra("sure","确定"),null)
                        return
                    } else  if (fragment.flashPromotionId!=""){
                        startActivity(Intent(this.requireContext(),SelectSiteActivity::class.java).putExtra("flashPromotionId",fragment.flashPromotionId))
                        return
                    }else{
                        message="暂时没有快购活动场次"
                    }
                }
                UIUtils.toastText(requireContext(), message)
            }
        }
     }

     override fun onViewDidLoad() {
         instance=this
         // Heights scale from a 375-wide design, with integer division. For a width of 1080, this
         // gives 1080*165/375 = 475 and the banner background 1080*142/375 = 408.
         viewBinding.llHomeTopBg.layoutParams.height =
            BaseApplication.width * 165 / 375
        viewBinding.ivBannerBg.layoutParams.height =
            BaseApplication.width * 142 / 375
        viewBinding.ivTip.layoutParams.width =
            BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)

        // If dp_32 resolves to 96 px at width 1080, the tip is 984 px wide and 984*112/343 = 321
        // px high.
        viewBinding.ivTip.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)) * 112/343
        SwipeUtils.Configure(requireContext(), viewBinding.swipeRefreshLayout)
        viewBinding.swipeRefreshLayout.isRefreshing = false

        // 仅在 AppBarLayout 完全展开时允许下拉刷新
        viewBinding.barLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            barLayoutOffset = verticalOffset
            viewBinding.swipeRefreshLayout.isEnabled = verticalOffset >= 0
        })
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            MainActivity.instance?.getSystemConfig()
            checkPermission()
        }

        // The child goes into fl_content under the tag "quickPurchaseFragment".
        childFragmentManager.beginTransaction().apply {
            add(R.id.fl_content, fragment, "quickPurchaseFragment")
        }.commit()
        MainActivity.instance?.getSystemConfig()

        // 延迟检查定位权限
        Handler {
            checkPermission()
            false
        }.sendMessageDelayed(Message(),50)
        // Routes taps on the address text to onClick.
        regOnClick(viewBinding.tvAddress)

    }

    /**
     * The body is posted so the Behavior exists after layout; canDrag returning true lets the user
     * drag the app bar directly.
     */
    fun appBarLayout(){
        viewBinding.barLayout.post {
            //获取 AppBarLayout 的 LayoutParams 对象
            val layoutParams = viewBinding.barLayout.layoutParams as CoordinatorLayout.LayoutParams
            //获取 AppBarLayout 设置给 CoordinatorLayout 的 Behavior
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        }
    }

    /**
     * The callback gets true only when the location permissions are granted. The index reload and
     * the child initData at the end run in both branches.
     */
    fun checkPermission(){
        applyPermission(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            if (it){
                val getLocation=LocationUtils.instance.getLocation(requireContext())
                // Placeholder text that stays unless reverse geocoding returns an address.
                viewBinding.tvAddress.setText("获取定位失败")
                if (getLocation!=null){
                    // Coordinates are stored as strings under "latitude" and "longitude" before
                    // the address lookup starts.
                    SharedPrefUtil.putStringValue(requireContext(),"latitude",getLocation.latitude.toString())
                    SharedPrefUtil.putStringValue(requireContext(),"longitude",getLocation.longitude.toString())
                    // The callback receives null on failure; otherwise it shows the city from the
                    // reverse-geocode result.
                    LocationUtils.instance.locationAddress(requireContext(), getLocation.latitude, getLocation.longitude) {
                        viewBinding.tvAddress.setText("获取定位失败")
                        if (it!=null){
                            viewBinding.tvAddress.setText(it.regeocodeAddress.city.toString())
                        }
                    }
                }

            }else{
                viewBinding.tvAddress.setText("未开定位权限")
                PermissionSettingDialogUtil.instance?.show(requireContext(),"请开启手机定位权限")
            }
            // The returned disposable is tracked in compositeDisposable; the result arrives
            // through indexLiveData.
            compositeDisposable.add(viewModel.getIndex())
            fragment.initData()
        }
    }


    /**
     * A null index leaves the banner unchanged.
     */
    fun initIndex(index: Index?) {
        if (index!=null){
            // Falls back to ConstantUtil.imageUrl when the server sends no base path, and saves
            // the chosen base under "cosFilePath".
            val cosFilePath=index.cosFilePath ?: ConstantUtil.imageUrl
            SharedPrefUtil.putStringValue(requireContext(),"cosFilePath",cosFilePath)
            var width = BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
            // Banner height keeps a 343:160 ratio, so a width of 984 gives 984*160/343 = 459.
            var height = width * 160/343

            strUrl.clear()
            index.homeAdvertises.forEach {
                // Each advert pic is appended directly to the base path, with no separator added.
                strUrl.add(cosFilePath+it.pic)
            }
            // Slides change every 4000 ms, and the dot drawables depend on
            // CommonUtils.isDaweihumall.
            viewBinding.adBanner.start(requireContext(), strUrl,4000, viewBinding.ovalLayout,
                if (CommonUtils.isDaweihumall(requireContext())) R.drawable.dot_focused else R.drawable.dot_hu_focused,
                if (CommonUtils.isDaweihumall(requireContext())) R.drawable.dot_normal else R.drawable.dot_hu_normal,
                0,
                width ,
                height,
                CommonUtils.dimenPixel(requireActivity(), R.dimen.dp_7))

        }
    }


    /**
     * Resets the countdown fields to "00", then parses time as "yyyy-MM-dd HH:mm:ss" and shows its
     * clock part. A clock part of 09:05:30 fills 09, 05 and 30. Text in another format throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun initTime(time:String?){
        viewBinding.tvHours.setText("00")
        viewBinding.tvMinutes.setText("00")
        viewBinding.tvSeconds.setText("00")
        if (time!=null){
            val simpleDateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val parServerDate=simpleDateFormat.parse(time)
            val clockFormat=SimpleDateFormat("HH:mm:ss")
            clockFormat.format(Date(parServerDate.time)).apply {
                if (!this.contains(":")) return@apply
                val split=this.split(":")
                if (split.size!=3) return@apply
                viewBinding.tvHours.setText(split[0])
                viewBinding.tvMinutes.setText(split[1])
                viewBinding.tvSeconds.setText(split[2])
            }
        }

    }
    /**
     * "isAppOnForeground" is cleared before reloading, so each time it is set causes only one
     * index reload and child initData.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPrefUtil.getBooleanValue(requireContext(),"isAppOnForeground",false)){
            SharedPrefUtil.putBooleanValue(requireContext(),"isAppOnForeground",false)
            compositeDisposable.add(viewModel.getIndex())
            fragment.initData()
        }

    }


}
