/*
 * Builds the "my" account tab: it sizes and skins its header, order-status and service views, then
 * fills them from several view-model requests. Each request's reply comes back through a LiveData
 * observer registered in the viewModel initialiser and is routed to one of the handle* methods,
 * which either update the views, persist data or pass a non-200 code to TokenExpiredUtil. Two
 * service panels are declared but only one is kept visible, and onClick serves both because their
 * views share ids. The isCensusRefresh flag ties navigation to onResume, so the counters reload
 * after the user comes back from a screen that can change them. An IM token reply starts a RongIM
 * connection, and a rejected or expired token clears the stored token and asks for a new one.
 */
package com.solvitor.daweihumall.ui.my

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.view.View

import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseFragment
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.FragmentMyBinding
import com.solvitor.daweihumall.models.Census
import com.solvitor.daweihumall.models.Partner
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.models.UserInfo
import com.solvitor.daweihumall.ui.MainActivity
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.ui.invite.InviteActivity
import com.solvitor.daweihumall.ui.invite.NewMyInviteActivity
import com.solvitor.daweihumall.ui.message.MessageNotifyActivity
import com.solvitor.daweihumall.ui.my.address.AddressListActivity
import com.solvitor.daweihumall.ui.my.assets.MyAssetsActivity
import com.solvitor.daweihumall.ui.my.coupon.MyCouponActivity
import com.solvitor.daweihumall.ui.my.evaluate.MyEvaluateActivity
import com.solvitor.daweihumall.ui.my.order.OrderActivity
import com.solvitor.daweihumall.ui.my.partner.ApplyPartnerActivity
import com.solvitor.daweihumall.ui.my.partner.PartnerAssistantActivity
import com.solvitor.daweihumall.ui.my.partner.PartnerExamineActivity
import com.solvitor.daweihumall.ui.my.partner.PartnerFailActivity
import com.solvitor.daweihumall.ui.my.shop.MyShopActivity
import com.solvitor.daweihumall.ui.scancode.IMCaptureActivity
import com.solvitor.daweihumall.ui.setting.SettingActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.GlideUtils
import com.solvitor.daweihumall.utils.PermissionSettingDialogUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.PlatformUtils.switchDrawable
import com.solvitor.daweihumall.utils.PlatformUtils.textViewDrawable
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils

