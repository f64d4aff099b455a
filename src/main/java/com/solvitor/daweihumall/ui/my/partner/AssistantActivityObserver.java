/*
 * Adapts LiveData observation and activity-result delivery into calls on a
 * PartnerAssistantActivity, so one class stands in for several callbacks. The int given at
 * construction fixes where onChanged goes: 0 forwards a Throwable, 1 a performance result and any
 * other value a partner-trades result.
 */
package com.solvitor.daweihumall.ui.my.partner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class AssistantActivityObserver implements Observer, ActivityResultCallback {

    public final int selector;
    public final PartnerAssistantActivity activity;

    public AssistantActivityObserver(PartnerAssistantActivity partnerAssistantActivity, int selector) {
        this.selector = selector;
        this.activity = partnerAssistantActivity;
    }

    // The selector picks which observed value this instance forwards.
    @Override
    public void onChanged(Object t) {
        switch (selector) {
            case 0:
                PartnerAssistantActivity$viewModel$2.onThrowableResult(activity, (Throwable) t);
                break;
            case 1:
                PartnerAssistantActivity$viewModel$2.onPerformanceResult(activity, (ResultTop) t);
                break;
            default:
                PartnerAssistantActivity$viewModel$2.onPartnerTradesResult(activity, (ResultTop) t);
                break;
        }
    }

    /**
     * Ignores the selector: every instance used as an activity-result callback hands the
     * ActivityResult to onIMCaptureResult.
     */
    @Override
    public void onActivityResult(Object o) {
        PartnerAssistantActivity.onIMCaptureResult(activity, (ActivityResult) o);
    }
}
