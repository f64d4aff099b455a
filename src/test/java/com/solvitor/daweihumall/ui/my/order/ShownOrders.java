package com.solvitor.daweihumall.ui.my.order;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvitor.daweihumall.models.Order;

import java.util.ArrayList;
import java.util.List;

/** What an order list on the screen shows: the list on the screen, its orders and its rows' texts. */
public final class ShownOrders {

    private ShownOrders() {
    }

    /** The list wholly on the screen of this activity (of a pager, the shown page's), or null. */
    public static RecyclerView list(Activity activity) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            Rect shown = new Rect();
            if (list.isShown() && list.getGlobalVisibleRect(shown) && shown.width() == list.getWidth()) {
                return list;
            }
        }
        // Null when no list is wholly on the screen, for instance while a pager page is still
        // sliding in.
        return null;
    }

    /** The orders that the list on the screen holds (its rows, top first); none while there is no list. */
    @SuppressWarnings("unchecked")
    public static List<Order> orders(Activity activity) {
        // Orders come from the adapter's data, so they include orders loaded beyond the rows that
        // are laid out.
        RecyclerView list = list(activity);
        if (list == null || !(list.getAdapter() instanceof BaseQuickAdapter)) {
            return new ArrayList<>();
        }
        // Returns a copy, so a later reload of the adapter does not change a list already taken.
        return new ArrayList<>(((BaseQuickAdapter<Order, ?>) list.getAdapter()).getData());
    }

    /** The order numbers of those orders. */
    public static List<String> orderSns(Activity activity) {
        List<String> sns = new ArrayList<>();
        for (Order o : orders(activity)) {
            sns.add(o.getOrderSn());
        }
        return sns;
    }

    /** The texts of the views with this id in the rows that the list on the screen shows. */
    public static List<String> texts(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(activity);
        // Only rows that are laid out are read, and only views that are shown, so hidden buttons
        // give no text.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            List<View> found = new ArrayList<>();
            collectId(row, id, found);
            for (View v : found) {
                if (v.isShown() && v instanceof TextView) {
                    texts.add(((TextView) v).getText().toString());
                }
            }
        }
        return texts;
    }

    private static void collect(View view, List<RecyclerView> into) {
        if (view instanceof RecyclerView) {
            into.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so lists nearer the top of the view tree come first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void collectId(View view, int id, List<View> into) {
        if (view.getId() == id) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectId(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }
}
