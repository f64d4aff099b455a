/*
 * Lets one LiveData Observer type serve three member screens. Each constructor overload records
 * the activity, the shared MemberViewModel and a fixed selector of 0, 1 or 2. onChanged uses that
 * selector to call a static handler on the matching activity's $viewModel$2 class, passing the
 * activity, the view model and the emitted value cast to ResultTop.
 */
package com.solvitor.daweihumall.ui.member;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class MemberActivityObserver implements Observer {
    // Chosen by the constructor overload: which activity type owner holds.
    public final int selector;
    /**
     * Typed as Object so one field fits all three overloads; onChanged casts it back by selector,
     * and the cast matches because each constructor sets both fields together.
     */
    public final Object owner;
    public final MemberViewModel viewModel;

    public MemberActivityObserver(MemberInterests2Activity memberInterests2Activity, MemberViewModel memberViewModel) {
        this.selector = 0;
        this.owner = memberInterests2Activity;
        this.viewModel = memberViewModel;
    }

    public MemberActivityObserver(MemberInterestsActivity memberInterestsActivity, MemberViewModel memberViewModel) {
        this.selector = 1;
        this.owner = memberInterestsActivity;
        this.viewModel = memberViewModel;
    }

    public MemberActivityObserver(MemberScreenActivity memberScreenActivity, MemberViewModel memberViewModel) {
        this.selector = 2;
        this.owner = memberScreenActivity;
        this.viewModel = memberViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.selector) {
            case 0:
                // The value is cast to ResultTop without a check, so registering this on live data
                // of another type throws ClassCastException when a value arrives.
                MemberInterests2Activity$viewModel$2.onVerifyFaceResult((MemberInterests2Activity) this.owner, this.viewModel, (ResultTop) obj);
                return;
            case 1:
                MemberInterestsActivity$viewModel$2.onFaceVerified((MemberInterestsActivity) this.owner, this.viewModel, (ResultTop) obj);
                return;
            default:
                MemberScreenActivity$viewModel$2.onVerifyFaceLive((MemberScreenActivity) this.owner, this.viewModel, (ResultTop) obj);
                return;
        }
    }
}
