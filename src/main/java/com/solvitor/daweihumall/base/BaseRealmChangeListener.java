/*
 * Forwards a Realm change notification to a static handler on either BaseActivity or BaseFragment.
 * Which constructor was used decides the kind, and onChange casts the stored owner back to the
 * matching type.
 */
package com.solvitor.daweihumall.base;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class BaseRealmChangeListener implements RealmChangeListener {
    public final int listenerKind;

    public final Object owner;

    /**
     * Both fields are final and only these two overloads set them, so the owner's cast in onChange
     * always matches the kind.
     */
    public BaseRealmChangeListener(BaseActivity baseActivity) {
        this.listenerKind = 0;
        this.owner = baseActivity;
    }

    public BaseRealmChangeListener(BaseFragment baseFragment) {
        this.listenerKind = 1;
        this.owner = baseFragment;
    }

    // listenerKind: 0 = owner is a BaseActivity, otherwise a BaseFragment
    @Override
    public final void onChange(Object obj) {
        int i = listenerKind;

        switch (i) {
            case 0:
                // The changed object is cast to RealmResults before being handed on.
                BaseActivity.handleRealmChange((BaseActivity) this.owner, (RealmResults) obj);
                return;
            default:
                BaseFragment.handleRealmChange((BaseFragment) this.owner, (RealmResults) obj);
                return;
        }
    }
}
