package com.solvitor.daweihumall.ui.mall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;
import com.solvitor.daweihumall.ui.face.IdentityInfoActivity;

import org.junit.Test;

/**
 * The home tab's 快购 entry for a user without the privilege leads into MainActivity's privilege
 * chain (BuyPrivilegeTest follows it to the end); with the privilege it opens the quick-buy page
 * (LimitedSpikeTest).
 */
public class QuickBuyGateTest extends SignedIn {

    @Test
    public void withoutThePrivilegeQuickBuyAsksToBuyItFirst() {
        openMain("13900190001");
        // This user lacks the privilege, so 快购 shows the tip instead of the quick-buy page.
        phone.tap("ll_seckill");
        waitFor(() -> phone.current() instanceof TipsActivity);
        assertEquals("购买会员特权后可进行快购商品购买",
                ((TextView) phone.current().findViewById(R.id.tv_content)).getText().toString());
        // Camera is granted before confirming, since the chain goes on to the face check.
        phone.grant("CAMERA").tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof IdentityInfoActivity);
        assertEquals(IdentityInfoActivity.class, phone.current().getClass());
    }
}
