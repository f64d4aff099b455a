package com.solvitor.daweihumall.driver;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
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
import java.util.Arrays;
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
    /** What the app asked of other apps (dialer, map apps, the gallery ...): intent, caller, request code. */
    private final List<Entry> outside = new ArrayList<>();
    /** The permission request that allow() answered last. */
    private ShadowActivity.PermissionsRequest asked;
    private final PrintStream out;
    private boolean ended;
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

    /** Installs another app with this package name on the phone (a map app, say). */
    public Phone install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return this;
    }

    /** Answers the permission dialog that the shown activity raised with "allow". */
    public Phone allow() {
        Activity top = requireCurrent();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == asked) {
            throw new IllegalStateException("No permission is asked");
        }
        asked = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        settle();
        return this;
    }

    /** The intents that the app started and that no activity of its own handles, oldest first. */
    public List<Intent> outside() {
        List<Intent> intents = new ArrayList<>();
        for (Entry e : outside) {
            intents.add(e.intent);
        }
        return intents;
    }

    /**
     * The phone's gallery answers the app's request for a picture (a pick of images, also through
     * the chooser) with this picture file.
     */
    public Phone pick(String file) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            Entry e = outside.get(i);
            Intent pick = Intent.ACTION_CHOOSER.equals(e.intent.getAction())
                    ? e.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : e.intent;
            if (e.requestCode >= 0 && e.activity() == current() && pick != null
                    && (Intent.ACTION_PICK.equals(pick.getAction()) || Intent.ACTION_GET_CONTENT.equals(pick.getAction()))) {
                outside.remove(i);
                shadowOf(e.activity()).receiveResult(e.intent, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
                settle();
                return this;
            }
        }
        throw new IllegalStateException("No app asks for a picture");
    }

    /**
     * Drags a finger over the view with this id name (or text), from near its bottom to near its
     * top (up) or the other way: the list scrolls, and at its end pulls to load more.
     */
    public Phone swipe(String target, boolean up) {
        View view = find(target);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float from = at[1] + view.getHeight() * (up ? 0.9f : 0.1f);
        float to = at[1] + view.getHeight() * (up ? 0.1f : 0.9f);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            idleFor(10);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, from + (to - from) * i / 10, 0));
        }
        idleFor(10);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        settle();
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
        }
        return this;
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

    /**
     * Runs one script line: tap X | type X TEXT | back | swipe X up|down | allow | pick FILE |
     * install PACKAGE | wait MS | show | shot FILE.
     */
    public void step(String line) throws IOException {
        String[] parts = line.trim().split("\\s+", 3);
        switch (parts[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
            case "back": back(); break;
            case "swipe": swipe(parts[1], !"down".equals(parts.length > 2 ? parts[2].trim() : "up")); break;
            case "allow": allow(); break;
            case "pick": pick(parts[1]); break;
            case "install": install(parts[1]); break;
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
     * Runs a step of Robolectric's activity controller, which runs the main thread's due tasks
     * until there are none, while the clock moves on as on a device: a task that posts itself
     * again at once until some time has passed (the banner's fling) then ends.
     */
    private static void whileTimeRuns(Runnable step) {
        Thread clock = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(20);
                    SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 16);
                }
            } catch (InterruptedException e) {
                // the step has ended
            }
        }, "phone clock");
        clock.setDaemon(true);
        clock.start();
        try {
            step.run();
        } finally {
            clock.interrupt();
        }
    }

    // ---- the activity manager's part ----

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            out.println("[no activity handles " + intent + "]");
            if (!stack.isEmpty()) {
                outside.add(new Entry(stack.get(stack.size() - 1).controller, intent, requestCode));
            }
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
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        whileTimeRuns(controller::setup);
    }

    private void pop(int index) {
        Entry entry = stack.remove(index);
        ActivityController<? extends Activity> c = entry.controller;
        try {
            c.pause().stop().destroy();
        } catch (RuntimeException e) {
            c.destroy();
        }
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
                        whileTimeRuns(() -> caller.controller.restart().resume());
                        if (entry.requestCode >= 0) {
                            shadowOf(caller.activity()).receiveResult(entry.intent, resultCode, data);
                        }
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

    private View find(String target) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(target, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? roots.get(i).findViewById(id) : null;
            if (found != null && found.isShown()) {
                return found;
            }
            found = findText(roots.get(i), target);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("Nothing shown is " + target);
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (text.contentEquals(tv.getText()) || (tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
