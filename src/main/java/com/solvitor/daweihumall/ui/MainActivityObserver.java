package com.solvitor.daweihumall.ui;

import androidx.activity.result.b_2;
import androidx.lifecycle.p_2;

import com.solvitor.daweihumall.models.ResultTop;

// Observer and activity result callback for MainActivity, chosen by kind.
public final class MainActivityObserver implements p_2, b_2 {
    public final int kind;
    public final MainActivity target;

    /**
     * Kinds 0 to 4 are LiveData observers and use onChanged. Kinds 5 and above are activity result
     * callbacks and use c. The same instance is never meant for both.
     */
    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.target = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 carries a Throwable. Kinds 1 to 3 and the default carry a ResultTop, so a kind at
        // or above 5 passed here would be cast as a ResultTop.
        switch (this.kind) {
            case 0:
                MainActivity$viewModel$2.onViewModelError(this.target, (Throwable) obj);
                return;
            case 1:
                MainActivity$viewModel$2.onFirstResult(this.target, (ResultTop) obj);
                return;
            case 2:
                MainActivity$viewModel$2.onSecondResult(this.target, (ResultTop) obj);
                return;
            case 3:
                MainActivity$viewModel$2.onThirdResult(this.target, (ResultTop) obj);
                return;
            default:
                MainActivity$viewModel$2.onFourthResult(this.target, (ResultTop) obj);
                return;
        }
    }

    @Override
    public final void c(Object obj) {
        int launcher = this.kind;
        // Kind 5 is the first launcher and 6 to 9 the next four. Every other kind, including 0 to
        // 4, falls into the default and reaches onSixthLauncherResult.
        if (launcher != 5) {
            switch (launcher) {
                case 6:
                    MainActivity.onSecondLauncherResult(this.target, (androidx.activity.result.a_2) obj);
                    return;
                case 7:
                    MainActivity.onThirdLauncherResult(this.target, (androidx.activity.result.a_2) obj);
                    return;
                case 8:
                    MainActivity.onFourthLauncherResult(this.target, (androidx.activity.result.a_2) obj);
                    return;
                case 9:
                    MainActivity.onFifthLauncherResult(this.target, (androidx.activity.result.a_2) obj);
                    return;
                default:
                    MainActivity.onSixthLauncherResult(this.target, (androidx.activity.result.a_2) obj);
                    return;
            }
        } else {
            MainActivity.onFirstLauncherResult(this.target, (androidx.activity.result.a_2) obj);
        }
    }
}
