/*
 * Runs a withdrawal screen that switches between a bank-card fragment and an Alipay fragment in
 * one container. On load it reads the balance from the launching intent, shows a loading state and
 * asks the view model for withdrawal-fit data. The success observer joins the returned rules into
 * one text, keeps the procedures list, and then opens the Alipay tab. Both the tab clicks and that
 * observer go through setTab, which hides the fragments, resets the indicators and then adds or
 * shows the chosen one.
 */
package com.solvitor.daweihumall.ui.my.assets

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.solvitor.daweihumall.R
import com.solvitor.daweihumall.base.BaseActivity
import com.solvitor.daweihumall.databinding.ActivityWithdrawalBinding
import com.solvitor.daweihumall.models.WithdrawalFit
import com.solvitor.daweihumall.utils.ExceptionUtil
import com.solvitor.daweihumall.utils.TokenExpiredUtil
import java.util.ArrayList

class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>() {

    /**
     * The block registers observers on the view model's LiveData with the activity as owner, and
     * each observer first clears the loading state.
     */
    private val viewModel by getViewModel(AssetsViewModel::class.java) {
        throwableLiveData.observe(it, { e ->
            dismissLoading()
            ExceptionUtil.onError(this@WithdrawalActivity, e)
        })
        withdrawalFitLiveData.observe(it, { top ->
            dismissLoading()
            if (top.code == "200") {
                // The info icon is made visible only after rules arrive. Each rule gets "。"
                // appended and is joined by newlines, so the list ["A","B"] becomes "A。\nB。".
                baseViewBinding.rlActionbar.ivExclamatory.visibility = View.VISIBLE
                (top.data as WithdrawalFit?)?.three?.forEach { rule ->
                    rules = if (rules == "") {
                        "$rule。"
                    } else {
                        "$rules\n$rule。"
                    }
                }
                (top.data as WithdrawalFit?)?.eighteen?.let { list ->
                    procedures = list
                }
                // The Alipay fragment receives balance and procedures only when it is first
                // created, so this call must come after both fields are filled.
                setTab(1)
            } else {
                // For any code other than "200", the code and message go to TokenExpiredUtil, and
                // the rules and tabs are left unchanged.
                TokenExpiredUtil.codeHandle(this@WithdrawalActivity, top.code, top.message)
            }
        })
    }
    var bankFragment: BankWithdrawalFragment? = null
    var alipayFragment: AlipayWithdrawalFragment? = null
    var fragmentManager: FragmentManager? = null
    var balance = "0"
    var rules = ""
    /**
     * This is an ArrayList so it can be passed to the Alipay fragment through putSerializable.
     */
    var procedures: ArrayList<WithdrawalFit.Procedures> = arrayListOf()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_bankcard -> setTab(0)
            R.id.cl_alipay -> setTab(1)
        }
    }

    override fun onViewDidLoad(savedInstanceState: Bundle?) {
        baseViewBinding.rlActionbar.tvTitle.text = "提现"
        viewBinding.tvGoBank.isSelected = true
        regOnClick(viewBinding.clBankcard, viewBinding.clAlipay)
        // If the extra is missing, getStringExtra returns null and toString() yields the text
        // "null".
        balance = intent.getStringExtra("balance").toString()
        baseViewBinding.rlActionbar.ivExclamatory.setOnClickListener {
            startActivity(Intent(this, WithdrawalRuleActivity::class.java).putExtra("rule", rules))
        }

        //提现拟合
        showLoading()
        // The request's disposable is kept in compositeDisposable so it can be cleared together
        // with the activity's other subscriptions.
        compositeDisposable.add(viewModel.getWithdrawalFit())
    }

    fun setTab(id: Int) {
        if (fragmentManager == null) fragmentManager = supportFragmentManager
        val transaction = fragmentManager!!.beginTransaction()
        // Both fragments are hidden first, so only the one shown or added below stays visible.
        bankFragment?.let { transaction.hide(it) }
        alipayFragment?.let { transaction.hide(it) }
        viewBinding.tvGoBank.isSelected = false
        viewBinding.tvGoAlipay.isSelected = false
        viewBinding.viewGoBank.visibility = View.GONE
        viewBinding.viewGoAlipay.visibility = View.GONE
        when (id) {
            0 -> {
                viewBinding.tvGoBank.isSelected = true
                viewBinding.viewGoBank.visibility = View.VISIBLE
                if (bankFragment == null) {
                    bankFragment = BankWithdrawalFragment()
                    transaction.add(R.id.mainContent, bankFragment!!, "bankFragment")
                } else {
                    // A fragment instance that exists but is not attached is added again under the
                    // same tag rather than shown.
                    if (!bankFragment!!.isAdded) {
                        transaction.add(R.id.mainContent, bankFragment!!, "bankFragment")
                    } else {
                        transaction.show(bankFragment!!)
                    }
                }
            }
            1 -> {
                viewBinding.tvGoAlipay.isSelected = true
                viewBinding.viewGoAlipay.visibility = View.VISIBLE
                if (alipayFragment == null) {
                    alipayFragment = AlipayWithdrawalFragment()
                    val bundle = Bundle()
                    bundle.putString("balance", balance)
                    bundle.putSerializable("procedures", procedures)
                    alipayFragment!!.arguments = bundle
                    transaction.add(R.id.mainContent, alipayFragment!!, "alipayFragment")
                } else {
                    if (!alipayFragment!!.isAdded) {
                        transaction.add(R.id.mainContent, alipayFragment!!, "alipayFragment")
                    } else {
                        transaction.show(alipayFragment!!)
                    }
                }
            }
        }
        // commit() schedules the transaction, so the fragment change appears on a later
        // main-thread pass.
        transaction.commit()
    }
}
