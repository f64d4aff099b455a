package auth;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import bitmap.DrawableResources;

import camera.CameraComponent;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import options.EncodeOptions;

import pool.ExpiringPool;

import resource.Resource;

import transcode.Transcoder;

import value.BooleanHolder;

/**
 * binder holds a different type depending on the constructor. Each method casts it, so calling one
 * that doesn't match the constructor used throws ClassCastException.
 */
public class AuthViewRegistry implements Transcoder, ValueHolder {
    public static AuthViewRegistry current = null;
    public Object binder;

    public AuthViewRegistry(int mode) {
        initForMode(mode);
    }

    public AuthViewRegistry(int count, long duration, TimeUnit timeUnit) {
        initPool(count, duration, timeUnit);
    }

    public AuthViewRegistry(Resources resources) {
        binder = resources;
    }

    public AuthViewRegistry(Boolean flag) {
        binder = new BooleanHolder(flag);
    }

    public AuthViewRegistry(List list) {
        // Copies the list, so later changes to the caller's list are not seen.
        binder = new ArrayList<>(list);
    }

    public boolean isEmpty() {
        return ((Stack) binder).isEmpty();
    }

    @Override
    public Resource<BitmapDrawable> transform(Resource<Bitmap> resource, EncodeOptions options) {
        return DrawableResources.wrap((Resources) binder, resource);
    }

    public <T extends CameraComponent> T get(Class<T> type) {
        for (CameraComponent component : (List<CameraComponent>) binder) {
            // Matches the exact class only, so subclasses of type are skipped. The first match
            // wins, and null is returned if none matches.
            if (component.getClass() == type) {
                return (T) component;
            }
        }
        return null;
    }

    // Mode 3 holds a stack, mode 6 a pool with five entries kept for five minutes.
    private void initForMode(int mode) {
        if (mode != 3) {
            if (mode != 6) {
                // Any mode other than 3 or 6 leaves binder null.
                return;
            }
            initPool(5, 5L, TimeUnit.MINUTES);
            return;
        }
        binder = new Stack<>();
    }

    private void initPool(int count, long duration, TimeUnit timeUnit) {
        androidx.camera.core.e_2.g(timeUnit, "timeUnit");
        binder = new ExpiringPool(count, duration, timeUnit);
    }
}
