/*
 * Shows a modal alert whose buttons lead to settings or cancel, with the shared instance kept in a
 * holder as GlideUtils does. show builds a non-cancelable dialog. Its positive button calls
 * PermissionUtil.Companion.gotoPermission and its negative button dismisses it. It then restyles
 * both buttons after the dialog appears.
 */
package com.solvitor.daweihumall.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.solvitor.daweihumall.R;

public final class PermissionSettingDialogUtil {
    /**
     * Declared before the instance field because static initializers run in textual order and
     * instance calls Companion.getInstance().
     */
    public static final Companion Companion = new Companion();

    // Static forms of the Companion members, for the Kotlin callers (Kotlin does not reach the
    // members of a Java nested class named Companion through ClassName.Companion).
    public static PermissionSettingDialogUtil getInstance() {
        return Companion.getInstance();
    }

    /** Field form of getInstance(), for the Kotlin callers that read PermissionSettingDialogUtil.instance. */
    public static final PermissionSettingDialogUtil instance = Companion.getInstance();

    public final void show(final Context context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // setCancelable(false) ignores back presses and taps outside, so only the two buttons
        // close the dialog.
        builder.setCancelable(false).setTitle("温馨提示").setMessage(msg)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        // AlertDialog dismisses itself after a builder button's listener returns,
                        // so the dialog closes as the settings call is made.
                        PermissionUtil.Companion.gotoPermission(context);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // Buttons are styled only after show(), since getButton returns null until the dialog has
        // been created; getDimension yields pixels, hence COMPLEX_UNIT_PX.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_20));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.color_333333));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.sp_20));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.color_333333));

    }

    public static final class Companion {
        private Companion() {

        }

        public final PermissionSettingDialogUtil getInstance() {
            return PermissionSettingDialogHolder.INSTANCE.getSInstance();
        }

        public static final class PermissionSettingDialogHolder {
            public static final PermissionSettingDialogHolder INSTANCE = new PermissionSettingDialogHolder();
            /**
             * setSInstance changes what getInstance returns, but not the instance field fixed at
             * class initialization.
             */
            private static PermissionSettingDialogUtil sInstance = new PermissionSettingDialogUtil();

            private PermissionSettingDialogHolder() {

            }

            public final PermissionSettingDialogUtil getSInstance() {
                return sInstance;
            }

            public final void setSInstance(PermissionSettingDialogUtil sInstance) {
                PermissionSettingDialogHolder.sInstance = sInstance;
            }
        }
    }
}
