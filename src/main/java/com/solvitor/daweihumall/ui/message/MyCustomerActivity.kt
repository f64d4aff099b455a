/*
 * Runs a customer-service screen where each preset question button adds a question entry and a
 * canned reply to a list, and it also handles the connection to the RongIM chat service. The view
 * model's observers feed two lists: customers from the customer request, and IM tokens that are
 * stored and passed to connectIM. connectIM opens a private conversation with the first customer
 * on success. When the token is rejected or expired, it clears the stored token and requests a new
 * one, whose observer reconnects. This gives a retry cycle of token request, connect, and token
 * request again. Every ending path of that cycle dismisses the loading indicator.
 */
package com.solvitor.daweihumall.ui.message

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.ProblemAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityMyCustomerBinding
import com.solvitor.daweihumall.models.Customer
import com.solvitor.daweihumall.models.Problem
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.SharedPrefUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import java.io.Serializable

@SuppressLint("CheckResult")
class MyCustomerActivity : BaseActivity<ActivityMyCustomerBinding>() {
    private val viewModel: MessageViewModel by getViewModel(MessageViewModel::class.java) {
        throwableLiveData.observe(it, Observer { e ->
            dismissLoading()
            ExceptionUtil.onError(this@MyCustomerActivity, e)
        })
        // A "200" response carries the token in data. It is saved under "imToken" and used at once
        // to connect.
        imTokenLiveData.observe(it, Observer { top ->
            if (top.code == "200") {
                SharedPrefUtil.putStringValue(this@MyCustomerActivity, "imToken", top.data.toString())
                connectIM(top.data.toString())
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@MyCustomerActivity, top.code, top.message)
            }
        })
        customersLiveData.observe(it, Observer { top ->
            dismissLoading()
            if (top.code == "200") {
                val customers = top.data as ArrayList<Customer>?
                if (customers != null)
                // Customers are appended, not replaced, so repeated responses add to the list.
                this@MyCustomerActivity.customers.addAll(customers)
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@MyCustomerActivity, top.code, top.message)
            }
        })
    }
    lateinit var adapter: ProblemAdapter
    var problems = ArrayList<Problem>()
    var customers = ArrayList<Customer>()

    /**
     * Passes 0 as the connect timeout argument to RongIM.connect. The result arrives through the
     * callback methods below.
     */
    fun connectIM(imToken: String) {
        RongIM.connect(imToken, 0, object : RongIMClient.ConnectCallback() {
            /*连接融云成功*/
            override fun onSuccess(userId: String) {
                // The Rong user id is kept under "ImUserId", and it also goes into the
                // conversation bundle.
                SharedPrefUtil.putStringValue(this@MyCustomerActivity, "ImUserId", userId)
                dismissLoading()
                val bundle = Bundle()
                bundle.putString("userId", userId)
                // The conversation target is customers[0]. Its pcUserId is the private chat id,
                // and the whole object goes along as a Serializable extra.
                bundle.putSerializable("customer", customers[0] as Serializable)
                RouteUtils.routeToConversationActivity(this@MyCustomerActivity, Conversation.ConversationType.PRIVATE,
                        customers[0].pcUserId, bundle)
            }

            /*连接融云失败*/
            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                        || errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE) {
                    // Clearing the stored token before asking for a new one keeps the rejected
                    // token from being reused. The new token comes back through imTokenLiveData,
                    // which calls connectIM again.
                    SharedPrefUtil.putStringValue(this@MyCustomerActivity, "imToken", "")
                    compositeDisposable.add(viewModel.getIMToken())
                } else if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT) {
                    dismissLoading()
                    UIUtils.toastText(this@MyCustomerActivity, "连接超时，请检查设备的网络")
                } else {
                    dismissLoading()
                    UIUtils.toastText(this@MyCustomerActivity, "连接聊天失败，错误码：${errorCode}")
                }
            }

            // The database open status is ignored; only connect success or failure drives this
            // screen.
            override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) { }
        })
    }

    override fun onClick(v: View?) {
        v?.run {
            // This initial value is always overwritten in the branches that continue, and every
            // other branch returns.
            var problem = Problem()
            when(id) {
                R.id.tv_one -> {
                    problem = Problem()
                    // Item type 0 is the user's question and type 1 the canned reply; each branch
                    // adds the question here and leaves the reply in problem for the shared add
                    // below.
                    problem.setItemType(0)
                    problem.setContent("如何催单")
                    problems.add(problem)

                    problem = Problem()
                    problem.setItemType(1)
                    problem.setContent("催单问题等待接入")
                }
                R.id.tv_two -> {
                    problem = Problem()
                    problem.setItemType(0)
                    problem.setContent("修改收货信息")
                    problems.add(problem)

                    problem = Problem()
                    problem.setItemType(1)
                    problem.setContent("修改收货信息问题等待接入")
                }
                R.id.tv_three -> {
                    problem = Problem()
                    problem.setItemType(0)
                    problem.setContent("商品不想要了怎么办？")
                    problems.add(problem)

                    problem = Problem()
                    problem.setItemType(1)
                    problem.setContent("商品不想要了的信息问题等待接入")
                }
                R.id.tv_four -> {
                    problem = Problem()
                    problem.setItemType(0)
                    problem.setContent("我的订单什么时候配送？")
                    problems.add(problem)

                    problem = Problem()
                    problem.setItemType(1)
                    problem.setContent("订单什么时候配送信息问题等待接入")
                }
                // The bottom button only shows a toast and returns before the list is touched.
                R.id.tv_bottom -> {
                    UIUtils.toastText(this@MyCustomerActivity, "人工客服即将上线！")
                    return
                }
                else -> return
            }
            // The list only grows: each tap adds two entries, so tapping tv_one twice gives four
            // items.
            problems.add(problem)
            // The whole accumulated list is passed to the adapter on each tap.
            adapter.setList(problems)
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "我的客服"

        adapter = ProblemAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this@MyCustomerActivity)
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every item, including the first, gets a dp_14 top gap.
                outRect.top = CommonUtils.dimenPixel(this@MyCustomerActivity, R.dimen.dp_14)
            }

        })

        viewBinding.recyclerView.adapter = adapter
        // All five buttons share onClick, which tells them apart by view id.
        regOnClick(*arrayOf(viewBinding.tvOne, viewBinding.tvTwo, viewBinding.tvThree, viewBinding.tvFour, viewBinding.tvBottom))
    }
}
