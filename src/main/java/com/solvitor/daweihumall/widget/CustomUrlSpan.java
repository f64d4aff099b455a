package com.solvitor.daweihumall.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solvitor.daweihumall.ui.SystemPermissionActivity;
import com.solvitor.daweihumall.ui.WebViewPrivacyActivity;

public final class CustomUrlSpan extends ClickableSpan {
    public Context context;
    public String url;

    public CustomUrlSpan(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");

        setContext(context);
        setUrl(url);
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null)
            return context;

        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final String getUrl() {
        String url = this.url;
        if (url != null)
            return url;

        Intrinsics.throwUninitializedPropertyAccessException("url");
        throw null;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent;

        // This is an exact string match, so any variation, such as a trailing slash, goes to the
        // web view branch.
        if (Intrinsics.areEqual(
            getUrl(),
            "https://system.permission"
        )) {
            intent = new Intent(
                getContext(),
                SystemPermissionActivity.class
            );
        } else {
            intent = new Intent(
                getContext(),
                WebViewPrivacyActivity.class
            );

            intent.putExtra(
                "url",
                getUrl()
            );
        }

        // The intent carries no extra flags, so the stored context must be able to start
        // activities as it is, as an Activity context can.
        getContext().startActivity(intent);
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Only the underline is turned off; super is not called, so the span does not apply the
        // link colour and the text keeps its normal colour.
        textPaint.setUnderlineText(false);
    }

}
