package com.solvitor.daweihumall.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import org.junit.Test;

/** The user's invitees (my tab, 我的邀请) and one invitee's paid orders. */
public class InviteTest extends SignedIn {

    private String text(int id) {
        return ((TextView) phone.current().findViewById(id)).getText().toString();
    }

    @Test
    public void inviteesAndTheirPaidOrdersAreListed() {
        openMain("13800000020");
        phone.tap("rb_my").tap("tv_my_invite");
        assertTrue(phone.current() instanceof NewMyInviteActivity);
        waitFor(() -> phone.current().findViewById(R.id.tv_details) != null);
        // Two invitees; the first has two paid orders (258 + 42 yuan), the second none.
        assertEquals("2", text(R.id.tv_team_num));
        assertEquals("300", text(R.id.tv_consume_total));
        assertEquals("138****0021", text(R.id.tv_phone));
        phone.tap("tv_details");
        assertTrue(phone.current() instanceof InviteUserDetailsActivity);
        waitFor(() -> phone.current().findViewById(R.id.tv_content) != null);
        assertEquals("爵士白大理石板材", text(R.id.tv_content));
        assertEquals("¥ 258", text(R.id.tv_price));
    }
}
