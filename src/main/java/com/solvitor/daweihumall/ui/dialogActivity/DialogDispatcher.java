/*
 * Shares stateless callback instances, one for each kind from 0 to 3. The load-more callback does
 * nothing for any kind. The activity-result callback ignores the kind and broadcasts a new Order
 * event through the default EventBus when the launched screen reports success.
 */
package com.solvitor.daweihumall.ui.dialogActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solvitor.daweihumall.ui.invite.InviteUserDetailsActivity;
import com.solvitor.daweihumall.ui.message.OrderMessageActivity;
import com.solvitor.daweihumall.ui.my.evaluate.MyEvaluateListFragment;

public final class DialogDispatcher implements com.chad.library.adapter.base.listener.OnLoadMoreListener, ActivityResultCallback {
    /**
     * These shared instances differ only in kind; they hold no other state, so one instance can be
     * reused across screens.
     */
    public static final DialogDispatcher ZERO = new DialogDispatcher(0);
    public static final DialogDispatcher ONE = new DialogDispatcher(1);
    public static final DialogDispatcher TWO = new DialogDispatcher(2);
    public static final DialogDispatcher THREE = new DialogDispatcher(3);

    // selects the target of onLoadMore()
    public final int kind;

    public DialogDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            // Both branches return without doing anything, so every kind behaves the same here.
            case 1:
                // the load-more listener of InviteUserDetailsActivity is empty
                return;
            default:
                // the load-more listener of OrderMessageActivity is empty
                return;
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Any other result code, such as RESULT_CANCELED, posts nothing.
        if (((ActivityResult) o).getResultCode() == android.app.Activity.RESULT_OK) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.solvitor.daweihumall.models.Order());
        }
    }
}
