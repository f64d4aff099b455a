/*
 * Shows the user's shipping addresses in a RecyclerView and lets them pick, add, edit, delete or
 * mark one as default. Each server request comes from AddressViewModel, and its disposable is kept
 * in compositeDisposable. Results arrive on LiveData observers, and each successful change calls
 * getAddressList again, so the list is rebuilt from the server. Editing and deleting go through
 * other activities launched for a result, and their callbacks carry the flow on. The companion
 * functions repeat the same listener logic as static functions that take the activity as a
 * parameter.
 */
package com.solvitor.daweihumall.ui.my.address

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.adapter.AddressAdapter
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityAddressListBinding
import com.solvitor.daweihumall.models.Address
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity
import com.solvitor.daweihumall.utils.CommonUtils
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.PlatformUtils
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager

import java.io.Serializable

class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {
    /**
     * Created in onViewDidLoad; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AddressAdapter
    /**
     * Mirrors the adapter's rows, since click positions index into it; it is refilled only in the
     * list observer, which clears it and then passes it to setList.
     */
    var address: ArrayList<Address> = arrayListOf()

    /**
     * Runs after TipsActivity closes; the delete request is sent only for an OK result when the
     * delete button has recorded an id.
     */
    private val startTipActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && deleteAddressId != "") {
            compositeDisposable.add(viewModel.deleteAddress(deleteAddressId))
        }
    }
    /**
     * Shared by the add button and the edit button; any OK result from AddressEditActivity reloads
     * the list, and other results leave it as it is.
     */
    private val startAddressEditActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            addressList()
        }
    }

    /**
     * Set by the delete button before the confirmation opens, and read when it returns; it is not
     * cleared afterwards.
     */
    var deleteAddressId: String = ""
    /**
     * Read from the "action" extra; only the value "select" changes what an item tap does.
     */
    var action: String = ""

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_address -> startAddressEditActivity.launch(Intent(this, AddressEditActivity::class.java))
        }
    }

    /**
     * Sends the list request without showing the loading indicator; the list observer dismisses
     * it, so a caller that showed it gets it closed there.
     */
    fun addressList() {
        compositeDisposable.add(viewModel.getAddressList())
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "收货地址"
        // The string template turns a missing extra into the text "null", which matches no case,
        // so item taps then do nothing.
        action = "${intent.getStringExtra("action")}"
        viewBinding.tvAddAddress.background = PlatformUtils.background_33(this)
        adapter = AddressAdapter()
        viewBinding.recyclerView.layoutManager = DetectedLinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // Each row gets 16dp above, left and right and nothing below, so consecutive rows are
        // separated by a single 16dp gap.
        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = CommonUtils.dimenPixel(this@AddressListActivity, R.dimen.dp_16)
                outRect.left = CommonUtils.dimenPixel(this@AddressListActivity, R.dimen.dp_16)
                outRect.right = CommonUtils.dimenPixel(this@AddressListActivity, R.dimen.dp_16)
            }
        })
        // The adapter shows this view when its list is empty, for example when the server returns
        // code "200" with null data.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.no_address_data, null) as ConstraintLayout
        adapter.setEmptyView(emptyView)

        // The indicator opened here is closed by the list observer or by the error observer.
        showLoading()
        compositeDisposable.add(viewModel.getAddressList())

        adapter.setOnItemClickListener { adapter, view, position ->
            when (action) {
                //如果跳转的action是select 那么点击item直接选择地址，
                "select" -> {
                    // Returns the tapped address to the caller as a Serializable extra under
                    // "address" and closes this screen.
                    setResult(RESULT_OK, Intent().putExtra("address", address[position] as Serializable))
                    finish()
                }
            }
        }

        // Only these three views pass taps to the child listener below; taps elsewhere in a row go
        // to the item listener.
        adapter.addChildClickViewIds(R.id.tv_set_default, R.id.tv_edit, R.id.tv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_set_default -> {
                    showLoading()
                    // On "200" the default observer reloads the list, and the list observer then
                    // hides the indicator; on any other code the default observer hides it itself.
                    compositeDisposable.add(viewModel.postIsDefault("${address[position].addressId}"))
                }

                R.id.tv_edit -> {
                    startAddressEditActivity.launch(
                        Intent(this, AddressEditActivity::class.java)
                            .putExtra("address", address[position] as Serializable)
                    )
                }

                R.id.tv_delete -> {
                    // Stored before the confirmation opens because the result callback gets only
                    // the result code, not the position.
                    deleteAddressId = "${address[position].addressId}"
                    startTipActivity.launch(
                        Intent(this, TipsActivity::class.java)
                            .putExtra("content", "是否删除地址")
                            .putExtra("cancel", "取消")
                            .putExtra("sure", "删除")
                    )
                }
            }
        }

        regOnClick(viewBinding.tvAddAddress)
    }

    /**
     * The observers registered here drive the screen: errors go to ExceptionUtil, responses with
     * code "200" trigger a reload, and other codes go to TokenExpiredUtil.codeHandle together with
     * the server message.
     */
    private val viewModel by getViewModel(AddressViewModel::class.java) { lifecycleOwner ->
        throwableLiveData.observe(lifecycleOwner) {
            dismissLoading()
            ExceptionUtil.onError(this@AddressListActivity, it)
        }

        defaultLiveData.observe(lifecycleOwner) {
            if (it.code == "200") {
                addressList()
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@AddressListActivity, it.code, it.message)
            }
        }

        deleteLiveData.observe(lifecycleOwner) {
            if (it.code == "200") {
                addressList()
            } else {
                dismissLoading()
                TokenExpiredUtil.codeHandle(this@AddressListActivity, it.code, it.message)
            }
        }

        addressListLiveData.observe(lifecycleOwner) {
            dismissLoading()
            if (it.code == "200") {
                // Cleared before refilling so that a reload replaces rows instead of adding to
                // them; for example, three rows reloaded with two results leave two rows.
                address.clear()
                it.data?.let { data -> address.addAll(data) }
                adapter.setList(address)
            } else {
                TokenExpiredUtil.codeHandle(this@AddressListActivity, it.code, it.message)
            }
        }
    }

    companion object {
        // Entry points of AddressListObserver; each does what the matching listener above does.
        @JvmStatic
        fun onTipResult(activity: AddressListActivity, result: ActivityResult) {
            // Same check as the startTipActivity callback, but made through the activity passed
            // in, since companion code has no instance of its own; the private viewModel and
            // launchers are visible here because the companion belongs to the class.
            if (result.resultCode == RESULT_OK && activity.deleteAddressId != "") {
                activity.compositeDisposable.add(activity.viewModel.deleteAddress(activity.deleteAddressId))
            }
        }

        @JvmStatic
        fun onAddressEditResult(activity: AddressListActivity, result: ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                activity.addressList()
            }
        }

        /**
         * Mirrors the item listener; a position outside activity.address throws
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun onAddressItemClick(activity: AddressListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (activity.action) {
                "select" -> {
                    activity.setResult(RESULT_OK, Intent().putExtra("address", activity.address[position] as Serializable))
                    activity.finish()
                }
            }
        }

        /**
         * Same branches as the child listener in onViewDidLoad; it uses the activity's launchers,
         * so results land in the same callbacks.
         */
        @JvmStatic
        fun onAddressChildClick(activity: AddressListActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (view.id) {
                R.id.tv_set_default -> {
                    activity.showLoading()
                    activity.compositeDisposable.add(activity.viewModel.postIsDefault("${activity.address[position].addressId}"))
                }

                R.id.tv_edit -> {
                    activity.startAddressEditActivity.launch(
                        Intent(activity, AddressEditActivity::class.java)
                            .putExtra("address", activity.address[position] as Serializable)
                    )
                }

                R.id.tv_delete -> {
                    activity.deleteAddressId = "${activity.address[position].addressId}"
                    activity.startTipActivity.launch(
                        Intent(activity, TipsActivity::class.java)
                            .putExtra("content", "是否删除地址")
                            .putExtra("cancel", "取消")
                            .putExtra("sure", "删除")
                    )
                }
            }
        }
    }
}
