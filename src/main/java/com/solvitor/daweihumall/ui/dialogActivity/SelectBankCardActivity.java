/*
 * Presents a bank-card picker as a translucent bottom sheet with an add-card button. onViewDidLoad
 * wires the RecyclerView to a SelectBankCardAdapter backed by the bankcards list.
 * onWindowFocusChanged slides the sheet up by its own height while fading in the background. Close
 * finishes at once with no exit animation, the add button opens the card-adding screen above the
 * sheet, and the back key is consumed.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.adapter.SelectBankCardAdapter;
import com.solvitor.daweihumall.base.BaseActivity;
import com.solvitor.daweihumall.databinding.ActivitySelectBankCardBinding;
import com.solvitor.daweihumall.models.BankCard;
import com.solvitor.daweihumall.ui.classify.ParameterValidator;
import com.solvitor.daweihumall.ui.setting.bankcard.AddBankCardActivity;
import com.solvitor.daweihumall.utils.CommonUtils;
import com.solvitor.daweihumall.utils.StatusBarUtils;
import com.solvitor.daweihumall.widget.DetectedLinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectBankCardActivity extends BaseActivity<ActivitySelectBankCardBinding> {
    /**
     * Assigned in onViewDidLoad. Read it through getAdapter, which fails fast instead of handing
     * out null if that has not run yet.
     */
    public SelectBankCardAdapter adapter;

    /**
     * Backing list for the adapter; it starts empty and gets one placeholder card in
     * onViewDidLoad.
     */
    private ArrayList<BankCard> bankcards = new ArrayList<>();
    
    public final SelectBankCardAdapter getAdapter() {
        SelectBankCardAdapter selectBankCardAdapter = this.adapter;
        if (selectBankCardAdapter != null) {
            return selectBankCardAdapter;
        } else {
            // Throws Kotlin's UninitializedPropertyAccessException, so the null return below is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return null;
        }
    }

    public final void setAdapter(SelectBankCardAdapter selectBankCardAdapter) {
        Intrinsics.checkNotNullParameter(selectBankCardAdapter, "<set-?>");
        this.adapter = selectBankCardAdapter;
    }

    public final ArrayList<BankCard> getBankcards() {
        return this.bankcards;
    }

    public final void setBankcards(ArrayList<BankCard> arrayList) {
        // A null argument is rejected with a thrown exception. Replacing the list does not reach
        // the adapter; setList must be called again.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.bankcards = arrayList;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.Companion.setTranslucent(SelectBankCardActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NotNull KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewDidLoad(@Nullable Bundle savedInstanceState) {
        int i = Build.VERSION.SDK_INT;
        // On API 23 and up, lets content draw under the status bar and switches the status bar
        // icons to the dark style.
        if (i >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        getBaseViewBinding().rlActionbar.rlView.setVisibility(View.GONE);
        getBaseViewBinding().viewContent.setBackgroundColor(getResources().getColor(R.color.transparent));
        regOnClick(getViewBinding().ivClose, getViewBinding().llAdd);


        // The adapter must exist before getAdapter is called below, or that call throws.
        setAdapter(new SelectBankCardAdapter());
        getViewBinding().recyclerView.setLayoutManager(new DetectedLinearLayoutManager(this));
        getViewBinding().recyclerView.addItemDecoration(new androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, androidx.recyclerview.widget.RecyclerView.State state) {
                ParameterValidator.checkParameters(outRect, "outRect", view, "view", parent, "parent", state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets a 16dp inset on the left and right, resolved to pixels from this
                // activity's resources. Top and bottom keep the offsets the super call left.
                outRect.left = CommonUtils.Companion.dimenPixel(SelectBankCardActivity.this, R.dimen.dp_16);
                outRect.right = CommonUtils.Companion.dimenPixel(SelectBankCardActivity.this, R.dimen.dp_16);
            }
        });
        getViewBinding().recyclerView.setAdapter(getAdapter());

        // One default-constructed BankCard is added, so the list shows a single entry.
        bankcards.add(new BankCard());
        getAdapter().setList(bankcards);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The entrance runs once, on the first focus gain while the frame is still GONE.
        if (hasFocus && getViewBinding().llFrame.getVisibility() == View.GONE) {

            getViewBinding().llFrame.setVisibility(View.VISIBLE);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // Measured with unspecified specs, so getMeasuredHeight is the sheet's natural height.
            // For example, a 900 px sheet starts 900 px lower and rises to 0 over 300 ms while the
            // background fades from 0.8 to 1.
            getViewBinding().llFrame.measure(w, h);
            getViewBinding().viewBg.setVisibility(View.VISIBLE);
            getViewBinding().viewBg.setAlpha(0);

            ObjectAnimator oa1 = ObjectAnimator.ofFloat(getViewBinding().llFrame, "translationY", getViewBinding().llFrame.getMeasuredHeight(), 0f);
            oa1.setDuration(300);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(getViewBinding().viewBg, "alpha", 0.8f, 1f);
            AnimatorSet oa = AnimatorSetHelper.createAnimatorSet(oa2, 300);
            oa.playTogether(oa1, oa2);
            oa.start();
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.iv_close:
                    // Closes at once, without a slide-down or a result.
                    finish();
                    break;
                case R.id.ll_add:
                    // Opens AddBankCardActivity above the sheet; nothing here reloads the list
                    // when it returns.
                    startActivity(new Intent(this, AddBankCardActivity.class));
                    break;
            }
        }
    }
}
