package com.solvitor.daweihumall.driver;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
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
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /** An intent that no activity of the app handles: one for the phone's other apps. */
    private static final class Outside {
        final Activity caller;
        final Intent intent;
        final int requestCode;

        Outside(Activity caller, Intent intent, int requestCode) {
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private final List<Outside> outside = new ArrayList<>();
    private final PrintStream out;
    private boolean ended;
    /** What the screen shows, drawn as time passes. */
    private Bitmap screen;
    private Gallery gallery;
    private ShadowActivity.PermissionsRequest asked;
    private ShadowActivity.PermissionsRequest announced;

    public Phone(PrintStream out) {
        this.out = out;
        // As on a device, AbsSpinner.setSelection only asks for a layout; the selection callback comes
        // from that later layout pass. Without this Robolectric's ShadowAbsSpinner calls
        // onItemSelected at once, inside setSelection.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // As on a device, a view's animation moves as the screen draws its frames and, when done, the
        // view hears of it (View.onAnimationEnd: a pull-to-refresh spinner then starts the refresh).
        // Robolectric's own stand-in runs it on the clock and never tells the view.
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        // The phone's VM is Android's and says so ("Dalvik"); Retrofit asks once, when first used, and
        // then hands its callbacks to the main thread as on a device.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, Phone.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // The phone's shared storage is there and mounted.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("emulated");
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
        if (clickable == null || !clickable.isClickable()) {
            // A word that nothing under it takes (a label over a picture): the finger's tap goes
            // through the window to what lies under it.
            return tapAt(target, 0.5f);
        }
        View touched = clickable;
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
        return key(KeyEvent.KEYCODE_BACK);
    }

    /** Presses a key of the keyboard (ENTER, SEARCH ...) in the top window: the focused field gets it. */
    public Phone key(String name) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("No key " + name);
        }
        return key(code);
    }

    private Phone key(int code) {
        requireCurrent();
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        long now = android.os.SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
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
     * The point at these fractions of the width and height of the part of the view that the window
     * shows (where a finger can touch a list that runs below the screen), in the window's coordinates.
     */
    private static float[] inWindow(View view, float x, float y) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            shown.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        }
        return new float[]{shown.left + shown.width() * x, shown.top + shown.height() * y};
    }

    /** One touch event at this point of the view's window, dispatched through the window. */
    private static void touch(View view, int action, long down, long time, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Turns the phone (portrait to landscape and back): the current activity is recreated, as
     * Android does on a configuration change that the activity does not handle itself.
     */
    public Phone rotate() {
        Entry top = stack.get(stack.size() - 1);
        boolean land = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        Activity before = top.activity();
        // Both run the main looper, so the clock runs meanwhile (the mall tab's banner flings on).
        withClockRunning(() -> {
            RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
            top.controller.configurationChange(
                    new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        });
        if (top.activity() != before) {
            withClockRunning(top.controller::visible);
        }
        settle();
        return this;
    }

    /** Answers the permission dialog that the shown activity raised with "allow". */
    public Phone allow() {
        Activity top = requireCurrent();
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request == null || request == asked) {
            throw new IllegalArgumentException("No permission is asked");
        }
        asked = request;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        settle();
        return this;
    }

    /**
     * The phone's gallery answers the app's request for a picture (a pick of images, also through
     * the chooser) with this picture file.
     */
    public Phone pick(String file) {
        for (int i = outside.size() - 1; i >= 0; i--) {
            Outside o = outside.get(i);
            Intent pick = Intent.ACTION_CHOOSER.equals(o.intent.getAction())
                    ? o.intent.getParcelableExtra(Intent.EXTRA_INTENT) : o.intent;
            if (o.requestCode < 0 || o.caller != current() || pick == null
                    || !(Intent.ACTION_PICK.equals(pick.getAction()) || Intent.ACTION_GET_CONTENT.equals(pick.getAction()))) {
                continue;
            }
            outside.remove(i);
            shadowOf(o.caller).receiveResult(o.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
            settle();
            return this;
        }
        throw new IllegalArgumentException("No app asks for a picture");
    }

    /** The intents that the app started and that no activity of its own handles, oldest first. */
    public List<Intent> outside() {
        List<Intent> intents = new ArrayList<>();
        for (Outside o : outside) {
            intents.add(o.intent);
        }
        return intents;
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

    /**
     * The user allows the app these permissions (android.permission.CAMERA, or just CAMERA), as in
     * the system's permission dialog: from now on the app's checks and requests find them granted.
     */
    public Phone grant(String... permissions) {
        String[] full = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            full[i] = permissions[i].contains(".") ? permissions[i] : "android.permission." + permissions[i];
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(full);
        return this;
    }

    /** The phone's GPS has a fix here: location on, the fix the last known and sent to listeners. */
    public Phone location(double latitude, double longitude) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setLocationEnabled(true);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadow.simulateLocation(fix);
        settle();
        return this;
    }

    /** Installs another app's package on the phone (e.g. a map app), so the package manager finds it. */
    public Phone install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return this;
    }

    /** The last intent that the app started and no activity of the app handles (e.g. another app's), or null. */
    public Intent lastUnhandled() {
        return outside.isEmpty() ? null : outside.get(outside.size() - 1).intent;
    }

    /**
     * Drags a finger up (or down) across the shown view with this id name, from a tenth of its
     * height off one edge to a tenth off the other, and lifts it: lists scroll on, and a pull past
     * the end of one loads more.
     */
    public Phone swipe(String target, boolean up) {
        View view = find(target);
        float[] from = inWindow(view, 0.5f, up ? 0.9f : 0.1f);
        float[] to = inWindow(view, 0.5f, up ? 0.1f : 0.9f);
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, down, from[0], from[1]);
        for (int i = 1; i <= 10; i++) {
            idleFor(10);
            touch(view, MotionEvent.ACTION_MOVE, down, SystemClock.uptimeMillis(), from[0], from[1] + (to[1] - from[1]) * i / 10);
        }
        idleFor(10);
        touch(view, MotionEvent.ACTION_UP, down, SystemClock.uptimeMillis(), to[0], to[1]);
        settle();
        return this;
    }

    /**
     * Flicks up on the view with this id name (or text): a finger moves from four fifths down it to
     * a fifth down it in a tenth of a second and lets go, so a list flings on; one flung to its end
     * loads its next page.
     */
    public Phone flick(String target) {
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

    /**
     * Presses the button with this text on the page that the shown WebView holds. Robolectric's
     * WebView runs no script, so the phone's browser does what the button's onclick says: it calls
     * the page's "Android" bridge method with the literal argument written there, on a thread of its
     * own as a browser's bridge does.
     */
    public Phone press(String text) {
        WebView web = findWebView(requireCurrent().getWindow().getDecorView());
        if (web == null) {
            throw new IllegalArgumentException("No web page is shown");
        }
        for (String[] button : buttons(web)) {
            if (!button[0].equals(text)) {
                continue;
            }
            Object bridge = shadowOf(web).getJavascriptInterface("Android");
            if (bridge == null) {
                throw new IllegalArgumentException("The page has no Android bridge");
            }
            String arg = button[2].trim();
            Object[] args = arg.isEmpty() ? new Object[0]
                    : new Object[]{new com.google.gson.Gson().fromJson(arg, String.class)};
            Method call = null;
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(button[1]) && m.getParameterCount() == args.length) {
                    call = m;
                }
            }
            if (call == null) {
                throw new IllegalArgumentException("The bridge has no " + button[1] + " for " + args.length + " arguments");
            }
            Method method = call;
            Thread thread = new Thread(() -> {
                try {
                    method.invoke(bridge, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, "JavaBridge");
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle();
            return this;
        }
        throw new IllegalArgumentException("The page has no button " + text);
    }

    /**
     * Long-presses the picture with this alt text on the shown web page: the browser reports the
     * touched element (an image and its address) and the WebView gets the long click.
     */
    public Phone hold(String alt) {
        WebView web = findWebView(requireCurrent().getWindow().getDecorView());
        if (web == null) {
            throw new IllegalArgumentException("No web page is shown");
        }
        Matcher m = IMAGE.matcher(load(web));
        while (m.find()) {
            if (unescape(m.group(2)).equals(alt)) {
                shadowOf(web).setHitTestResult(
                        ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, unescape(m.group(1))));
                try {
                    // The browser engine hands the long press to the view (WebView.PrivateAccess).
                    Class<?> access = Class.forName("android.webkit.WebView$PrivateAccess");
                    java.lang.reflect.Constructor<?> make = access.getDeclaredConstructor(WebView.class);
                    make.setAccessible(true);
                    access.getMethod("super_performLongClick").invoke(make.newInstance(web));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                settle();
                return this;
            }
        }
        throw new IllegalArgumentException("The page has no picture " + alt);
    }

    /**
     * The text of the page that the shown WebView holds, as the phone's browser loads it from the
     * page's address and shows it (Robolectric's WebView loads nothing); "" when no page is shown.
     */
    public String page() {
        WebView web = findWebView(requireCurrent().getWindow().getDecorView());
        String html = web == null ? "" : load(web);
        return unescape(html.replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
    }

    /**
     * Lets this much time pass, as on a device: delayed posts run, and the app's other threads (its
     * network work, its timers on RxJava's schedulers) get as much real time.
     */
    public Phone waitMs(long ms) {
        long step = 100;
        long began = System.nanoTime();
        for (long done = 0; done < ms; done += step) {
            long slice = Math.min(step, ms - done);
            idleFor(slice);
            long left = done + slice - (System.nanoTime() - began) / 1_000_000;
            try {
                Thread.sleep(Math.max(left, 0));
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
                drawingTime(root);
                root.draw(new Canvas(screen));
            }
        }
        settle();
    }

    /** The frame's time, which the device's ViewRootImpl gives a window before drawing it (AttachInfo.mDrawingTime). */
    private static void drawingTime(View root) {
        try {
            java.lang.reflect.Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attached = info.get(root);
            if (attached != null) {
                java.lang.reflect.Field time = attached.getClass().getDeclaredField("mDrawingTime");
                time.setAccessible(true);
                time.setLong(attached, SystemClock.uptimeMillis());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** Whether a shown view of the current activity (its dialogs and popups included) has this text. */
    public boolean shows(String text) {
        if (current() == null) {
            return false;
        }
        for (View root : roots()) {
            if (findText(root, text) != null) {
                return true;
            }
        }
        return false;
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
     * Runs one script line: tap X | type X TEXT | back | key NAME | press TEXT | hold ALT |
     * swipe X up|down | flick X | allow | grant PERMISSION... | pick FILE | location LAT LNG | install PACKAGE |
     * rotate | wait MS | show | page | shot FILE.
     */
    public void step(String line) throws IOException {
        String[] parts = line.trim().split("\\s+", 3);
        switch (parts[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "type": type(parts[1], parts.length > 2 ? parts[2] : ""); break;
            case "back": back(); break;
            case "key": key(parts[1]); break;
            case "press": press(line.trim().substring(6).trim()); break;
            case "swipe": swipe(parts[1], !"down".equals(parts.length > 2 ? parts[2].trim() : "up")); break;
            case "grant": grant(line.trim().substring(6).trim().split("\\s+")); break;
            case "location": location(Double.parseDouble(parts[1]), Double.parseDouble(parts[2].trim())); break;
            case "install": install(parts[1]); break;
            case "hold": hold(line.trim().substring(5).trim()); break;
            case "allow": allow(); break;
            case "pick": pick(line.trim().substring(5).trim()); break;
            case "rotate": rotate(); break;
            case "flick": flick(parts[1]); break;
            case "tapat": tapAt(parts[1], Float.parseFloat(parts[2].trim())); break;
            case "wait": waitMs(Long.parseLong(parts[1])); break;
            case "show": show(); break;
            case "page": out.println(page()); break;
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
     * Runs a step of Robolectric's activity controller, which runs the main looper on its own
     * without moving the clock. As on a device, the clock moves in real time while it works, so a
     * task that posts itself again at once until some time has passed (a gallery's fling started
     * by the app's timer thread meanwhile) ends instead of running forever.
     */
    private static void withClockRunning(Runnable step) {
        Thread clock = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(16);
                    SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 16);
                }
            } catch (InterruptedException e) {
                // the step is done
            }
        }, "phone-clock");
        clock.setDaemon(true);
        clock.start();
        try {
            step.run();
        } finally {
            clock.interrupt();
            try {
                clock.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- the activity manager's part ----

    private void start(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            out.println("[no activity handles " + intent + "]");
            outside.add(new Outside(current(), intent, requestCode));
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity class " + component.getClassName(), e);
        }
        int flags = intent.getFlags();
        if (launchMode(component) == ActivityInfo.LAUNCH_SINGLE_TASK) {
            // As the activity manager does for a singleTask activity that is already in the task:
            // the activities above it are finished and it gets the new intent, then comes to the front.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type && !stack.get(i).activity().isFinishing()) {
                    while (stack.size() > i + 1) {
                        pop(stack.size() - 1);
                    }
                    stack.get(i).controller.newIntent(intent).restart().resume();
                    return;
                }
            }
        }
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
            ActivityController<? extends Activity> covered = stack.get(stack.size() - 1).controller;
            withClockRunning(() -> covered.pause().stop());
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, requestCode));
        withClockRunning(controller::setup);
    }

    /** The launch mode that the manifest gives this activity. */
    private static int launchMode(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    private void pop(int index) {
        Entry entry = stack.remove(index);
        ActivityController<? extends Activity> c = entry.controller;
        withClockRunning(() -> {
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
                ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
                if (request != null && request != asked && request != announced) {
                    announced = request;
                    out.println("[the app asks for " + String.join(", ", request.requestedPermissions) + ": allow]");
                }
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
                        withClockRunning(() -> {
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

    private static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static final Pattern BUTTON = Pattern.compile(
            "<button[^>]*onclick='Android\\.(\\w+)\\((.*?)\\)'[^>]*>(.*?)</button>", Pattern.DOTALL);

    private static final Pattern IMAGE = Pattern.compile("<img[^>]*src=\"([^\"]*)\"[^>]*alt=\"([^\"]*)\"");

    /** The page's buttons as the browser reads them off the page it loads: text, bridge method, argument. */
    private static List<String[]> buttons(WebView web) {
        List<String[]> found = new ArrayList<>();
        Matcher m = BUTTON.matcher(load(web));
        while (m.find()) {
            found.add(new String[]{unescape(m.group(3).replaceAll("<[^>]*>", "")).trim(), m.group(1), unescape(m.group(2))});
        }
        return found;
    }

    /** The page at the WebView's last loaded http address, as the browser reads it ("" if none). */
    private static String load(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) {
            return "";
        }
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static String unescape(String html) {
        return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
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

    /** Whether the screen shows this view: shown, and not laid out with no size (a label while its picture is gone). */
    public static boolean onScreen(View view) {
        return view.isShown() && !(view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0));
    }

    private void describe(View view, String indent) {
        if (!onScreen(view)) {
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
        if (view instanceof WebView) {
            out.println(indent + " page " + shadowOf((WebView) view).getLastLoadedUrl());
            for (String[] button : buttons((WebView) view)) {
                out.println(indent + "  [" + button[0] + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), indent + " ");
            }
        }
    }

}
