/*
 * Lets PersonalDataActivity use one class both as a Realm write transaction that saves the head
 * portrait and as a LiveData observer for upload results and errors.
 */
package com.solvitor.daweihumall.ui.userdata;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

public final class PersonalDataActivityCallback implements Realm.Transaction, Observer {
    // 1 delivers an error to the observer, any other value an upload result.
    public final int type;

    public final PersonalDataActivity activity;

    public PersonalDataActivityCallback(PersonalDataActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void execute(Realm realm) {
        // When this object is passed to executeTransaction, Realm runs execute inside a write
        // transaction, so the save commits or rolls back as a whole. The type is not read here.
        PersonalDataActivity$viewModel$2.saveHeadPortrait(this.activity, realm);
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.type == 1) {
            PersonalDataActivity$viewModel$2.handleError(this.activity, (Throwable) obj);
        } else {
            PersonalDataActivity$viewModel$2.handleHeadUploadResult(this.activity, (ResultTop) obj);
        }
    }
}
