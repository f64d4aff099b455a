package com.solvitor.daweihumall.ui.my.address;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.SignedIn;
import com.solvitor.daweihumall.models.Address;
import com.solvitor.daweihumall.ui.callback.Checkouts;
import com.solvitor.daweihumall.ui.dialogActivity.TipsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The address book from the My tab: the list from the backend; a new address with the district
 * picker (its empty form refused by the screen), made the default; an edit; another made the
 * default; a delete.
 */
public class AddressBookTest extends SignedIn {

    private static final String USER = "13800000015";

    private int rows() {
        // -1 while another screen shows, so a wait on a row count cannot match a list left behind.
        return phone.current() instanceof AddressListActivity ? Checkouts.listItems(phone).size() : -1;
    }

    /** The list as the screen holds it, in the backend's order: each contact, "*" on the default. */
    private String book() {
        StringBuilder b = new StringBuilder();
        for (Object item : Checkouts.listItems(phone)) {
            Address a = (Address) item;
            b.append(a.getContacts()).append(a.getDefaultStatus() ? "*" : "").append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Province, city, county and street, joined with no separator.
     */
    private String addressOf(int row) {
        Address a = (Address) Checkouts.listItems(phone).get(row);
        return a.getProvince() + a.getCity() + a.getCounty() + a.getClientAddress();
    }

    @Test
    public void addWithThePickerEditSetDefaultAndDelete() {
        openMain(USER);
        phone.tap("rb_my");
        // The My tab needs a moment to show before its address row can be tapped.
        phone.waitMs(500);
        phone.tap("tv_address");
        waitFor(() -> rows() == 2);
        assertEquals("李女士* 李先生", book());

        phone.tap("tv_add_address");
        waitFor(() -> phone.current() instanceof AddressEditActivity);
        // The empty form is refused with a toast and the screen stays.
        phone.tap("tv_submit");
        assertEquals("请填写收件人的姓名", ShadowToast.getTextOfLatestToast());
        phone.type("et_name", "张三").type("et_phone", "13700000015").tap("tv_city");
        waitFor(() -> phone.current().getWindow().getDecorView().findViewById(R.id.tv_finish) != null);
        // Confirming without turning a wheel takes the rows the picker starts on.
        phone.tap("tv_finish");
        assertEquals("福建省厦门市思明区", ((TextView) phone.current().findViewById(R.id.tv_city)).getText().toString());
        phone.type("et_address", "软件园1号").tap("tv_set_default").tap("tv_submit");
        waitFor(() -> rows() == 3);
        // The new address comes last, and the default mark moves to it from 李女士.
        assertEquals("李女士 李先生 张三*", book());

        // Edit the first one: the backend keeps the new street (an edit is saved as the newest entry).
        phone.tap("tv_edit");
        waitFor(() -> phone.current() instanceof AddressEditActivity);
        phone.type("et_address", "科技园路3号").tap("tv_submit");
        waitFor(() -> rows() == 3 && book().endsWith("李女士"));
        // 李女士 moves to the end; the other two keep their order.
        assertEquals("李先生 张三* 李女士", book());
        assertEquals("广东省深圳市南山区科技园路3号", addressOf(2));
        assertEquals("福建省厦门市思明区软件园1号", addressOf(1));

        // 李先生 becomes the default.
        phone.tap("tv_set_default");
        waitFor(() -> book().equals("李先生* 张三 李女士"));
        assertEquals("李先生* 张三 李女士", book());

        // Delete 李先生 after the confirmation.
        phone.tap("tv_delete");
        waitFor(() -> phone.current() instanceof TipsActivity);
        phone.tap("tv_frame_sure");
        waitFor(() -> rows() == 2);
        assertEquals("张三 李女士", book());
    }

    /** A tap on the district picker's wheel with this id, rows below its centre row. */
    private void tapRowsBelow(int wheelId, int rows) {
        WheelView wheel = phone.current().getWindow().getDecorView().findViewById(wheelId);
        // The wheel is taken to show seven rows: with a height of 700, one row below the centre is
        // y = 350 + 100 = 450.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // Gives the wheel time to settle on the tapped row.
        phone.waitMs(500);
    }

    @Test
    public void aCityWithoutDistrictsIsSavedAsItsOwnDistrict() {
        openMain(USER);
        phone.tap("rb_my");
        phone.waitMs(500);
        phone.tap("tv_address");
        waitFor(() -> rows() == 2);
        phone.tap("tv_add_address");
        waitFor(() -> phone.current() instanceof AddressEditActivity);
        phone.type("et_name", "张三").type("et_phone", "13700000015").tap("tv_city");
        waitFor(() -> phone.current().getWindow().getDecorView().findViewById(R.id.tv_finish) != null);
        // One row down on the province wheel, two on the city wheel.
        tapRowsBelow(R.id.options1, 1);
        tapRowsBelow(R.id.options2, 2);
        phone.tap("tv_finish");
        // A city with no districts has its own name repeated as the district.
        assertEquals("广东省东莞市东莞市", ((TextView) phone.current().findViewById(R.id.tv_city)).getText().toString());

        phone.type("et_address", "东城大道1号").tap("tv_submit");
        waitFor(() -> rows() == 3);
        assertEquals("广东省东莞市东莞市东城大道1号", addressOf(2));
    }
}
