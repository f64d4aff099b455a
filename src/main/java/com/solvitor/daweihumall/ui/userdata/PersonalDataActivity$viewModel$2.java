package com.solvitor.daweihumall.ui.userdata;

import androidx.lifecycle.ViewModelProvider;

import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.models.UserInfo;

import io.realm.Realm;

/**
 * The viewModel delegate of PersonalDataActivity: its PersonalDataViewModel, the same instance the
 * screen's getViewModel keeps in the activity's ViewModelStore. The entry points of the screen's
 * observer class hand a value to the LiveData that PersonalDataActivity observes, so the screen's
 * own observer handles it; saveHeadPortrait is the body of the transaction that stores the new
 * portrait in the local user.
 */
public final class PersonalDataActivity$viewModel$2 {
    private PersonalDataActivity$viewModel$2() {
    }

    /**
     * ViewModelProvider returns the instance already stored for this activity and creates it only
     * on the first request, so every call gets the same PersonalDataViewModel.
     */
    public static PersonalDataViewModel viewModel(PersonalDataActivity activity) {
        return new ViewModelProvider(activity).get(PersonalDataViewModel.class);
    }

    public static void handleError(PersonalDataActivity activity, Throwable value) {
        // LiveData.setValue must run on the main thread.
        viewModel(activity).getThrowableLiveData().setValue(value);
    }

    @SuppressWarnings("unchecked")
    public static void handleHeadUploadResult(PersonalDataActivity activity, ResultTop value) {
        viewModel(activity).getFileUploadLiveData().setValue(value);
    }

    public static void saveHeadPortrait(PersonalDataActivity activity, Realm realm) {
        // Requires getUserInfo to hold at least one entry; get(0) on an empty list throws.
        UserInfo userInfo = activity.getUserInfo().get(0);
        if (userInfo != null) {
            // The portrait stored is whatever getHeadUrl holds at the moment the transaction runs.
            userInfo.setHeadPortrait(activity.getHeadUrl());
        }
        realm.insertOrUpdate(userInfo);
    }
}
