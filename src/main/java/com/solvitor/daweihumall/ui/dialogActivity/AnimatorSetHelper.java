package com.solvitor.daweihumall.ui.dialogActivity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.annotation.NonNull;

/**
 * Small animation helper shared by the dialog activities.
 */
public final class AnimatorSetHelper {
    /**
     * Sets the given animator's duration and returns a new, empty set.
     */
    @NonNull
    public static AnimatorSet createAnimatorSet(@NonNull ObjectAnimator objectAnimator, long duration) {
        // Only the passed animator gets the duration; the returned set is empty and its duration
        // is unset.
        objectAnimator.setDuration(duration);
        return new AnimatorSet();
    }
}
