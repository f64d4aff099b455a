/*
 * Screen for withdrawing money to a bank card. The amount field's text stream turns the withdrawal
 * button on or off, and clicks open card selection, card adding, or a pay-password dialog launched
 * for a result. The launcher is registered in the constructor, and its callback only checks that
 * the result is not null.
 */
package com.solvitor.daweihumall.ui.my.assets;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.contract.ActivityResultContracts;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseFragment;
import com.solvitor.daweihumall.databinding.FragmentBankWithdrawalBinding;
import com.solvitor.daweihumall.ui.account.TextChangesKt;
import com.solvitor.daweihumall.ui.dialogActivity.PayPwdActivity;
import com.solvitor.daweihumall.ui.dialogActivity.SelectBankCardActivity;
import com.solvitor.daweihumall.ui.setting.bankcard.AddBankCardActivity;

import java.util.Objects;

import io.reactivex.internal.functions.Functions;

public final class BankWithdrawalFragment extends BaseFragment<FragmentBankWithdrawalBinding> {
    private final ActivityResultLauncher<Intent> startPayPwdActivity;

    public BankWithdrawalFragment() {
        super();
        // Registering during construction meets the AndroidX rule that launchers be registered
        // before the fragment is created; registering later, for example in onClick, throws
        // IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), BankWithdrawalFragment::dispatchPayPwdResult);
        // The long string is only the message of the exception thrown if launcher is null.
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {\n            if (it.resultCode == AppCompatActivity.RESULT_OK) {\n\n            }\n        }");
        this.startPayPwdActivity = launcher;
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored; cl_bankcard opens SelectBankCardActivity, ll_add opens
        // AddBankCardActivity, tv_withdrawal launches the pay-password dialog, and any other id
        // returns at once.
        if (view != null) {
            int id = view.getId();
            Intent intent;
            if (id != R.id.cl_bankcard) {
                if (id != R.id.ll_add) {
                    if (id != R.id.tv_withdrawal) {
                        return;
                    }
                    // The title extra carries the prompt text and content is empty; the dialog's
                    // result comes back through dispatchPayPwdResult, not through startActivity.
                    this.startPayPwdActivity.launch(new Intent(requireContext(), PayPwdActivity.class).putExtra("title", "请输入支付密码").putExtra("content", ""), null);
                    return;
                }
                intent = new Intent(requireContext(), AddBankCardActivity.class);
            } else {
                intent = new Intent(requireContext(), SelectBankCardActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void onViewDidLoad() {
        EditText etWithdrawalMoney = getViewBinding().etWithdrawalMoney;
        // Every text change of the amount field reaches onWithdrawalTextChanged through
        // AssetsEventHandler's accept method.
        TextChangesKt.textChanges(etWithdrawalMoney, "viewBinding.etWithdrawalMoney", etWithdrawalMoney, "$this$textChanges", etWithdrawalMoney).subscribe(new AssetsEventHandler(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Only these three views get click handling through onClick.
        regOnClick(new View[]{getViewBinding().llAdd, getViewBinding().clBankcard, getViewBinding().tvWithdrawal});
    }

    public static void dispatchWithdrawalTextChanged(BankWithdrawalFragment fragment, CharSequence sequence) {
        onWithdrawalTextChanged(fragment, sequence);
    }

    public static void dispatchPayPwdResult(ActivityResult result) {
        requireActivityResult(result);
    }

    // The withdrawal button is only active while an amount is entered.
    private static final void onWithdrawalTextChanged(BankWithdrawalFragment this$0, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any non-empty text counts, even one that is not a valid number, and length 0, such as
        // after deleting the last digit, clears both flags again.
        this$0.getViewBinding().tvWithdrawal.setSelected(charSequence.length() > 0);
        this$0.getViewBinding().tvWithdrawal.setEnabled(charSequence.length() > 0);
    }

    private static final void requireActivityResult(ActivityResult result) {
        // Throws NullPointerException on a null result; the result code is never inspected.
        Objects.requireNonNull(result);
    }
}
