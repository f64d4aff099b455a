/*
 * Opens the messages screen from the My tab and visits each of the three notice screens. On each
 * it checks the title and that the adapter holds no data but has an empty view. On the
 * customer-service screen it taps two topics, reads back the rows, and checks that the bottom
 * button only shows a toast.
 */
package com.solvitor.daweihumall.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Messages (my tab): the system, order and activity notices, and customer service's answers. */
public class MessagesTest extends SignedIn {

    private String title() {
        return ((TextView) phone.current().findViewById(R.id.tv_title)).getText().toString();
    }

    private BaseQuickAdapter<?, ?> list() {
        // The cast assumes the current screen's recycler_view has a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) phone.current().findViewById(R.id.recycler_view)).getAdapter();
    }

    /** The notices hold no message (the app builds empty lists); customer service answers each topic tapped. */
    @Test
    public void noticesAreEmptyAndCustomerServiceAnswersTheTopicsTapped() {
        openMain("13800000020");
        phone.tap("rb_my").tap("iv_message");
        assertTrue(phone.current() instanceof MessageNotifyActivity);
        String[][] notices = {{"cl_system", "系统消息"}, {"cl_order", "订单通知"}, {"cl_activity", "活动通知"}};
        for (String[] notice : notices) {
            phone.tap(notice[0]);
            assertEquals(notice[1], title());
            assertEquals(0, list().getData().size());
            assertTrue("the empty view shows", list().hasEmptyView());
            phone.back();
        }

        phone.tap("cl_customer");
        assertTrue(phone.current() instanceof MyCustomerActivity);
        phone.tap("tv_one").tap("tv_four");
        // Each tapped topic adds two rows, the question and its answer, so two taps give 4.
        assertEquals(4, list().getData().size());
        StringBuilder shown = new StringBuilder();
        RecyclerView rows = phone.current().findViewById(R.id.recycler_view);
        // Only laid-out children are read, so all four rows must be on screen for the string to
        // match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            shown.append(((TextView) rows.getChildAt(i).findViewById(R.id.tv_content)).getText()).append('|');
        }
        assertEquals("如何催单|催单问题等待接入|我的订单什么时候配送？|订单什么时候配送信息问题等待接入|", shown.toString());
        phone.tap("tv_bottom");
        assertEquals("人工客服即将上线！", ShadowToast.getTextOfLatestToast());
        // The count is still 4, so the bottom button adds no row.
        assertEquals(4, list().getData().size());
    }
}
