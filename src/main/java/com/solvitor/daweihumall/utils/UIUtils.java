/*
 * Shows short, centred toasts while holding back repeats. The toast, the last message and the time
 * of the last show are static, so they are shared across calls. A message equal to the previous
 * one is dropped if it arrives within 2500 ms of the last recorded show. A different message
 * replaces the toast at once. The static toastText forwards to the Companion, which holds the
 * logic.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class UIUtils {

    /**
     * Shared by all callers and null until the first toast is made.
     */
    private static Toast toast = null;

    /**
     * oneTime is the time of the last recorded show, and twoTime is the time of the current call.
     */
    private static long oneTime = 0L;
    private static long twoTime = 0L;
    private static String oldMsg = null;
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static void toastText(Context mContext, String mString) {
        Companion.toastText(mContext, mString);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void toastText(Context mContext, String mString) {
            Intrinsics.checkNotNullParameter(mString, "string");
            // A null context is ignored without showing anything.
            if (mContext == null) {
                return;
            }
            if (toast == null) {
                toast = Toast.makeText(mContext, mString, Toast.LENGTH_SHORT);
                if (toast != null) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                oneTime = System.currentTimeMillis();
                oldMsg = mString;
            } else {
                twoTime = System.currentTimeMillis();

                if (Intrinsics.areEqual(mString, oldMsg)) {
                    // Example: the same text at 1000 ms and again at 3000 ms gives 2000 < 2500, so
                    // it returns with oneTime still 1000. A third call at 3600 gives 2600 and
                    // shows the toast.
                    if (twoTime - oneTime < 2500) {
                        return;
                    }
                    toast.show();
                } else {
                    oldMsg = mString;
                    toast = null;
                    toast = Toast.makeText(mContext, mString, Toast.LENGTH_SHORT);

                    if (toast != null) {
                        toast.setText(mString);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                // Reached only after a show; the early return above skips it, so suppressed
                // repeats do not push the window forward.
                oneTime = twoTime;
            }
        }
    }
}
