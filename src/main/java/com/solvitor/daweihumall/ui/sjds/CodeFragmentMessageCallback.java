/*
 * Wraps a Handler.Callback that picks one of two static CodeFragment handlers by the type fixed at
 * construction. Type 0 goes to the refresh handler, and every other value goes to the load-more
 * handler.
 */
package com.solvitor.daweihumall.ui.sjds;

import android.os.Handler;
import android.os.Message;

public final class CodeFragmentMessageCallback implements Handler.Callback {
    public final int type;
    public final CodeFragment fragment;

    public CodeFragmentMessageCallback(CodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message it) {
        switch (this.type) {
            case 0:
                return CodeFragment.handleRefreshMessage(fragment, it);
            // Any type except 0 lands here, including negative or large values.
            default:
                return CodeFragment.handleLoadMoreMessage(fragment, it);
        }
    }
}
