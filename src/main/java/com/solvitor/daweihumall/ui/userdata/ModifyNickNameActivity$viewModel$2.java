package com.solvitor.daweihumall.ui.userdata;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

/**
 * The viewModel delegate of ModifyNickNameActivity: its PersonalDataViewModel, the same instance
 * the screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the
 * screen's observer class hand a value to the LiveData that ModifyNickNameActivity observes, so
 * the screen's own observer handles it; saveNickname is the body of the transaction that stores
 * the new nickname in the local user.
 */
public final class ModifyNickNameActivity$viewModel$2 {
    private ModifyNickNameActivity$viewModel$2() {
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity and creates it only
     * on the first request, so every call gets the same PersonalDataViewModel.
     */
    public static PersonalDataViewModel viewModel(ModifyNickNameActivity activity) {
        return new ViewModelProvider(activity).get(PersonalDataViewModel.class);
    }

    public static void handleError(ModifyNickNameActivity activity, Throwable value) {
        // LiveData.setValue must run on the main thread.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleNickNameResult(ModifyNickNameActivity activity, ResultTop value) {
        viewModel(activity).getNickNameLiveData().setValue(value);
    }

    public static void saveNickname(ModifyNickNameActivity activity, Realm realm) {
        // Requires getUserInfo to hold at least one entry; get(0) on an empty list throws.
        UserInfo userInfo = activity.getUserInfo().get(0);
        if (userInfo != null) {
            // The nickname is stored without leading or trailing whitespace.
            userInfo.setNickname(activity.getViewBinding().etNickname.getText().toString().trim());
        }
        realm.insertOrUpdate(userInfo);
    }
}
