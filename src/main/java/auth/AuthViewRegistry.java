/*
 * Holds one object in the shared binder field, and the constructor decides what kind it is: a
 * Stack for mode 3, an OkHttp ConnectionPool for mode 6 or for explicit pool arguments, the given
 * Resources, an AtomicBoolean, or a list copy. Each method casts binder to the kind it needs. So
 * isEmpty needs the stack form, transcode the Resources form and get the list form, and any other
 * form throws ClassCastException.
 */
package auth;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import androidx.camera.core.impl.Quirk;

import holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.Options;

import okhttp3.ConnectionPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.concurrent.atomic.AtomicBoolean;

public class AuthViewRegistry implements ResourceTranscoder<Bitmap, BitmapDrawable>, ValueHolder {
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
        binder = new AtomicBoolean(flag);
    }

    /**
     * The caller's list is copied into a new ArrayList, so later changes to that list are not seen
     * by get.
     */
    public AuthViewRegistry(List list) {
        binder = new ArrayList<>(list);
    }

    public boolean isEmpty() {
        return ((Stack) binder).isEmpty();
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // Wraps the bitmap resource in a BitmapDrawable resource built from the stored Resources.
        return LazyBitmapDrawableResource.obtain((Resources) binder, resource);
    }

    public <T extends Quirk> T get(Class<T> type) {
        for (Quirk component : (List<Quirk>) binder) {
            // The class must match exactly, so a subclass of type is skipped. The first match in
            // list order wins, and null is returned when none matches.
            if (component.getClass() == type) {
                return (T) component;
            }
        }
        return null;
    }

    // Mode 3 holds a stack, mode 6 a pool with five entries kept for five minutes.
    private void initForMode(int mode) {
        // Any mode other than 3 or 6 returns here with binder left null.
        if (mode != 3) {
            if (mode != 6) {
                return;
            }
            initPool(5, 5L, TimeUnit.MINUTES);
            return;
        }
        binder = new Stack<>();
    }

    private void initPool(int count, long duration, TimeUnit timeUnit) {
        // Throws if timeUnit is null, before any pool is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        binder = new ConnectionPool(count, duration, timeUnit);
    }
}
