/*
 * Waits for the end of the close animation started in MapSelectActivity.CloseAnim, then turns the
 * captured map sign into the activity's result and finishes the activity. The cancel, repeat and
 * start callbacks only null-check their argument.
 */
package com.solvitor.daweihumall.ui.map;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class MapSelectActivity$CloseAnim$1 implements Animator.AnimatorListener {
    /**
     * The sign captured when CloseAnim was called: empty for the cancel button, otherwise "bd",
     * "gd" or "tx".
     */
    public final String $mapSign;
    public final MapSelectActivity this$0;

    public MapSelectActivity$CloseAnim$1(String mapSign, MapSelectActivity this$0) {
        this.$mapSign = mapSign;
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    // an empty sign means cancelled; otherwise the chosen map is returned as "data"
    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Callers read the sign from the
        // "data" extra.
        if (Intrinsics.areEqual($mapSign, "")) {
            this.this$0.setResult(Activity.RESULT_CANCELED, new Intent());
        } else {
            this.this$0.setResult(Activity.RESULT_OK, new Intent().putExtra("data", $mapSign));
        }
        // finish runs after setResult, so the result chosen above is the one delivered to the
        // caller.
        this.this$0.finish();
    }
}
