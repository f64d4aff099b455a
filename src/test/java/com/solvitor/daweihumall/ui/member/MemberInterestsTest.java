package com.solvitor.daweihumall.ui.member;

import static org.junit.Assert.assertEquals;

import com.solvitor.daweihumall.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab's member entry, which the home tab shows to ordinary users (roleId 0): the member
 * page tells them the privilege is for senior members.
 */
public class MemberInterestsTest extends SignedIn {

    @Test
    public void anOrdinaryUserOpensTheMemberPageAndIsToldThePrivilegeIsForSeniorMembers() {
        openMain("13900190002");
        phone.tap("cl_members");
        // The member page opens after the tap returns, so the test waits for it before tapping.
        waitFor(() -> phone.current() instanceof MemberInterests2Activity);
        phone.tap("cl_open");
        assertEquals("您还不是高级会员，无法购买高级会员特权", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast: no other screen opens and the member page stays.
        assertEquals(MemberInterests2Activity.class, phone.current().getClass());
    }
}
