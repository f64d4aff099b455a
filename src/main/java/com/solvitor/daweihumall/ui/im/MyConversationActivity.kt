/*
 * Hosts the Rong IM chat screen by adding a ConversationFragment to R.id.container and titling the
 * action bar. When extras and a current-user entry are both present, it installs a global
 * user-info provider that gives the chat user id the current user's nickname and avatar and gives
 * every other target the passed Customer's. It also installs a global click listener that consumes
 * most conversation clicks. Both registrations sit on library singletons, so they stay in effect
 * after this activity finishes.
 */
package com.solvitor.daweihumall.ui.im

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityMyConversationBinding
import com.solvitor.daweihumall.models.Customer
import com.solvitor.daweihumall.utils.CommonUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class MyConversationActivity : BaseActivity<ActivityMyConversationBinding>() {
    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "系统客服"
        val conversationFragment = ConversationFragment()
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.container, conversationFragment, null)
        transaction.commit()
        val bundle = intent.extras
        if (bundle != null) {
            // The provider is only replaced when the base activity's userInfo list has at least
            // one entry; otherwise any previously registered provider stays active.
            if (userInfo.size > 0) {
                // The string template turns a missing "userId" extra into the text "null", so
                // chatUserId is never a Kotlin null.
                val chatUserId = "${bundle.getString("userId")}"
                // Callers must pass a Customer under "customer"; if it is absent, the cast to a
                // non-null type throws.
                val customer = bundle.getSerializable("customer") as Customer
                baseViewBinding.rlActionbar.tvTitle.text = "客服-" + customer.nickname
                val userInfo = userInfo[0]
                if (userInfo != null) {
                    // The avatar URL and nickname are resolved once here and captured by the
                    // provider lambda, so later changes to userInfo are not seen.
                    val url: String = CommonUtils.imageUrlPrefix(this) + userInfo.headPortrait
                    val nickname: String? = userInfo.nickname
                    RongUserInfoManager.getInstance().setUserInfoProvider(
                        { targetId ->
                            createUserInfo(
                                chatUserId,
                                nickname,
                                url,
                                customer,
                                this,
                                targetId
                            )
                        }, false
                    )
                }
            }
        }

        // Returning true tells the kit the event is consumed, so only a plain message click
        // (false) gets the kit's default handling.
        IMCenter.setConversationClickListener(object : ConversationClickListener {
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: io.rong.imlib.model.UserInfo?,
                targetId: String?
            ): Boolean {
                return true
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: io.rong.imlib.model.UserInfo?,
                targetId: String?
            ): Boolean {
                return true
            }

            override fun onMessageClick(context: Context?, view: View?, message: Message?): Boolean {
                return false
            }

            override fun onMessageLinkClick(context: Context?, link: String?, message: Message?): Boolean {
                return true
            }

            override fun onMessageLongClick(context: Context?, view: View?, message: Message?): Boolean {
                return true
            }

            override fun onReadReceiptStateClick(context: Context?, message: Message?): Boolean {
                return true
            }
        })
    }

    override fun onClick(v: View?) {

    }

    fun getMipmapToUri(resId: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + resources.getResourcePackageName(resId)
                    + "/" + resources.getResourceTypeName(resId)
                    + "/" + resources.getResourceEntryName(resId)
        )
    }

    companion object {
        /**
         * Resolves the profile the kit shows for targetId: an exact match with chatUserId uses the
         * captured nickname and URL; any other id, including null, gets the customer's nickname
         * and prefixed avatar. For example, with chatUserId "42", target "42" shows the current
         * user and target "7" shows the customer.
         */
        fun createUserInfo(
            chatUserId: String?,
            nickname: String?,
            headImgUrl: String,
            customer: Customer,
            activity: MyConversationActivity,
            targetId: String?
        ): io.rong.imlib.model.UserInfo? {
            return if (targetId == chatUserId) {
                io.rong.imlib.model.UserInfo(targetId, nickname, Uri.parse(headImgUrl))
            } else {
                io.rong.imlib.model.UserInfo(
                    targetId,
                    customer.nickname,
                    Uri.parse(CommonUtils.imageUrlPrefix(activity) + customer.headPortrait)
                )
            }
        }
    }
}
