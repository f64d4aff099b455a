/*
 * Shows the current user's invite summary (team count, consume count and total) above a list of
 * invited users. onViewDidLoad styles the header and requests the first page. Each response goes
 * through onMyInviteLoaded, which refreshes the summary and appends the returned invites to
 * invites, the list the adapter shows. The ll_down click requests the next page, keyed by the last
 * invite's userId. Tapping an item's details view opens InviteUserDetailsActivity for that
 * invitee.
 */
package com.solvitor.daweihumall.ui.invite

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.InviteAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.base.BaseApplication
import com.solvitor.daweihumall.databinding.ActivityNewMyInviteBinding
import com.solvitor.daweihumall.models.Invite
import com.solvitor.daweihumall.models.MyInvite
import com.solvitor.daweihumall.models.ResultTop
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.StatusBarUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.utils.UIUtils
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

class NewMyInviteActivity: BaseActivity<ActivityNewMyInviteBinding>() {


    /**
     * The observers attach when the view model is built, so the first load and every ll_down page
     * both arrive in onMyInviteLoaded or onMyInviteFailed.
     */
    private val viewModel: InviteViewModel by getViewModel(InviteViewModel::class.java) {
        throwableLiveData.observe(it) { t -> onMyInviteFailed(t) }
        myInviteLiveData.observe(it) { top -> onMyInviteLoaded(top) }
    }

    lateinit var adapter: InviteAdapter

    /**
     * Grows with each page and is never cleared, so adapter positions map directly to indexes in
     * it.
     */
    var invites = arrayListOf<Invite>()


    override fun setStatusBar() {
        StatusBarUtils.setTranslucent(this)
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.rlView.visibility = View.GONE
        viewBinding.StatusBar.background = PlatformUtils.switchDrawable(this,R.drawable.fb719c_fda5b2,R.drawable.d5021b_d30219)
        viewBinding.ivBg.layoutParams.width = BaseApplication.width
        // Keeps the background image at a 375:251 ratio of the screen width; a width of 1080
        // pixels gives 1080*251/375 = 722 pixels after integer division.
        viewBinding.ivBg.layoutParams.height = BaseApplication.width * 251 / 375
        viewBinding.ivBg.background = PlatformUtils.switchDrawable(this,R.mipmap.ic_my_bg_1,R.mipmap.ic_my_bg_2)
        PlatformUtils.textColor(viewBinding.tvTeamNum,viewBinding.tvConsumeNum,viewBinding.tvConsumeTotal)
        viewBinding.tvGoInvite.background = PlatformUtils.background_33(this)
        regOnClick(viewBinding.ivBack, viewBinding.llDown, viewBinding.tvGoInvite)

        adapter = InviteAdapter()
        adapter.addChildClickViewIds(R.id.tv_details)
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = CommonUtils.dimenPixel(this@NewMyInviteActivity,R.dimen.dp_16)
            }
        })
        adapter.setEmptyView(R.layout.no_data)
        regOnClick(viewBinding.tvGoInvite, viewBinding.llDown)
        // position indexes invites because the adapter was last given that same list through
        // setList.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_details) {
                startActivity(
                    Intent(this@NewMyInviteActivity, InviteUserDetailsActivity::class.java)
                        .putExtra("targetUserId", invites[position].userId)
                        .putExtra("phone", invites[position].phone)
                )
            }
        }

        showLoading()
        val map = hashMapOf<String, String>()
        map["pageSize"] = "20"
        compositeDisposable.add(viewModel.getInvite(map))
    }


    private fun onMyInviteLoaded(top: ResultTop<*>) {
        dismissLoading()
        // Only code "200" counts as success; any other code is passed with its message to
        // TokenExpiredUtil.codeHandle.
        if (top.code == "200"){
            val myInvite = top.data as MyInvite?
            if (myInvite != null){
                // The summary is rewritten on every page response, not only the first.
                viewBinding.tvTeamNum.text = myInvite.teamNum
                viewBinding.tvConsumeNum.text = "${myInvite.consumeNum}"
                viewBinding.tvConsumeTotal.text = CommonUtils.priceTransform(myInvite.consumeTotal).toString()
                // An empty or missing page still calls setList so the current rows stay shown, and
                // a toast tells the user that there are no more invitees.
                if (myInvite.invite == null || myInvite.invite!!.isEmpty()){
                    adapter.setList(invites)
                    UIUtils.toastText(this,"没有更多邀请人")
                }else{
                    invites.addAll(myInvite.invite!!)
                    adapter.setList(invites)
                }
            }
        }else{
            TokenExpiredUtil.codeHandle(this,top.code,top.message)
        }
    }

    private fun onMyInviteFailed(t: Throwable?) {
        dismissLoading()
        ExceptionUtil.onError(this, t)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            R.id.ll_down -> {
                if (invites.size > 0){
                    showLoading()
                    val map = hashMapOf<String, String>()
                    // The last invite's userId is the paging key; with no invites yet, nothing is
                    // requested.
                    map["userId"] = invites[invites.size-1].userId
                    map["pageSize"] = "20"
                    compositeDisposable.add(viewModel.getInvite(map))
                }
            }
            R.id.tv_go_invite -> startActivity(Intent(this, InviteActivity::class.java))
        }

    }
}
