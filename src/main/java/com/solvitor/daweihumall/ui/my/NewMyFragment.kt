/*
 * Builds the user's profile page, which shows the avatar, nickname, role label and counts for
 * collected items, browsing history and coupons, and sends each tapped entry to its own screen.
 * onViewDidLoad first draws any user record already held, then shows a loading indicator and
 * starts the user-info request. onResume asks for the census counts every time the page becomes
 * visible again. Both requests answer through observers set up with the view model. A "200" reply
 * is applied, and any other code goes to TokenExpiredUtil, so the fragment must sit inside
 * MainActivity.
 */
package com.solvitor.daweihumall.ui.my

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.databinding.FragmentNewMyBinding
import com.solvitor.daweihumall.models.Census
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.invite.InviteActivity
import com.solvitor.daweihumall.ui.invite.NewMyInviteActivity
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity
import com.solvitor.daweihumall.ui.my.address.AddressListActivity
import com.solvitor.daweihumall.ui.my.coupon.MyCouponActivity
import com.solvitor.daweihumall.ui.my.evaluate.MyEvaluateActivity
import com.solvitor.daweihumall.ui.my.integral.IntegralDetailedActivity
import com.solvitor.daweihumall.ui.my.order.OrderActivity
import com.solvitor.daweihumall.ui.setting.SettingActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil

class NewMyFragment : BaseFragment<FragmentNewMyBinding>() {

    /**
     * Observers are attached in the block passed to getViewModel. Error and user-info replies
     * close the loading indicator opened in onViewDidLoad. Census replies leave it alone, since
     * onResume starts their request without showing it.
     */
    private val viewModel by getViewModel(MyViewModel::class.java) {
        // Any request failure ends up here, so the indicator is closed before the error is
        // reported.
        throwableLiveData.observe(it) { e ->
            dismissLoading()
            ExceptionUtil.onError(requireContext(), e)
        }
        userInfoLiveData.observe(it) { top ->
            dismissLoading()
            // Only the exact string "200" counts as success. Any other code, including a null one,
            // goes to the else branch.
            when (top.code) {
                "200" -> {
                    (top.data as UserInfo?)?.let { userInfo ->
                        // Persist the fetched user info locally
                        realm.executeTransaction { r -> r.copyToRealmOrUpdate(userInfo) }
                    }
                }
                else -> TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
            }
        }
        censusLiveData.observe(it) { top ->
            when (top.code) {
                "200" -> {
                    // When the data is null, the three counters keep whatever text they showed
                    // before.
                    val census = top.data as Census?
                    census?.let { c ->
                        viewBinding.tvCollectNum.text = c.productCollectCount
                        viewBinding.tvFootprintNum.text = c.productLogCount
                        viewBinding.tvCouponNum.text = c.smsCouponCount
                    }
                }
                else -> TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
            }
        }
    }

    override fun listenerUserInfo() {
        // An empty list leaves the header as laid out. When records exist, only the first one is
        // drawn.
        if (userInfo.size > 0) {
            (userInfo[0] as UserInfo?)?.let {
                with(viewBinding) {
                    // A roleId of 0 hides the QR-code entry and shows the first role label. Any
                    // other value, for example 1 or 2, shows the QR code and the second label.
                    when (it.roleId) {
                        0 -> {
                            ivQrCode.visibility = View.GONE
                            tvRole.text = "普通用户"
                        }
                        else -> {
                            ivQrCode.visibility = View.VISIBLE
                            tvRole.text = "高级用户"
                        }
                    }
                    // The avatar URL is the context-dependent prefix from CommonUtils joined to
                    // the stored headPortrait path. The third argument is a resource id chosen by
                    // PlatformUtils.
                    GlideUtils.instance.loadImage(
                        requireContext(),
                        CommonUtils.imageUrlPrefix(requireContext()) + it.headPortrait,
                        PlatformUtils.isLogoImageId(requireContext()),
                        cpvHead
                    )
                    tvName.text = it.nickname
                }
            }
        }
    }

    /**
     * Requesting the counts on every resume refreshes them after the user returns from screens
     * such as collections or coupons, where they may have changed.
     */
    override fun onResume() {
        super.onResume()
        compositeDisposable.add(viewModel.censusCount)
    }

