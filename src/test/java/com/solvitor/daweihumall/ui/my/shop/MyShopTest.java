/*
 * Tests the seed partner's flash-product shop. openShop signs in, opens the my tab and fires the
 * shop entry's click. It then waits for the five newest products. The first test returns a
 * product, checking its state and the server balance, then opens the sold, notice and all-products
 * lists. The second puts products on sale. The first attempt leads through CreateShopActivity, and
 * the store it creates is checked both on the server and in Realm. The second attempt goes
 * straight to the confirmation. text searches the whole screen; content limits the lookup to
 * view_content.
 */
package com.solvitor.daweihumall.ui.my.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.UserInfo;
import com.solvitor.daweihumall.ui.dialogActivity.CreateShopActivity;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The seed partner's shop of flash products (13818000001). This build's flavor (shijiangdashi)
 * shows the my tab's first services panel and hides the second, which holds the shop entry
 * (MyFragment, CommonUtils.isDaweihumall); the tests press that entry, whose click MyFragment
 * registers in both flavors.
 */
public class MyShopTest extends SignedIn {

    private TextView text(int id) {
        return phone.current().findViewById(id);
    }

    /** The view with this id in the screen's content, below its action bar. */
    private TextView content(int id) {
        // Limiting the lookup to view_content keeps it out of the action bar.
        return phone.current().findViewById(R.id.view_content).findViewById(id);
    }

    private int rows() {
        RecyclerView list = phone.current().findViewById(R.id.recycler_view);
        // -1 marks that there is no list or adapter yet, so waits on row counts cannot pass before
        // loading.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private void openShop() {
        openMain("13818000001");
        phone.tap("rb_my");
        // performClick runs the click listener directly, without a tap on screen. The lookup is
        // limited to ll_more_services_1.
        phone.current().findViewById(R.id.ll_more_services_1).findViewById(R.id.tv_shop).performClick();
        waitFor(() -> phone.current() instanceof MyShopActivity && rows() == 5);
    }

    @Test
    public void theShopShowsItsProductsBuysOneBackAndOpensTheSaleHistoryAndAllProducts() {
        openShop();
        assertEquals("the latest flash sale", "老王石材抢到", text(R.id.tv_nick).getText().toString());
        assertEquals("the newest five of the shop's products", 5, rows());

        // Taps the first view showing 退货 (return). The dialog that follows is confirmed with its
        // sure button.
        phone.tap("退货");
        assertTrue(phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> "退款成功".equals(ShadowToast.getTextOfLatestToast()));
        // The returned product is the second child row, index 1, whose state now reads 已退货.
        assertEquals("已退货", ((TextView) ((RecyclerView) phone.current().findViewById(R.id.recycler_view))
                .getChildAt(1).findViewById(R.id.tv_state)).getText().toString());
        // The balance is read from the server's user record as a string.
        assertEquals("its price went to the balance", "2500", server.userByPhone("13818000001").get("balance").getAsString());

        phone.tap("已卖出");
        waitFor(() -> phone.current() instanceof SellOutProductActivity && "陈女士".equals(text(R.id.tv_name).getText().toString()));
        assertEquals("黑金花大理石", content(R.id.tv_title).getText().toString());
        assertEquals("福建省厦门市湖里区枋湖路66号", text(R.id.tv_address).getText().toString());
        assertEquals("余额支付", text(R.id.tv_mode).getText().toString());

        // back() returns to the shop before each next entry is tapped.
        phone.back().tap("tv_seckill_notice");
        waitFor(() -> phone.current() instanceof SeckillNoticeListActivity && rows() == 3);
        assertEquals(3, rows());

        // The full list holds six products, one more than the shop page's five newest.
        phone.back().tap("tv_more_product");
        waitFor(() -> phone.current() instanceof MyProductListActivity && rows() == 6);
        assertEquals("all the shop's products", 6, rows());
    }

    @Test
    public void puttingAProductOnSaleCreatesTheStoreFirstWhichRealmKeeps() {
        openShop();
        phone.tap("售卖");
        // The wait is for tv_shelf to become enabled, because tapping it earlier would do nothing
        // the test can check.
        waitFor(() -> phone.current() instanceof ProductDetailsActivity && text(R.id.tv_shelf).isEnabled());
        assertEquals("天然石茶盘", content(R.id.tv_title).getText().toString());
        assertTrue("the next session", text(R.id.tv_time).getText().toString().startsWith("快购时间："));

        phone.tap("tv_shelf");
        // The assertion runs right after the tap, with no wait: without a store, tv_shelf opens
        // CreateShopActivity at once.
        assertTrue("a user without a store creates it first", phone.current() instanceof CreateShopActivity);
        assertEquals("05925551800", text(R.id.tv_customer).getText().toString());
        phone.type("et_store_name", "鑫源小店").type("et_shopkeeper_name", "王鑫")
                .type("et_phone", "13818000001").type("et_address", "莲前西路18号");
        phone.tap("tv_submit");
        waitFor(() -> phone.current() instanceof TipsActivity);
        // By the time the tip shows, the server already holds the new store's name.
        assertEquals("鑫源小店", server.userByPhone("13818000001").getAsJsonObject("storeInfo").get("storeName").getAsString());
        phone.tap("tv_frame_sure");
        waitFor(() -> phone.current() instanceof MyShopActivity && "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second wait, because tv_state changes after the toast has appeared.
        waitFor(() -> "秒杀中".equals(((TextView) phone.current().findViewById(R.id.tv_state)).getText().toString()));
        assertEquals("the product is on sale in the next session", "秒杀中", text(R.id.tv_state).getText().toString());
        // The default Realm instance is closed after the read. The first UserInfo must carry the
        // created store.
        Realm realm = Realm.getDefaultInstance();
        assertNotNull("Realm keeps the store", realm.where(UserInfo.class).findAll().get(0).getStoreInfo());
        realm.close();

        phone.tap("未卖出");
        waitFor(() -> phone.current() instanceof ProductDetailsActivity && text(R.id.tv_shelf).isEnabled());
        phone.tap("tv_shelf");
        // Now that the store is kept, the next product's tv_shelf opens the TipsActivity
        // confirmation directly.
        assertTrue("with the store kept, the next one goes straight to the confirmation", phone.current() instanceof TipsActivity);
        assertEquals(View.VISIBLE, text(R.id.tv_content).getVisibility());
    }
}
