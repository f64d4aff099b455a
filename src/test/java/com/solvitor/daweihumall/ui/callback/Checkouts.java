package com.solvitor.daweihumall.ui.callback;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.driver.Phone;
import com.solvitor.daweihumall.ui.WebViewActivity;
import com.solvitor.daweihumall.utils.ConstantUtil;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import java.util.Collections;
import java.util.List;

/** The user's steps that the checkout tests share: a goods page, and the pay-password pad. */
public final class Checkouts {

    /**
     * Indexed by digit value: KEYS[3] is "tv_three".
     */
    private static final String[] KEYS = {
            "tv_zero", "tv_one", "tv_two", "tv_three", "tv_four", "tv_five", "tv_six", "tv_seven", "tv_eight", "tv_nine"};

    private Checkouts() {
    }

    /** Opens the goods page of this product from the shown screen, as the mall's goods cards open it. */
    public static void openGoodsPage(Phone phone, String productId) {
        Activity from = phone.current();
        String token = SharedPrefUtil.Companion.getStringValue(from, "token", "");
        // The token comes from the stored preferences and is empty when none is stored.
        from.startActivity(new Intent(from, WebViewActivity.class).putExtra("url",
                ConstantUtil.Companion.getPurchaseProductUrl() + "?productId=" + productId + "&token=" + token + "&flag=false"));
        // Gives the new page time to start before the next step looks for it.
        phone.waitMs(100);
    }

    /** The first shown view with this id on the current screen, below its title bar; or null. */
    public static View shown(Phone phone, int id) {
        View content = phone.current().findViewById(R.id.view_content);
        // Falls back to the whole window when the screen has no view_content.
        return shown(content != null ? content : phone.current().getWindow().getDecorView(), id);
    }

    /** The text of the first shown view with this id on the current screen, below its title bar ("" when none). */
    public static String shownText(Phone phone, int id) {
        View found = shown(phone, id);
        return found instanceof TextView ? ((TextView) found).getText().toString() : "";
    }

    /** The first shown view with this id in this view's tree; or null. */
    public static View shown(View view, int id) {
        // A view that is not shown hides its whole subtree, so the search skips it; a hidden view
        // with the id is never returned.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so the earliest match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The items that the shown list (the first shown RecyclerView) holds, or an empty list. */
    public static List<?> listItems(Phone phone) {
        View list = shown(phone, R.id.recycler_view);
        // Only a BaseQuickAdapter exposes its data; any other adapter counts as an empty list.
        if (list instanceof RecyclerView && ((RecyclerView) list).getAdapter() instanceof BaseQuickAdapter) {
            return ((BaseQuickAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getData();
        }
        return Collections.emptyList();
    }

    /** Taps the digits on PayPwdActivity's pad; the sixth one submits. */
    public static void typePayPassword(Phone phone, String digits) {
        for (char c : digits.toCharArray()) {
            // A character other than 0–9 indexes outside KEYS and throws.
            phone.tap(KEYS[c - '0']);
        }
    }
}
