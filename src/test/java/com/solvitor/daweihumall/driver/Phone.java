package com.solvitor.daweihumall.driver;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the phone's part for the app under Robolectric: starts the launcher activity, taps, types,
 * presses back, lets time pass, and, like Android's activity manager, starts each activity that the
 * app starts (handing results back), keeps the back stack and shows the next screen when one
 * finishes. It holds no logic of the app's own.
 */
public final class Phone {

    /** One entry of the back stack: the activity and, when it was started for a result, its caller. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final PrintStream out;
    private boolean ended;
    /** When the lifecycle call running now began (System.nanoTime), or 0. */
    private volatile long lifecycleSince;
    private Thread clock;
    /** What frame() draws the windows on. */
    private Bitmap screen;
    private Gallery gallery;

    public Phone(PrintStream out) {
        this.out = out;
        // As on a device, AbsSpinner.setSelection only asks for a layout; the selection callback comes
        // from that later layout pass. Without this Robolectric's ShadowAbsSpinner calls
        // onItemSelected at once, inside setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /** Starts the launcher activity that the manifest names, as tapping the app's icon does. */
    public Phone launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        ended = false;
        gallery();
        start(intent, -1);
        settle();
        return this;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    public boolean ended() {
        return ended;
    }

    /** Ends the app as the system does when its process goes: every activity left is destroyed. */
    public void close() {
        while (!stack.isEmpty()) {
            pop(stack.size() - 1);
        }
        ended = true;
        if (clock != null) {
            clock.interrupt();
            clock = null;
        }
    }

    /**
     * Puts these picture files into the phone's gallery, as its camera leaves them: each is copied
     * into DCIM/Camera and listed by the media store, which gallery pickers query and read. The
     * phone's user has given the app the storage access that such pickers ask for.
     */
    public Phone gallery(File... pictures) throws IOException {
        Gallery store = gallery();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        for (File picture : pictures) {
            File copy = new File(dir, picture.getName());
            java.nio.file.Files.copy(picture.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            store.add(copy);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        settle();
        return this;
    }

    /**
     * The phone's shared storage volume, its media store (authority "media"), and its media
     * scanner, which lists a file that an app asks it to scan (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).
     */
    private Gallery gallery() {
        if (gallery == null) {
            ShadowEnvironment.addExternalDir("emulated");
            gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
            android.content.IntentFilter scan = new android.content.IntentFilter(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scan.addDataScheme("file");
            RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    File file = new File(intent.getData().getPath());
                    if (file.isFile()) {
                        gallery.add(file);
                    }
                }
            }, scan, Context.RECEIVER_EXPORTED);
        }
        return gallery;
    }

    /**
     * Taps the view with this id name, or else the shown view whose text is this. As under a
     * finger, a view that is not enabled takes the tap and does nothing.
     */
    public Phone tap(String target) {
        View view = find(target);
        View clickable = view;
        while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        View touched = clickable != null && clickable.isClickable() ? clickable : view;
        if (!touched.isEnabled()) {
            out.println("[" + target + " is not enabled: the tap does nothing]");
            return this;
        }
        touched.performClick();
        settle();
        return this;
    }

    /** Types text into the field with this id name (or this text or hint). */
    public Phone type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException(target + " is no text field");
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return this;
    }

    /**
     * Presses the back key: a key down and up through the top window (the current activity's,
     * or its dialog's or popup's), so that onKeyDown, and then onBackPressed, run as on a device.
     */
    public Phone back() {
        requireCurrent();
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        long now = android.os.SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        settle();
        return this;
    }

