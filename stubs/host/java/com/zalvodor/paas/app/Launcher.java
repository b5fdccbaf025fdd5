/*
 * Stand-in for the phone: the start driver (screen and touch, and a user who allows the
 * permissions), which runs the app under Robolectric with the stand-in back end. Not a test.
 */
package com.zalvodor.paas.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.zalvodor.paas.app.prod.R;
import com.zalvodor.paas.app.server.StandInServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start driver: the phone's part (screen and touch, and a user who allows the permissions the
 * manifest asks for), not a test. It starts the stand-in back end and then the app under
 * Robolectric outside of 'mvn test' and drives it from stdin:
 *   tap <idName|text|link text>, scroll <idName|text>, swipe <idName|text> left|right (a finger
 *   drawn across the view), type <idName> <text>, back, launch, server off|on, quit  (a blank line
 *   prints again; when the last activity finishes the app is closed and launch starts it again, as
 *   its icon would; under exec:exec end the input with quit)
 * (id names of the app or android: the first shown view with that id, idName#n the n-th, e.g. a
 * row's switch; else a visible text or content description; a view beside an open drop-down list
 * is reached as a finger reaches it, closing the list); -Dserver=off
 * starts with the stand-in back end down. After each
 * command it prints the visible texts of the top window and, with -Dshots=DIR, writes DIR/NNN.png
 * (native graphics, x86_64 only). -Dactivity=fully.qualified.Activity picks the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher {

    public static void main(String[] args) {
        if (!System.getProperty("shots", "").isEmpty()) {
            // real pixels need Robolectric's native graphics; nativeruntime-dist-compat 1.0.19
            // ships it for linux x86_64, mac and windows only, not for linux arm64
            if (System.getProperty("os.arch").matches("aarch64|arm64")) {
                System.err.println("no screenshots on " + System.getProperty("os.arch"));
                System.clearProperty("shots");
            } else {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private CharSequence lastToast;
    private final Set<SurfaceHolder> surfaces = new HashSet<>();

    @Test
    public void run() throws Exception {
        // -Dserver=off starts the app with its back end down; "server on" starts it later
        StandInServer server = "off".equals(System.getProperty("server")) ? null : startServer();
        // Both permissions are granted before launch, so the app never meets the runtime prompt a
        // phone shows for CAMERA. INTERNET is granted at install on a phone anyway.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.INTERNET);
        launch(System.getProperty("activity", MainActivity.class.getName()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        boolean open = settleAndPrint();
        for (String line; (line = in.readLine()) != null; ) {
            String[] cmd = (line.trim() + " ").split(" ", 2);
            String arg = cmd[1].trim();
            if (!open && !cmd[0].equals("launch") && !cmd[0].equals("quit")) {
                System.out.println("? the app is closed: launch or quit");
                continue;
            }
            try {
                if (cmd[0].matches("tap|scroll|swipe|type")) touchMode();
                switch (cmd[0]) {
                    case "quit": return;
                    case "launch": launch(MainActivity.class.getName()); break;
                    case "back": back(); break;
                    case "server":
                        if (!arg.equals("off")) server = startServer();
                        else if (server != null) server.stop();
                        break;
                    case "tap": {
                        // no view of that id or text: a link inside a text (a clickable span)
                        if (findView(arg) == null && tapLink(topWindow(), arg)) break;
                        tap(find(arg));
                        break;
                    }
                    case "scroll": {
                        // a swipe up over the list or page around that view
                        View v = find(arg);
                        while (!v.canScrollVertically(1) && v.getParent() instanceof View) v = (View) v.getParent();
                        // `scrollBy` moves the content by half the view's height in one step, with
                        // no touch events and no fling. A real swipe sends touch events, and lists
                        // may keep moving after the finger lifts.
                        v.scrollBy(0, v.getHeight() / 2);
                        break;
                    }
                    case "type": {
                        String[] idText = (arg + " ").split(" ", 2);
                        ((EditText) find(idText[0])).setText(idText[1].trim());
                        break;
                    }
                    case "swipe": {
                        String[] idWay = (arg + " ").split(" ", 2);
                        swipe(find(idWay[0]), "left".equals(idWay[1].trim()));
                        break;
                    }
                    case "": break;
                    default: System.out.println("? commands: tap <id|text|link text>, scroll <id|text>, swipe <id|text> left|right, type <id> <text>, back, launch, server off|on, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            open = settleAndPrint();
        }
    }

    /** The launcher icon: the task's screens close and the app starts at the given screen. */
    private void launch(String activity) throws ClassNotFoundException {
        // On a phone, the icon of an app whose task is still open usually brings that task
        // forward. Here the task's screens are always destroyed first, so launch always begins
        // afresh.
        if (!stack.isEmpty()) stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
        start(new Intent(Intent.ACTION_MAIN).setClassName("com.zalvodor.paas.app.prod", activity));
    }

    /** The stand-in back end, where the app's api_base_url setting points. */
    private static StandInServer startServer() {
        return StandInServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort());
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void back() {
        View top = topWindow();
        // A phone routes Back through its input system to the focused window. Here both key events
        // go straight to the last window added.
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Runs what the app posted, follows startActivity/finish, prints the top window;
     *  false once the last activity has finished. */
    private boolean settleAndPrint() throws Exception {
        frames();
        while (true) {
            Activity current = stack.peek().get();
            if (surfaces(current.getWindow().getDecorView(), true)) {
                frames();
                continue;
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // a finishing screen, or the whole task for CLEAR_TASK, leaves the stack
                boolean clearTask = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
                surfaces(current.getWindow().getDecorView(), false);
                stack.peek().pause().stop();
                if (clearTask || current.isFinishing()) stack.pop().destroy();
                while (clearTask && !stack.isEmpty()) stack.pop().destroy();
                // Only `FLAG_ACTIVITY_CLEAR_TASK` is honoured. Other flags and launch modes, such
                // as `CLEAR_TOP` or `SINGLE_TOP`, are ignored, and every start pushes a new
                // screen, unlike Android.
                start(next);
            } else if (current.isFinishing() && stack.size() > 1) {
                surfaces(current.getWindow().getDecorView(), false);
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            } else {
                break;
            }
            frames();
        }
        View top = topWindow();
        Activity shown = stack.peek().get();
        if (shown.isFinishing()) {
            System.out.println("=== " + shown.getClass().getSimpleName() + " finished: app closed");
            return false;
        }
        System.out.println("=== " + (top != shown.getWindow().getDecorView() ? "dialog" : shown.getClass().getSimpleName()));
        print(top);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("toast: " + toast);
        lastToast = toast;
        screenshot();
        System.out.flush();
        return true;
    }

    /** One second of 60 Hz frames: runs posted work and draws every window, as drawing is
     *  what moves scroller-driven animations (e.g. DrawerLayout) on; Robolectric draws nothing. */
    private static void frames() {
        for (int i = 0; i < 60; i++) {
            // 60 steps of 16 ms advance the clock by 960 ms per command, not continuously as on a
            // phone. An animation longer than that stops part-way until the next command.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (w.getWidth() > 0 && w.getHeight() > 0) {
                    w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
        }
    }

    /** A phone gives a shown SurfaceView its surface and takes it away when the screen goes;
     *  Robolectric's SurfaceView only keeps the callbacks, so they are called here. True if any
     *  surface came or went. */
    private boolean surfaces(View v, boolean shown) {
        boolean changed = false;
        if (v instanceof SurfaceView && (!shown || v.isShown())) {
            SurfaceHolder holder = ((SurfaceView) v).getHolder();
            if (shown ? surfaces.add(holder) : surfaces.remove(holder)) {
                changed = true;
                for (SurfaceHolder.Callback c : new ArrayList<>(shadowOf((SurfaceView) v).getFakeSurfaceHolder().getCallbacks())) {
                    if (!shown) {
                        c.surfaceDestroyed(holder);
                        continue;
                    }
                    c.surfaceCreated(holder);
                    c.surfaceChanged(holder, PixelFormat.RGBA_8888, v.getWidth(), v.getHeight());
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) changed |= surfaces(((ViewGroup) v).getChildAt(i), shown);
        }
        return changed;
    }

    /** A finger on the glass puts the windows in touch mode, as on a phone: a tab or row that
     *  held focus for the keys lets it go, so Back reaches the screen. */
    private static void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (w.getViewRootImpl() != null) w.getViewRootImpl().touchModeChanged(true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View topWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    private static String idName(View v) {
        try { return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId()); }
        catch (RuntimeException e) { return ""; }
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().toString();
            if (text.isEmpty() && t instanceof EditText && t.getHint() != null) text = "(" + t.getHint() + ")";
            if (v instanceof CompoundButton) text += ((CompoundButton) v).isChecked() ? " [on]" : " [off]";
            if (!text.isEmpty()) System.out.println("  " + (idName(v).isEmpty() ? "" : idName(v) + ": ") + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Clicks the first shown link (clickable span) whose text is that text; false if there is none. */
    private static boolean tapLink(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) v).getText();
            for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))) {
                    link.onClick(v);
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapLink(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A finger drawn across the middle of the view, leftwards (to the next item) or rightwards. */
    private static void swipe(View v, boolean left) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        float from = at[0] + v.getWidth() * (left ? 0.8f : 0.2f);
        float to = at[0] + v.getWidth() * (left ? 0.2f : 0.8f);
        View root = v.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
    }

    /** A touch on the view; a row of a list (e.g. a drop-down's suggestion) is taken by the list. */
    private static void tap(View v) {
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else if (v.isEnabled()) {   // a disabled view takes no tap
            // a finger stays on the view while its click runs, as on a phone
            v.setPressed(true);
            // No `MotionEvent` reaches the view here: `performClick` calls the click listener
            // directly. Touch listeners and `onTouchEvent` never see this tap, unlike a finger on
            // a phone.
            v.performClick();
            v.setPressed(false);
        }
    }

    /** The view in the top window with that id name (app's or android's) or, failing that, that text. */
    private static View find(String name) {
        View v = findView(name);
        if (v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    /** The top window, or the window below it when the top one (e.g. a drop-down of suggestions) is
     *  not modal and has no such view: that touch reaches the screen and closes the list. */
    private static View findView(String name) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = findView(windows.get(i), name);
            if (v != null) {
                for (View above : windows.subList(i + 1, windows.size())) outsideTouch(above);
                return v;
            }
            int flags = ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0) break;
        }
        return null;
    }

    /** A touch outside a window that watches for one (a drop-down closes on it). */
    private static void outsideTouch(View window) {
        if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) == 0) return;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, -1, -1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findView(View root, String name) {
        Matcher nth = Pattern.compile("(\\w+)#(\\d+)").matcher(name);
        if (nth.matches()) {   // idName#n: the n-th shown view with that id (rows of a list)
            List<View> all = new ArrayList<>();
            withId(root, root.getResources().getIdentifier(nth.group(1), "id", root.getContext().getPackageName()), all);
            int n = Integer.parseInt(nth.group(2));
            if (n < 1 || n > all.size()) throw new IllegalArgumentException("no view " + name);
            return all.get(n - 1);
        }
        for (String pkg : new String[] {root.getContext().getPackageName(), "android"}) {
            List<View> shown = new ArrayList<>();   // the first shown view of that id, as a finger finds it
            withId(root, root.getResources().getIdentifier(name, "id", pkg), shown);
            if (!shown.isEmpty()) return shown.get(0);
        }
        View v = findText(root, name, true);   // what is on the screen first, e.g. the pager's current card
        return v != null ? v : findText(root, name, false);
    }

    private static void withId(View v, int id, List<View> found) {
        if (id == 0 || !v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private static View findText(View v, String text, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect())) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())) {
            View c = v;   // the clickable view around the text, e.g. a tab or a list row
            while (!c.isClickable() && c.getParent() instanceof View && !(c.getParent() instanceof AdapterView)) c = (View) c.getParent();
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** With -Dshots=DIR: all windows drawn into DIR/NNN.png. */
    private void screenshot() throws Exception {
        String dir = System.getProperty("shots", "");
        if (dir.isEmpty()) return;
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View base = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View w : windows) {
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            if (w != base) {
                // A fixed dim is drawn, and a window placed at 0,0 is centred. A phone uses each
                // window's own dim amount and gravity, so a picture can differ where those are set
                // otherwise.
                canvas.drawColor(0x99000000);   // the dim behind a dialog
                if (at[0] == 0 && at[1] == 0) { at[0] = (base.getWidth() - w.getWidth()) / 2; at[1] = (base.getHeight() - w.getHeight()) / 2; }
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        new File(dir).mkdirs();
        File file = new File(dir, String.format("%03d.png", shot++));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
