/*
 * Drives the signed-in main screen through the phone helper: it opens main for one user, checks
 * that each bottom tab loads its own data, then rotates to recreate the activity. After the
 * rotation it checks that the chosen tab, its radio button and a single visible fragment are
 * restored. It ends with two back presses, the first showing an exit prompt and the second
 * leaving.
 */
package com.solvitor.daweihumall.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.mall.SJDSMallFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The main shell: its tabs switch with their data, the tab survives a recreate, back twice leaves. */
public class MainTabsTest extends SignedIn {

    @Test
    public void tabsSwitchWithTheirDataTheTabComesBackAfterARecreateAndBackTwiceLeaves() {
        openMain("13800000001");
        waitFor(() -> phone.shows("黑金花大理石"));
        MainActivity main = (MainActivity) phone.current();
        // Reads the mall fragment's goods list directly, so the count of 4 checks loaded data, not
        // just the text on screen.
        assertEquals("the mall tab lists the stone goods", 4,
                ((SJDSMallFragment) main.getMallFragment()).getGoods().size());

        phone.tap("rb_classify");
        waitFor(() -> phone.shows("花岗岩"));
        assertTrue("the classify tab shows the category tree", phone.shows("石材") && phone.shows("大理石"));

        phone.tap("rb_shopp_cart");
        // Cart content is not asserted; the switch is shown by the cart fragment becoming visible
        // and classify being hidden.
        waitFor(() -> main.getShoppCartFragment().isVisible());
        assertFalse(main.getClassifyFragment().isVisible());

        phone.tap("rb_my");
        waitFor(() -> phone.shows("老王石材"));
        assertTrue("the my tab shows the user", phone.shows("老王石材"));

        phone.tap("rb_classify");
        phone.rotate();
        MainActivity recreated = (MainActivity) phone.current();
        assertNotSame(main, recreated);
        // The test expects index 2 for the classify tab, restored in the new activity.
        assertEquals(2, recreated.getCurrent_INDEX());
        assertTrue(((RadioButton) recreated.findViewById(R.id.rb_classify)).isChecked());
        waitFor(() -> phone.shows("花岗岩"));
        assertTrue(phone.shows("花岗岩"));
        // A restored fragment that should stay hidden but is visible would make this count more
        // than 1.
        assertEquals("only the chosen tab's fragment shows", 1,
                recreated.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        phone.tap("rb_my");
        waitFor(() -> phone.shows("老王石材"));
        assertFalse("another tab shows only its own", phone.shows("花岗岩"));

        // The first back only raises the exit toast and keeps the activity alive; the second must
        // follow within the window.
        phone.back();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次退出"));
        assertFalse(phone.ended());
        phone.back();
        assertTrue("a second back within 2 s leaves the app", phone.ended());
    }
}
