/*
 * Forwards LiveData changes to NewMakerActivity. Kind 0 casts the value to Throwable for the
 * load-error handler, and every other kind casts it to ResultTop for the makers-loaded handler.
 */
package com.solvitor.daweihumall.ui.mall.maker;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

public final class NewMakerActivityObserver implements Observer {
    public final int kind;
    public final NewMakerActivity activity;

    public NewMakerActivityObserver(NewMakerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		switch (kind) {
			case 0:
				NewMakerActivity$viewModel$2.onLoadError(activity, (Throwable) obj);
				break;
			default:
				NewMakerActivity$viewModel$2.onMakersLoaded(activity, (ResultTop) obj);
				break;
		}
	}
}