    /** Presses the keyboard's Enter key: a key down and up through the top window, to the focused field. */
    public Phone enter() {
        requireCurrent();
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        long now = android.os.SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0));
        settle();
        return this;
    }

    /**
     * Taps the view with this id name (or text) at x, a fraction of its width from its left edge,
     * halfway down: a finger's press and release through its window (on a rating bar's stars, say).
     */
    public Phone tapAt(String target, float x) {
        View view = find(target);
        float[] at = inWindow(view, x, 0.5f);
        long now = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, now, now, at[0], at[1]);
        touch(view, MotionEvent.ACTION_UP, now, now + 80, at[0], at[1]);
        settle();
        return this;
    }

    /**
     * Swipes up on the view with this id name (or text): a finger flicks from four fifths down it
     * to a fifth down it in a tenth of a second and lets go, as to scroll a list on.
     */
    public Phone swipe(String target) {
        View view = find(target);
        float[] from = inWindow(view, 0.5f, 0.8f);
        float[] to = inWindow(view, 0.5f, 0.2f);
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, down, from[0], from[1]);
        for (int i = 1; i <= 10; i++) {
            touch(view, MotionEvent.ACTION_MOVE, down, down + i * 10, from[0], from[1] + (to[1] - from[1]) * i / 10);
        }
        touch(view, MotionEvent.ACTION_UP, down, down + 100, to[0], to[1]);
        settle();
        return this;
    }

    /** The point at these fractions of the view's width and height, in its window's coordinates. */
    private static float[] inWindow(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[]{at[0] + view.getWidth() * x, at[1] + view.getHeight() * y};
    }

    /** One touch event at this point of the view's window, dispatched through the window. */
    private static void touch(View view, int action, long down, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Puts a ready SIM of this carrier (MCC+MNC, e.g. 46000) with this number into the phone. */
    public Phone sim(String mccMnc, String number) {
        ShadowTelephonyManager telephony = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class));
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setSimOperator(mccMnc);
        telephony.setLine1Number(number);
        telephony.setReadPhoneStatePermission(true);
        return this;
    }

    /** Lets this much time pass: delayed posts run, and background work gets real time to finish. */
    public Phone waitMs(long ms) {
        long step = 100;
        for (long done = 0; done < ms; done += step) {
            idleFor(Math.min(step, ms - done));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
            frame();
        }
        return this;
    }

    /**
     * The screen shows a frame: the shown windows are drawn, as the device draws them while time
     * passes (Robolectric draws nothing itself), so that what moves on as it is drawn, a pager
     * turning to its next page say, does.
     */
    private void frame() {
        if (ended || stack.isEmpty()) {
            return;
        }
        for (View root : roots()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (screen == null || screen.getWidth() != root.getWidth() || screen.getHeight() != root.getHeight()) {
                    screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                root.draw(new Canvas(screen));
            }
        }
        settle();
    }

    /** Prints the current activity and the texts and ids shown, dialogs included. */
    public Phone show() {
        if (ended) {
            out.println("[app ended]");
            return this;
        }
        out.println("activity: " + requireCurrent().getClass().getName());
        if (ShadowToast.getLatestToast() != null) {
            out.println("last toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (View root : roots()) {
            out.println(" window: " + root.getClass().getSimpleName());
            describe(root, "  ");
        }
        return this;
    }

    /** Saves what the top window shows as a PNG. */
    public Phone shot(String file) throws IOException {
        List<View> roots = roots();
        View root = roots.get(roots.size() - 1);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        out.println("saved " + file + " (" + width + "x" + height + ")");
        return this;
    }

    /** Runs one script line: tap X | type X TEXT | back | enter | swipe X | tapat X FRACTION | wait MS | show | shot FILE. */
    public void step(String line) throws IOException {
        String[] parts = line.trim().split("\\s+", 3);
        switch (parts[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
            case "back": back(); break;
            case "enter": enter(); break;
            case "swipe": swipe(line.trim().substring(6).trim()); break;
            case "tapat": tapAt(parts[1], Float.parseFloat(parts[2])); break;
            case "wait": waitMs(Long.parseLong(parts[1])); break;
            case "show": show(); break;
            case "shot": shot(parts[1]); break;
            case "gallery": gallery(java.util.Arrays.stream(line.trim().substring(8).trim().split("\\s+")).map(File::new).toArray(File[]::new)); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    // ---- the main thread's clock ----

    /**
     * Runs what is due on the main thread. As on a device, the clock moves on while it works, so a
     * task that posts itself again at once until some time has passed (a fling, an animation) ends.
     */
    private static void runDue() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int ran = 1; !looper.isIdle(); ran++) {
            looper.runOneTask();
            if (ran % 20 == 0) {
                SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 16);
            }
        }
    }

    /** Lets ms pass on the main thread's clock, running each task when it falls due. */
    private static void idleFor(long ms) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + ms;
        runDue();
        for (long next; (next = looper.getNextScheduledTaskTime().toMillis()) != 0 && next <= end; ) {
            if (next > SystemClock.uptimeMillis()) {
                SystemClock.setCurrentTimeMillis(next);
            }
            runDue();
        }
        if (end > SystemClock.uptimeMillis()) {
            SystemClock.setCurrentTimeMillis(end);
        }
        runDue();
    }

    /**
     * Runs one of Robolectric's activity lifecycle calls, which run every task that falls due
     * meanwhile without letting time pass. On a device time goes on while the main thread works,
     * so an animation that starts then (a banner's timer fires on a thread of its own) comes to its
     * end: while such a call takes longer than a frame, the clock moves on a frame at a time.
     */
    private void lifecycle(Runnable step) {
        if (clock == null) {
            clock = new Thread(() -> {
                try {
                    while (true) {
                        Thread.sleep(16);
                        long since = lifecycleSince;
                        if (since != 0 && System.nanoTime() - since > 100_000_000L) {
                            SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 16);
                        }
                    }
                } catch (InterruptedException e) {
                    // closed
                }
            }, "phone clock");
            clock.setDaemon(true);
            clock.start();
        }
        lifecycleSince = System.nanoTime();
        try {
            step.run();
        } finally {
            lifecycleSince = 0;
        }
    }

    // ---- the activity manager's part ----

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            out.println("[no activity handles " + intent + "]");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class " + component.getClassName(), e);
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                pop(stack.size() - 1);
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type) {
                    while (stack.size() > i) {
                        pop(stack.size() - 1);
                    }
                    break;
                }
            }
        }
        Activity below = current();
        if (below != null && !below.isFinishing()) {
            ActivityController<? extends Activity> shown = stack.get(stack.size() - 1).controller;
            lifecycle(() -> shown.pause().stop());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        lifecycle(controller::setup);
    }

    private void pop(int index) {
        Entry entry = stack.remove(index);
        ActivityController<? extends Activity> c = entry.controller;
        lifecycle(() -> {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                c.destroy();
            }
        });
    }

    /** Runs what is due now, then starts what was started and closes what finished, until all is still. */
    private void settle() {
        for (int round = 0; round < 50; round++) {
            runDue();
            boolean changed = false;
            Activity any = current();
            if (any != null) {
                ShadowActivity shadow = shadowOf(any);
                List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                    started.add(next);
                }
                shadow.clearNextStartedActivities();
                Collections.reverse(started);
                for (ShadowActivity.IntentForResult next : started) {
                    start(next.intent, next.requestCode);
                    changed = true;
                }
            } else if (!ended) {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    start(next, -1);
                    changed = true;
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Entry entry = stack.get(i);
                if (!entry.activity().isFinishing()) {
                    continue;
                }
                ShadowActivity finished = shadowOf(entry.activity());
                int resultCode = finished.getResultCode();
                Intent data = finished.getResultIntent();
                boolean wasTop = i == stack.size() - 1;
                pop(i);
                changed = true;
                if (wasTop && !stack.isEmpty()) {
                    Entry caller = stack.get(stack.size() - 1);
                    if (!caller.activity().isFinishing()) {
                        lifecycle(() -> {
                            caller.controller.restart().resume();
                            if (entry.requestCode >= 0) {
                                shadowOf(caller.activity()).receiveResult(entry.intent, resultCode, data);
                            }
                        });
                    }
                }
            }
            if (stack.isEmpty()) {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                if (next == null) {
                    ended = true;
                    return;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    // ---- looking at the screen ----

    private Activity requireCurrent() {
        Activity top = current();
        if (top == null) {
            throw new IllegalStateException("The app has ended");
        }
        return top;
    }

    /** The shown windows, bottom first: the current activity's, then its dialogs and popups. */
    private List<View> roots() {
        List<View> below = new ArrayList<>();
        for (int i = 0; i < stack.size() - 1; i++) {
            below.add(stack.get(i).activity().getWindow().getDecorView());
        }
        List<View> roots = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Method names = global.getMethod("getViewRootNames");
            Method rootView = global.getMethod("getRootView", String.class);
            for (String name : (String[]) names.invoke(instance)) {
                View view = (View) rootView.invoke(instance, name);
                if (view != null && view.isShown() && !below.contains(view)) {
                    roots.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        View decor = requireCurrent().getWindow().getDecorView();
        if (!roots.contains(decor)) {
            roots.add(0, decor);
        }
        return roots;
    }

    /**
     * The shown view with this id name, or else with this text or hint, in the top window that has
     * one; of several, the first that is on the screen (not on a pager's page beside the shown one,
     * say), else the first that a list on the screen scrolls into view, else the first.
     */
    private View find(String target) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            if (id != 0) {
                collect(roots.get(i), v -> v.getId() == id, found);
            }
            if (found.isEmpty()) {
                collect(roots.get(i), v -> v instanceof TextView && (target.contentEquals(((TextView) v).getText())
                        || (((TextView) v).getHint() != null && target.contentEquals(((TextView) v).getHint()))), found);
            }
            for (View view : found) {
                if (view.getGlobalVisibleRect(new Rect())) {
                    return view;
                }
            }
            // Below the fold of a list or scroll view that is on the screen: scrolled into view.
            for (View view : found) {
                View scroller = scroller(view);
                if (scroller != null && scroller.getGlobalVisibleRect(new Rect())) {
                    view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                    settle();
                    if (view.getGlobalVisibleRect(new Rect())) {
                        return view;
                    }
                }
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        throw new IllegalArgumentException("Nothing shown is " + target);
    }

    /** The nearest list or scroll view that view is in, or null. */
    private static View scroller(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof android.widget.AbsListView) {
                return (View) p;
            }
        }
        return null;
    }

    /** The shown views under view (itself too) that match, in the order of the tree. */
    private static void collect(View view, java.util.function.Predicate<View> match, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        if (match.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, into);
            }
        }
    }

    private void describe(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().replace('\n', ' ') : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            out.println(indent + view.getClass().getSimpleName() + " " + id + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + " ");
            }
        }
    }

}