import io.rong.imkit.RongIM
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class MyFragment : BaseFragment<FragmentMyBinding>() {

    /**
     * The block runs against the created view model and subscribes once per LiveData, so all
     * server replies reach the fragment only through these five observers and are never pulled
     * directly.
     */
    private val viewModel: MyViewModel by getViewModel(MyViewModel::class.java) {
        // Any failed request lands here; handleThrowable also dismisses the loading indicator that
        // onViewDidLoad shows.
        throwableLiveData.observe(it) { throwable ->
            handleThrowable(throwable)
        }

        userInfoLiveData.observe(it) { top ->
            handleUserInfo(top)
        }

        censusLiveData.observe(it) { top ->
            handleCensus(top)
        }

        partnerLiveData.observe(it) { top ->
            handlePartner(top)
        }

        // Completes the reconnect loop: getIMToken, which onError calls, publishes here, and
        // handleImToken then calls connectIM again.
        imTokenLiveData.observe(it) { top ->
            handleImToken(top)
        }
    }

    /**
     * Starts true so the first onResume loads the counters; onClick sets it again before opening
     * screens whose actions can change collect, footprint, order or invite counts, and onResume
     * clears it once the requests are queued.
     */
    var isCensusRefresh = true

    /**
     * Holds the latest partner record from handlePartner; it stays null until a 200 reply with
     * data arrives, and while null the partner entry click does nothing.
     */
    var partner: Partner? = null

    var isConnected = false

    /**
     * Registered with UnReadMessageManager only inside a successful connect and only if it has
     * been assigned by then, since it is lateinit.
     */
    lateinit var imobserver: UnReadMessageManager.IUnReadMessageObserver
    lateinit var connectionStatusListener: RongIMClient.ConnectionStatusListener

    /**
     * Saves the IM user id on success and sorts failures into three paths; the token branch makes
     * this method re-entrant through the token request and handleImToken.
     */
    fun connectIM(imToken: String) {
        RongIM.connect(
            imToken,
            5,
            object : RongIMClient.ConnectCallback() {
                override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {

                }

                override fun onSuccess(userId: String) {
                    // Later code can read the IM user id under the "ImUserId" key without
                    // reconnecting.
                    SharedPrefUtil.putStringValue(requireContext(), "ImUserId", userId)
                    val conversationTypes = arrayOf(Conversation.ConversationType.PRIVATE)
                    // The unread observer is registered only after a successful connect, and only
                    // for private conversations. If imobserver has not been assigned, no observer
                    // is registered.
                    if (::imobserver.isInitialized) {
                        UnReadMessageManager.getInstance().addObserver(conversationTypes, imobserver)
                    }
                }

                override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                    // Only these two codes mean the token itself is unusable, so only they clear
                    // the stored token and fetch a new one; any other error just shows a toast and
                    // leaves the token in place.
                    if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                        || errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE
                    ) {
                        // Stored under the same "imToken" key that handleImToken writes, so the
                        // old token is dropped before the replacement arrives.
                        SharedPrefUtil.putStringValue(requireContext(), "imToken", "")
                        // 更新token,重新请求token
                        compositeDisposable.add(viewModel.getIMToken())
                    } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
                        // A timeout gets its own network message; every remaining code falls
                        // through to the generic toast, which includes the code.
                        UIUtils.toastText(requireContext(),"连接超时，请检查设备的网络")
                    } else {
                        UIUtils.toastText(requireContext(),"连接聊天失败，错误码：$errorCode")
                    }
                }

            }
        )
    }

    /**
     * Renders the first cached user record; if the list is empty or its first entry is null, no
     * view changes. The Android TV check runs last because it overrides visibilities set in the
     * role branches, for example showing ivOpenVip again in the paid branch.
     */
    override fun listenerUserInfo() {
        if (userInfo.size > 0) {
            val info = userInfo[0]
            info?.let {
                // roleId 0 hides the QR code, both crowns and the invite entries in both panels.
                // Any other role shows them, and paymentType then chooses between crown variants:
                // "1" shows ivCrown2 and hides the open-VIP banner, while any other value shows
                // ivCrown and the banner.
                if (it.roleId == 0) {
                    viewBinding.ivQrCode.visibility = View.GONE
                    viewBinding.tvRole.text = "普通用户"
                    viewBinding.ivCrown.visibility = View.GONE
                    viewBinding.ivCrown2.visibility = View.GONE
                    viewBinding.llMoreServices.tvMyInvite.visibility = View.INVISIBLE
                    viewBinding.llMoreServices1.tvMyInvite.visibility = View.INVISIBLE
                } else {
                    viewBinding.ivQrCode.visibility = View.VISIBLE
                    viewBinding.llMoreServices.tvMyInvite.visibility = View.VISIBLE
                    viewBinding.llMoreServices1.tvMyInvite.visibility = View.VISIBLE
                    // roleId 2 gets one label; any other non-zero role, such as 1, gets the other.
                    viewBinding.tvRole.text = if (it.roleId == 2) "创客合伙人" else "高级用户"
                    if (it.paymentType == "1") {
                        viewBinding.ivOpenVip.visibility = View.GONE
                        viewBinding.ivCrown.visibility = View.GONE
                        viewBinding.ivCrown2.visibility = View.VISIBLE
                    } else {
                        viewBinding.ivOpenVip.visibility = View.VISIBLE
                        viewBinding.ivCrown.visibility = View.VISIBLE
                        viewBinding.ivCrown2.visibility = View.GONE
                    }
                }
                // The avatar URL is the configured prefix joined to headPortrait; the third
                // argument is the resource picked by isLogoImageId.
                GlideUtils.instance.loadImage(
                    requireContext(),
                    CommonUtils.imageUrlPrefix(requireContext()) + it.headPortrait,
                    PlatformUtils.isLogoImageId(requireContext()),
                    viewBinding.civHead
                )
                viewBinding.tvName.text = it.nickname
                // Runs after the role-based settings so the TV layout wins over them.
                if (CommonUtils.isAndroidTv(requireContext())) {
                    isAndroidTV()
                }
            }
        }
    }

    /**
     * Trims the UI for TV devices in both service panels, so whichever panel is visible is
     * consistent. It hides the open-VIP banner and merchant rows and sets invite to INVISIBLE,
     * which keeps its slot so the row layout does not shift.
     */
    fun isAndroidTV() {
        viewBinding.ivOpenVip.visibility = View.GONE
        viewBinding.llMoreServices.llMerchant.visibility = View.GONE
        viewBinding.llMoreServices.viewMerchant.visibility = View.GONE
        viewBinding.llMoreServices.tvMyInvite.visibility = View.INVISIBLE

        viewBinding.llMoreServices1.llMerchant.visibility = View.GONE
        viewBinding.llMoreServices1.viewMerchant.visibility = View.GONE
        viewBinding.llMoreServices1.tvMyInvite.visibility = View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the requests are queued, so repeated resumes without a
        // flagged navigation do not refetch the census and partner data.
        if (isCensusRefresh) {
            isCensusRefresh = false

            compositeDisposable.add(viewModel.getCensusCount())
            // postJudge's reply is published through partnerLiveData to handlePartner, which
            // refreshes partner and the partner entry visibility.
            compositeDisposable.add(viewModel.postJudge())
            if (!CommonUtils.isDaweihumall(requireContext())) {
                CommonUtils.isAndroidTv(requireContext())
            }
        }
    }

    /**
     * Order matters: settingImage sizes the header before anything is shown, listenerUserInfo
     * draws any cached user at once, and showLoading must come before getUserInfo because only
     * handleUserInfo or handleThrowable dismisses it.
     */
    override fun onViewDidLoad() {
        settingImage()
        listenerUserInfo()
        showLoading()
        compositeDisposable.add(viewModel.getUserInfo())
        // Exactly one service panel stays visible: builds for which isDaweihumall is false keep
        // llMoreServices, and the others keep llMoreServices1.
        if (!CommonUtils.isDaweihumall(requireContext())) {
            viewBinding.llMoreServices1.llItem.visibility = View.GONE
            CommonUtils.isAndroidTv(requireContext())
        } else {
            viewBinding.llMoreServices.llItem.visibility = View.GONE
        }
        // Both panels' views are registered even though one is hidden. Their matching ids
        // (tv_address, tv_my_invite and so on) make onClick take the same branch for either copy.
        // Only llMoreServices offers partner, assistant and write-off, and only llMoreServices1
        // offers the shop.
        regOnClick(
            viewBinding.ivQrCode,
            viewBinding.ivMessage,
            viewBinding.ivSetting,

            viewBinding.llMyCollect,
            viewBinding.llMyFootprint,

            viewBinding.ivOpenVip,

            viewBinding.rlPay,
            viewBinding.rlDeliver,
            viewBinding.rlReceiving,
            viewBinding.rlEvaluation,
            viewBinding.rlAllOrder,

            viewBinding.llMyCoupon,
            viewBinding.llMoreServices.tvAddress,
            viewBinding.llMoreServices.tvMyEvaluate,
            viewBinding.llMoreServices.tvMyCustomer,
            viewBinding.llMoreServices.tvMyInvite,

            viewBinding.llMoreServices.tvPartner,
            viewBinding.llMoreServices.tvAssistant,
            viewBinding.llMoreServices.tvMyAssets,

            viewBinding.llMoreServices.tvWriteOff,

            viewBinding.llMoreServices1.tvAddress,
            viewBinding.llMoreServices1.tvMyEvaluate,
            viewBinding.llMoreServices1.tvMyCustomer,
            viewBinding.llMoreServices1.tvMyInvite,
            viewBinding.llMoreServices1.tvMyAssets,
            viewBinding.llMoreServices1.tvShop
        )
        // The 50 ms delay lets the first layout pass finish, so getLocationOnScreen and
        // llOrderRegion.height return real values instead of zeros. Returning false leaves the
        // message unhandled by the callback, which has no effect here.
        Handler {
            try{
                if (CommonUtils.isAndroidTv(requireContext())) {
                    val location = IntArray(2)
                    // 获取控件在屏幕上的坐标
                    viewBinding.llOrderRegion.getLocationOnScreen(location)
                    val layoutParams = viewBinding.ivBg.layoutParams
                    // Stretches the header background to the middle of the order region, measured
                    // from below the status bar. Example: region top at y=600, height 200 and
                    // status bar 60 give 600 + 100 - 60 = 640 px.
                    layoutParams.height =
                        (location[1] + viewBinding.llOrderRegion.height / 2) - StatusBarUtils.getStatusBarHeight(
                            requireContext()
                        )
                    // On TV the image background from settingImage is replaced by this drawable so
                    // the stretched height does not distort the picture.
                    viewBinding.ivBg.background =
                        requireContext().resources.getDrawable(R.drawable.c40100_fe637d)
                }
            }catch (e: NullPointerException){
                // 视图不可用时忽略
            }
            false
        }.sendMessageDelayed(
            Message(),
            50
        )
    }


    /**
     * Sets sizes and themed drawables only; it reads no user data, so it can run before any
     * request returns.
     */
    fun settingImage() {
        // The header keeps a 375:251 aspect ratio from the full width. The multiplication is done
        // first so integer division truncates only once: width 1080 gives 1080 * 251 / 375 = 722
        // px.
        viewBinding.ivBg.layoutParams.width = BaseApplication.width
        viewBinding.ivBg.layoutParams.height =
            BaseApplication.width * 251 / 375
        // Each switchDrawable call receives a pair of resources for the same view. The same
        // pattern repeats below for the status bar, order icons and count badges.
        viewBinding.ivBg.background = switchDrawable(
            requireContext(),
            R.mipmap.ic_my_bg_1,
            R.mipmap.ic_my_bg_2
        )
        viewBinding.StatusBar.background = switchDrawable(
            requireContext(),
            R.drawable.fb719c_fda5b2,
            R.drawable.d5021b_d30219
        )
        // The banner spans the width minus the dp_32 margin and keeps a 343:44 ratio. Example:
        // width 1080 and a 96 px margin give 984, then 984 * 44 / 343 = 126 px high.
        viewBinding.ivOpenVip.layoutParams.width =
            BaseApplication.width - CommonUtils.dimenPixel(requireContext(), R.dimen.dp_32)
        viewBinding.ivOpenVip.layoutParams.height =
            (BaseApplication.width - CommonUtils.dimenPixel(
                requireContext(),
                R.dimen.dp_32
            )) * 44 / 343
        // The image resource depends on isDaweihumall, the same switch that decides which service
        // panel is shown.
        GlideUtils.instance.loadImage(
            requireContext(),
            "",
            if (CommonUtils.isDaweihumall(requireContext())) R.mipmap.ic_open_vip_tip_1 else R.mipmap.ic_open_vip_tip,
            viewBinding.ivOpenVip
        )

        viewBinding.ivPayLogo.background = switchDrawable(
            requireContext(),
            R.drawable.ic_pending_payment_1,
            R.drawable.ic_pending_payment
        )
        viewBinding.ivDeliverLogo.background = switchDrawable(
            requireContext(),
            R.drawable.ic_to_shipped_1,
            R.drawable.ic_to_shipped
        )
        viewBinding.ivReceivingLogo.background = switchDrawable(
            requireContext(),
            R.drawable.ic_pending_receipt_1,
            R.drawable.ic_pending_receipt
        )
        viewBinding.ivEvaluationLogo.background = switchDrawable(
            requireContext(),
            R.drawable.ic_write_off_1,
            R.drawable.ic_write_off
        )
        viewBinding.ivAllLogo.background = switchDrawable(
            requireContext(),
            R.drawable.ic_all_order_1,
            R.drawable.ic_all_order
        )
        // Only the pay, deliver and receiving badges get a background, because they are the only
        // counters handleCensus shows and hides.
        viewBinding.tvPayCount.background = switchDrawable(
            requireContext(),
            R.drawable.dot_focused,
            R.drawable.dot_hu_focused
        )
        viewBinding.tvDeliverCount.background = switchDrawable(
            requireContext(),
            R.drawable.dot_focused,
            R.drawable.dot_hu_focused
        )
        viewBinding.tvReceivingCount.background = switchDrawable(
            requireContext(),
            R.drawable.dot_focused,
            R.drawable.dot_hu_focused
        )

        // setCompoundDrawables uses each drawable's existing bounds, not its intrinsic size. Here
        // the icon goes in the top slot, above the text, at the dp_49 by dp_49 size passed to
        // textViewDrawable. Each service entry in both panels repeats this.
        viewBinding.llMoreServices.tvAddress.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_address,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvMyEvaluate.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_evaluate,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvMyCustomer.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.icon_customer,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvMyInvite.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.icon_invite,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvMyAssets.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_maker_assets,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvPartner.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_apply_partner,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices.tvWriteOff.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_write_off_scan2,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices1.tvAddress.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_address,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices1.tvMyEvaluate.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_evaluate,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices1.tvMyCustomer.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.icon_customer,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices1.tvMyInvite.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.icon_invite,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        viewBinding.llMoreServices1.tvMyAssets.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_maker_assets,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
        // Only llMoreServices1 has a shop entry, matching the set of views registered in
        // onViewDidLoad.
        viewBinding.llMoreServices1.tvShop.setCompoundDrawables(
            null, textViewDrawable(
                requireContext(),
                R.mipmap.ic_shop,
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49),
                CommonUtils.dimenPixel(requireContext(), R.dimen.dp_49)
            ),
            null, null
        )
    }

    /**
     * Dispatches by view id, so a click from either service panel takes the same branch. A null
     * view does nothing.
     */
    override fun onClick(v: View?) {
        v?.let {
            // Written before every branch, including ones that open no order screen, so the
            // "OrderActivityScreen" value is false whenever any navigation starts from this tab.
            SharedPrefUtil.putBooleanValue(requireContext(), "OrderActivityScreen", false)
            when(it.id){
                R.id.iv_qr_code -> startActivity(Intent(requireContext(), InviteActivity::class.java))
                R.id.iv_message -> startActivity(Intent(requireContext(), MessageNotifyActivity::class.java))
                R.id.iv_setting -> startActivity(Intent(requireContext(), SettingActivity::class.java))
                R.id.ll_my_collect -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), MyCollectActivity::class.java))
                }
                R.id.ll_my_footprint -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), MyFootprintActivity::class.java))
                }
                // Goes through the host activity's launcher, so this branch requires the fragment
                // to sit inside MainActivity; any other host fails the cast.
                R.id.iv_open_vip -> {
                    (requireContext() as MainActivity).startFaceTipActivity.launch(
                        Intent(requireContext(), TipsActivity::class.java).putExtra("content", "购买会员特权后可享受会员特权功能").putExtra("cancel", "取消").putExtra("sure", "确定"),
                        null
                    )
                }

                // The four status entries open the same order screen with an "action" extra of
                // "pay", "deliver", "receiving" or "evaluate". The all-orders entry below sends no
                // extra.
                R.id.rl_pay -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), OrderActivity::class.java).putExtra("action", "pay"))
                }
                R.id.rl_deliver -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), OrderActivity::class.java).putExtra("action", "deliver"))
                }
                R.id.rl_receiving -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), OrderActivity::class.java).putExtra("action", "receiving"))
                }
                R.id.rl_evaluation -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), OrderActivity::class.java).putExtra("action", "evaluate"))
                }
                R.id.rl_all_order -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(), OrderActivity::class.java))
                }

                R.id.ll_my_coupon -> startActivity(Intent(requireContext(), MyCouponActivity::class.java))

                R.id.tv_address -> startActivity(Intent(requireContext(), AddressListActivity::class.java))
                R.id.tv_my_evaluate -> startActivity(Intent(requireContext(), MyEvaluateActivity::class.java))
                R.id.tv_my_customer -> {
                    try {
                        //启动电话拨号盘,传参进去
                        //跳转到拨号界面，同时传递电话号码
                        val dialIntent = Intent()
                        dialIntent.action = Intent.ACTION_DIAL
                        // Opens the dialer prefilled with the number held by the MainActivity
                        // instance; the call itself is left to the user.
                        dialIntent.data = Uri.parse("tel:" + MainActivity.instance?.contactPhone)
                        startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                        // 没有可用的拨号应用时忽略
                    }
                }
                R.id.tv_my_invite -> {
                    isCensusRefresh = true
                    startActivity(Intent(requireContext(),
                            NewMyInviteActivity::class.java))
                }
                R.id.tv_partner -> {
                    isCensusRefresh = true
                    // Without a partner record from handlePartner, the click ends here, after the
                    // refresh flag has already been set.
                    partner ?: return@let
                    // Status "-1" opens the application, "2" the review screen and "0" the failure
                    // screen; any other status opens nothing.
                    if (partner!!.status == "-1") {
                        startActivity(Intent(requireContext(), ApplyPartnerActivity::class.java))
                    } else if (partner!!.status == "2") {
                        startActivity(Intent(requireContext(), PartnerExamineActivity::class.java))
                    } else if (partner!!.status == "0") {
                        startActivity(Intent(requireContext(), PartnerFailActivity::class.java))
                    }
                }
                R.id.tv_assistant -> startActivity(Intent(requireContext(), PartnerAssistantActivity::class.java))
                R.id.tv_shop -> startActivity(Intent(requireContext(), MyShopActivity::class.java))
                R.id.tv_my_assets -> startActivity(Intent(requireContext(), MyAssetsActivity::class.java))
                R.id.tv_write_off -> {
                    // The scanner opens only after the camera permission is granted. A refusal
                    // shows the dialog that explains why the camera is needed.
                    applyPermission(arrayOf<String>(Manifest.permission.CAMERA)) { success ->
                        if (success) {
                            // 启动扫码页面
                            (requireContext() as MainActivity).startIMCaptureActivityWriteOff.launch(
                                Intent(requireContext(), IMCaptureActivity::class.java),
                                null
                            )
                        } else {
                            PermissionSettingDialogUtil.instance?.show(requireContext(), "请开启相机权限，扫描二维码需要")
                        }
                    }
                }
            }
        }
    }


    /**
     * Ends the loading state that onViewDidLoad started and hands the error to the shared handler,
     * whichever request failed.
     */
    fun handleThrowable(throwable: Throwable) {
        dismissLoading()
        ExceptionUtil.onError(requireContext(), throwable)
    }

    /**
     * A 200 reply with data only writes the user into Realm through insertOrUpdate, which replaces
     * an existing record with the same key; no view is touched here. A 200 reply without data
     * changes nothing beyond dismissing the loading indicator.
     */
    fun handleUserInfo(top: ResultTop<UserInfo>) {
        dismissLoading()
        if (top.code == "200") {
            top.data?.let {
                val userInfo = it
                realm.executeTransaction { transaction -> transaction.insertOrUpdate(userInfo) }
            }
        }else {
            // Every non-200 reply from these handlers goes to the same code handler with the
            // server message, and the host must be MainActivity.
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
        }
    }

    /**
     * The counters arrive as strings. Badges are hidden for exactly "0" and capped at "99+" above
     * 99: "150" shows "99+", while "7" shows "7". Integer.parseInt throws on any value that is not
     * a plain integer, including an empty string.
     */
    fun handleCensus(top: ResultTop<Census>) {
        if (top.code == "200") {
            top.data?.let { census ->
                viewBinding.tvCollectNum.text = census.productCollectCount
                viewBinding.tvFootprintNum.text = census.productLogCount
                viewBinding.tvCouponNum.text = census.smsCouponCount
                viewBinding.tvPayCount.visibility = View.GONE
                viewBinding.tvPayCount.visibility =
                    if (census.orderStatusNoPayCount == "0") View.GONE else View.VISIBLE
                viewBinding.tvPayCount.text =
                    if (Integer.parseInt(census.orderStatusNoPayCount) > 99) "99+" else census.orderStatusNoPayCount
                viewBinding.tvDeliverCount.visibility =
                    if (census.orderStatusNoDeliverCount == "0") View.GONE else View.VISIBLE
                viewBinding.tvDeliverCount.text =
                    if (Integer.parseInt(census.orderStatusNoDeliverCount) > 99) "99+" else census.orderStatusNoDeliverCount
                viewBinding.tvReceivingCount.visibility =
                    if (census.orderStatusNoChargedCount == "0") View.GONE else View.VISIBLE
                viewBinding.tvReceivingCount.text =
                    if (Integer.parseInt(census.orderStatusNoChargedCount) > 99) "99+" else census.orderStatusNoChargedCount
            }
        }else {
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
        }
    }

    /**
     * Stores the record for the partner click, then toggles entries in llMoreServices only:
     * partners see the senior block and the assistant, and non-partners see the partner entry. A
     * 200 reply with null data sets partner to null and leaves the visibilities as they were.
     */
    fun handlePartner(top: ResultTop<Partner>) {
        if (top.code == "200") {
            partner = top.data
            partner?.let {
                if (partner!!.isPartner) {
                    viewBinding.llMoreServices.llSenior.visibility = View.VISIBLE
                    viewBinding.llMoreServices.tvAssistant.visibility = View.VISIBLE
                    viewBinding.llMoreServices.tvPartner.visibility = View.GONE
                } else {
                    viewBinding.llMoreServices.llSenior.visibility = View.GONE
                    viewBinding.llMoreServices.tvAssistant.visibility = View.GONE
                    viewBinding.llMoreServices.tvPartner.visibility = View.VISIBLE
                }
            }
        }else {
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
        }
    }

    /**
     * Persists the new token under "imToken" before connecting, so a later token error in
     * connectIM can clear the same key.
     */
    fun handleImToken(top: ResultTop<String>) {
        if (top.code == "200") {
            SharedPrefUtil.putStringValue(requireContext(), "imToken", top.data.toString())
            connectIM(top.data.toString())
        }else {
            TokenExpiredUtil.codeHandle(requireActivity() as MainActivity, top.code, top.message)
        }
    }
}