    /**
     * The header is drawn from the held record before the network request starts, so it is not
     * blank while loading.
     */
    override fun onViewDidLoad() {
        listenerUserInfo()
        showLoading()
        compositeDisposable.add(viewModel.userInfo)
        // Every view registered here routes to onClick. A new entry needs both a registration here
        // and a branch there, or a tap on it does nothing.
        regOnClick(
            viewBinding.ivQrCode,
            viewBinding.ivMessage,
            viewBinding.ivSetting,
            viewBinding.llMyCollect,
            viewBinding.llMyFootprint,
            viewBinding.llMyCoupon,
            viewBinding.tvIntegral,
            viewBinding.tvInvite,
            viewBinding.tvPendingPayment,
            viewBinding.tvToShipped,
            viewBinding.tvPendingReceipt,
            viewBinding.tvCompleted,
            viewBinding.tvAllOrder,
            viewBinding.tvAddress,
            viewBinding.tvEvaluate,
            viewBinding.tvCustomer
        )
    }

    override fun onClick(v: View?) {
        v?.let {
            // The OrderActivityScreen flag is reset to false before dispatch on every tap,
            // whichever view was tapped.
            SharedPrefUtil.putBooleanValue(requireContext(), "OrderActivityScreen", false)
            when (it.id) {
                // The order screen reads the "action" extra to pick a status tab: "pay",
                // "receiving", "deliver" or "evaluate". The all-orders entry sends no extra.
                R.id.tv_pending_payment -> {
                    startActivity(
                        Intent(requireContext(), OrderActivity::class.java)
                            .putExtra("action", "pay")
                    )
                }
                R.id.tv_pending_receipt -> {
                    startActivity(
                        Intent(requireContext(), OrderActivity::class.java)
                            .putExtra("action", "receiving")
                    )
                }
                R.id.tv_to_shipped -> {
                    startActivity(
                        Intent(requireContext(), OrderActivity::class.java)
                            .putExtra("action", "deliver")
                    )
                }
                R.id.tv_completed -> {
                    startActivity(
                        Intent(requireContext(), OrderActivity::class.java)
                            .putExtra("action", "evaluate")
                    )
                }
                R.id.tv_all_order -> {
                    startActivity(
                        Intent(requireContext(), OrderActivity::class.java)
                    )
                }
                R.id.tv_evaluate -> {
                    startActivity(
                        Intent(requireContext(), MyEvaluateActivity::class.java)
                    )
                }
                R.id.tv_address -> {
                    startActivity(
                        Intent(requireContext(), AddressListActivity::class.java)
                    )
                }
                R.id.iv_message -> {
                    startActivity(
                        Intent(requireContext(), MessageNotifyActivity::class.java)
                    )
                }
                R.id.iv_setting -> {
                    startActivity(
                        Intent(requireContext(), SettingActivity::class.java)
                    )
                }
                R.id.iv_qr_code -> {
                    startActivity(
                        Intent(requireContext(), InviteActivity::class.java)
                    )
                }
                R.id.ll_my_collect -> {
                    startActivity(
                        Intent(requireContext(), MyCollectActivity::class.java)
                    )
                }
                R.id.ll_my_footprint -> {
                    startActivity(
                        Intent(requireContext(), MyFootprintActivity::class.java)
                    )
                }
                R.id.ll_my_coupon -> {
                    startActivity(
                        Intent(requireContext(), MyCouponActivity::class.java)
                    )
                }
                R.id.tv_integral -> {
                    startActivity(
                        Intent(requireContext(), IntegralDetailedActivity::class.java)
                    )
                }
                R.id.tv_invite -> {
                    startActivity(
                        Intent(requireContext(), NewMyInviteActivity::class.java)
                    )
                }
                R.id.tv_customer -> {
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call. The phone number is read from the MainActivity instance at the
                        // moment of the tap.
                        intent.data = Uri.parse("tel:" + MainActivity.instance?.contactPhone)
                        // When no app can handle the dial intent, the ActivityNotFoundException is
                        // caught and the tap has no effect.
                        startActivity(intent)
                    } catch (ignore: ActivityNotFoundException) {
                    }
                }
            }
        }
    }
}
