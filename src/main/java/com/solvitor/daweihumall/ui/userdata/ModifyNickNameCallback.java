/*
 * Lets ModifyNickNameActivity use one class both as a Realm write transaction that saves the
 * nickname and as a LiveData observer for nickname results and errors.
 */
package com.solvitor.daweihumall.ui.userdata;

import androidx.lifecycle.Observer;

import com.solvitor.daweihumall.models.ResultTop;

import io.realm.Realm;

public final class ModifyNickNameCallback implements Realm.Transaction, Observer {
    // 1 delivers an error to the observer, any other value a nickname result.
    public final int type;

    public final ModifyNickNameActivity activity;

    public ModifyNickNameCallback(ModifyNickNameActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void execute(Realm realm) {
        // When this object is passed to executeTransaction, Realm runs execute inside a write
        // transaction, so the save commits or rolls back as a whole. The type is not read here.
        ModifyNickNameActivity$viewModel$2.saveNickname(this.activity, realm);
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.type == 1) {
            ModifyNickNameActivity$viewModel$2.handleError(this.activity, (Throwable) obj);
        } else {
            ModifyNickNameActivity$viewModel$2.handleNickNameResult(this.activity, (ResultTop) obj);
        }
    }
}
