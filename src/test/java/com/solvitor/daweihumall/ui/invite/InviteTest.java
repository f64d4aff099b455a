package com.solvitor.daweihumall.ui.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;

import org.junit.Test;

/** The user's invitees (my tab, 我的邀请) and one invitee's paid orders. */
public class InviteTest extends SignedIn {

    @Test
    public void inviteesAndTheirPaidOrdersAreListed() {
        openMain("13800000020");
        phone.tap("rb_my").tap("tv_my_invite");
        assertTrue(phone.current() instanceof NewMyInviteActivity);
        waitFor(() -> phone.current().findViewById(R.id.tv_details) != null);
        phone.show();
        assertEquals("2", ((TextView) phone.current().findViewById(R.id.tv_team_num)).getText().toString());
        phone.tap("tv_details");
        assertTrue(phone.current() instanceof InviteUserDetailsActivity);
        waitFor(() -> phone.current().findViewById(R.id.tv_content) != null);
        phone.show();
    }
}
