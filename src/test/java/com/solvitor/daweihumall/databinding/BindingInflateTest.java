/*
 * A single Robolectric test walks every field of R.layout by reflection and maps each layout name
 * to a binding class. It then calls that class's static inflate(LayoutInflater, ViewGroup,
 * boolean) against a new parent. Failures are collected, not thrown, so one run lists every broken
 * binding. A minimum count of bindings must also be found, so a broken package or name mapping
 * cannot pass by finding nothing.
 */
package com.solvitor.daweihumall.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solvitor.daweihumall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding inflates its layout: the layout exists, holds each view the binding looks up
 * by id, and each of those views has the class the binding casts it to.
 *
 * <p>The binding classes are found from the app's layouts: layout {@code item_goods} has binding
 * {@code ItemGoodsBinding}. Layouts of the libraries have no binding class and are skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // AppCompat views in the layouts need the app's theme, and the theme must be set before
        // setup creates the activity.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        LayoutInflater inflater = LayoutInflater.from(activity);

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> binding;
            try {
                binding = Class.forName(BindingInflateTest.class.getPackage().getName() + "." + bindingName(field.getName()));
            } catch (ClassNotFoundException notABinding) {
                continue;
            } catch (LinkageError e) {
                checked++;
                failures.add(bindingName(field.getName()) + ": " + e);
                continue;
            }
            checked++;
            ViewGroup parent = new FrameLayout(activity);
            // A new parent for each binding supplies layout params, and passing false leaves the
            // inflated view unattached to it.
            try {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                Object result = inflate.invoke(null, inflater, parent, false);
                if (result == null) {
                    failures.add(binding.getSimpleName() + ": inflate returned null");
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // Walks down to the root cause so the message shows the real error, not the
                // reflective wrapper. The loop stops at a throwable that is its own cause.
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(binding.getSimpleName() + ": " + cause);
            } catch (ReflectiveOperationException | LinkageError e) {
                failures.add(binding.getSimpleName() + ": " + e);
            }
        }

        // If the package or the name mapping broke, no binding would be found and the empty
        // failure list would otherwise pass.
        assertTrue("only " + checked + " binding classes were found", checked >= 200);
        assertTrue(failures.size() + " of " + checked + " bindings failed to inflate:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /** item_goods -> ItemGoodsBinding, item_my_more_services_1 -> ItemMyMoreServices1Binding. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // Empty parts from doubled, leading or trailing underscores are skipped, so charAt(0)
            // never throws. A part that starts with a digit stays as it is.
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
