/*
 * Enables the submit button only while the phone field holds exactly 11 characters and the code
 * field exactly 6. onViewDidLoad joins the text streams of both fields with combineLatest, and
 * isInputComplete turns each pair into a Boolean. An AccountObserver built from this activity
 * feeds that Boolean to updateSubmitState, which sets the button's alpha and enabled flag.
 */
package com.solvitor.daweihumall.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jakewharton.rxbinding3.InitialValueObservable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivityBindNewPhoneBinding;

public final class BindNewPhoneActivity extends BaseActivity<ActivityBindNewPhoneBinding> {
    @Override
    public void onViewDidLoad(Bundle savedInstanceState) {
        EditText editText = ((ActivityBindNewPhoneBinding)getViewBinding()).etPhone;
        // RxBinding's InitialValueObservable emits the current text on subscribe, so combineLatest
        // produces a first value at once and the button starts in the matching state.
        InitialValueObservable<CharSequence> textChanges = TextChangesKt.textChanges(editText, "viewBinding.etPhone", editText, "$this$textChanges", editText);
        EditText editText2 = ((ActivityBindNewPhoneBinding)getViewBinding()).etCode;
        // Combine both inputs and update the submit button on every change
        Observable.combineLatest(textChanges, TextChangesKt.textChanges(editText2, "viewBinding.etCode", editText2, "$this$textChanges", editText2), BindNewPhoneActivity::isInputComplete)
                .subscribe(new AccountObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public static void updateSubmitState(BindNewPhoneActivity activity, Boolean b) {
        applySubmitState(activity, b);
    }

    public static Boolean isInputComplete(CharSequence phone, CharSequence code) {
        return validateInputs(phone, code);
    }

    // Phone must have 11 characters and the code 6
    private static final Boolean validateInputs(CharSequence phoneText, CharSequence codeText) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneText, "charSequence");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeText, "charSequence2");
        // Example: a 10-character phone gives false even with a 6-character code, while lengths 11
        // and 6 give true.
        return phoneText.length() == 11 && codeText.length() == 6;
    }

    private static final void applySubmitState(BindNewPhoneActivity activity, Boolean complete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // Incomplete input dims the button to half opacity and disables it; complete input
        // restores full opacity.
        activity.getViewBinding().tvSubmit.setAlpha(complete.booleanValue() ? 1f : 0.5f);
        activity.getViewBinding().tvSubmit.setEnabled(complete);
    }

    @Override
    public void onClick(View view) {
    }
}
