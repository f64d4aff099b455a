package com.solvitor.daweihumall.ui.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.solvitor.daweihumall.R;
import com.solvitor.daweihumall.base.BaseApplication;
import com.solvitor.daweihumall.models.Province;
import com.solvitor.daweihumall.models.ResultTop;
import com.solvitor.daweihumall.utils.SharedPrefUtil;

import kotlin.Lazy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * AddressEditActivity's region picker: once the district tree arrives (as the answer to
 * GET district/trees reaches the screen, through AddressViewModel's provinceListLiveData) the picker
 * shows; what the user turns the wheels to is written into the region row on confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressEditPickerTest {

    /**
     * The children are copied into a new ArrayList.
     */
    private static Province region(String name, String suffix, String code, Province... children) {
        Province p = new Province();
        p.setDisName(name);
        p.setSuffix(suffix);
        p.setCode(code);
        p.setChildren(new ArrayList<>(Arrays.asList(children)));
        return p;
    }

    /** A tap on the wheel, rows below its centre row. */
    private static void tapRowsBelow(WheelView wheel, int rows) {
        // Seven visible rows are assumed: with a height of 700, one row below the centre is y =
        // 350 + 100 = 450.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pickedRegionIsShownInTheRegionRow() throws Exception {
        SharedPrefUtil.Companion.putBooleanValue(RuntimeEnvironment.getApplication(), "isAgreePrivacy", true);
        BaseApplication.Companion.getInstance().initParty();
        AddressEditActivity screen = Robolectric.buildActivity(AddressEditActivity.class).setup().get();

        // The screen's view model with its observers, as the first tap on the region row creates it
        // (that tap would also send the request, which this test answers itself).
        Field delegate = AddressEditActivity.class.getDeclaredField("viewModel$delegate");
        delegate.setAccessible(true);
        AddressViewModel viewModel = ((Lazy<AddressViewModel>) delegate.get(screen)).getValue();
        ResultTop<ArrayList<Province>> top = new ResultTop<>();
        top.setCode("200");
        top.setData(new ArrayList<>(Arrays.asList(
                region("北京", "市", "11", region("北京", "市", "1101", region("东城", "区", "110101"))),
                region("广东", "省", "44",
                        region("广州", "市", "4401", region("天河", "区", "440106")),
                        region("深圳", "市", "4403", region("南山", "区", "440305"), region("福田", "区", "440304")),
                        region("东莞", "市", "4419")))));
        // postValue hands the value to the main looper; idle() below runs it, and the observer
        // shows the picker.
        viewModel.getProvinceListLiveData().postValue(top);
        shadowOf(Looper.getMainLooper()).idle();

        View decor = screen.getWindow().getDecorView();
        WheelView first = decor.findViewById(R.id.options1);
        assertNotNull("the picker shows once the tree has arrived", first);
        assertTrue("the wheels are laid out", first.getHeight() > 0);
        // The wheel's content description holds its current item, name and suffix: 北京 plus 市.
        assertEquals("北京市", first.getContentDescription().toString());
        // One row down on each wheel: 北京 to 广东, 广州 to 深圳, 南山 to 福田.
        tapRowsBelow(first, 1);
        WheelView second = decor.findViewById(R.id.options2);
        tapRowsBelow(second, 1);
        WheelView third = decor.findViewById(R.id.options3);
        tapRowsBelow(third, 1);
        assertEquals("福田区", third.getContentDescription().toString());

        decor.findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView city = screen.findViewById(R.id.tv_city);
        // Each level's name is joined with its suffix, then the levels are joined in order.
        assertEquals("广东省深圳市福田区", city.getText().toString());
        // The picker's views leave the window when it closes.
        assertNull("confirm closes the picker", decor.findViewById(R.id.options1));

        // With the tree loaded, tapping the region row shows the picker again without a request.
        city.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(decor.findViewById(R.id.options1));
    }
}
