package com.bigkoo.pickerview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.solvitor.daweihumall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The Android-PickerView replacement (stubs/com/bigkoo, stubs/com/contrarywind) with the app's
 * pickerview_custom_options layout, used as AddressEditActivity uses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OptionsPickerTest {

    /** A tap on the wheel, rows below its centre row. */
    private static void tapRowsBelow(WheelView wheel, int rows) {
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 7f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void userPicksLinkedOptionsAndTheListenerGetsThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> provinces = Arrays.asList("North", "South");
        List<List<String>> cities = Arrays.asList(Arrays.asList("N1", "N2"), Arrays.asList("S1", "S2", "S3"));
        List<List<List<String>>> areas = Arrays.asList(
                Arrays.asList(Arrays.asList("n1a"), Arrays.asList("n2a", "n2b")),
                Arrays.asList(Arrays.asList("s1a"), Arrays.asList("s2a"), Arrays.asList("s3a", "s3b")));
        int[] chosen = {-1, -1, -1};
        View[] content = new View[1];
        @SuppressWarnings("unchecked")
        OptionsPickerView<String>[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
            chosen[2] = o3;
        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    content[0] = v;
                    v.findViewById(R.id.tv_finish).setOnClickListener(it -> {
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                })
                .isRestoreItem(false)
                .build();
        picker[0].setPicker(provinces, cities, areas);
        picker[0].show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker[0].isShowing());

        WheelView first = content[0].findViewById(R.id.options1);
        WheelView second = content[0].findViewById(R.id.options2);
        WheelView third = content[0].findViewById(R.id.options3);
        assertTrue("the wheels are laid out", first.getHeight() > 0);
        assertEquals("North", first.getContentDescription().toString());

        tapRowsBelow(first, 1);
        assertEquals("South", first.getContentDescription().toString());
        tapRowsBelow(second, 2);
        assertEquals("S3", second.getContentDescription().toString());
        tapRowsBelow(third, 1);
        assertEquals("s3b", third.getContentDescription().toString());

        content[0].findViewById(R.id.tv_finish).performClick();
        assertArrayEquals(new int[]{1, 2, 1}, chosen);
        assertFalse(picker[0].isShowing());
    }
}
