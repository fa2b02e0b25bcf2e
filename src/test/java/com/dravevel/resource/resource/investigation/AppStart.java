/*
 * Drives the app interactively under Robolectric. start() grants permissions, registers the test
 * media provider and opens the launcher intent, then reads commands from standard input until the
 * app has no screens left or input ends. Each command acts on views found in the topmost window.
 * After each one, settle() runs the main looper and background work until quiet, opens activities
 * that were started and closes those that finished, and print() writes new toasts and the view
 * tree. screens is a stack with the top screen at its head, and stopped records which entries have
 * already been paused and stopped, so the lifecycle calls happen once each.
 */
package com.dravevel.resource.resource.investigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.nereo.multi_image_selector.upload.UploadUtilTest;

/**
 * The start command (README): runs the launcher activity under Robolectric with the app's own
 * Application class and plays the platform around it: screens opened and closed with Android's
 * lifecycle and results, the back key, toasts, dialogs and popup windows, the permissions the manifest
 * asks for (granted, as a user answers the system's question) and the media store. It prints each
 * screen's topmost window (the activity, or a dialog or popup over it) and each new toast.
 * Commands on standard input: see HELP.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String HELP = "commands: tap ID|TEXT [N], type ID|HINT [N] TEXT, draw ID POINTS, scroll ID N, "
            + "back, route PATH KEY=VALUE..., media PATH, show, quit";
    /**
     * Used as a stack: push adds the newly opened screen at the head, and peek returns the topmost
     * one.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** The screens covered by another one: paused and stopped. */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * How many of the application's shown toasts have been printed already, so each toast is
     * printed once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so runtime permission checks pass without
        // a dialog.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Registers the test's media provider under the media store's authority, so media queries
        // read UploadUtilTest.Media.paths, which the media command fills.
        Robolectric.buildContentProvider(UploadUtilTest.Media.class).create(MediaStore.AUTHORITY);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!screens.isEmpty() && (line = in.readLine()) != null) {
            // An empty line splits to a single empty word and falls to the default case, which
            // prints HELP.
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    // A missing ID throws ArrayIndexOutOfBoundsException, which is caught below
                    // and printed like any other failed command.
                    case "tap": tap(find(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1)); break;
                    // The raw line is split again into at most four pieces, so text after the ID
                    // keeps its spaces. "type name hello big world" becomes [type, name, hello,
                    // "big world"].
                    case "type": type(line.trim().split("\\s+", 4)); break;
                    case "draw": ScreenTests.draw(find(words[1], 1), words[2]); break;
                    case "scroll": scroll(find(words[1], 1), Integer.parseInt(words[2])); break;
                    case "back": back(); break;
                    case "route": route(words); break;
                    // substring(6) drops "media " so the path may contain spaces. A bare "media"
                    // throws StringIndexOutOfBoundsException and is printed.
                    case "media": UploadUtilTest.Media.paths.add(new File(line.trim().substring(6).trim()).getAbsolutePath()); break;
                    // Nothing to do here: the print after the switch shows the screen again.
                    case "show": break;
                    case "quit": return;
                    default: System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            // These run after every command, including one that failed, so side effects that
            // happened before the exception still appear.
            settle();
            print();
        }
    }

    private static void tap(View view) {
        // performClick runs the listener even on a disabled view, so this check stands in for the
        // touch being ignored.
        if (!view.isEnabled()) throw new IllegalStateException(idName(view) + " is disabled");
        view.performClick();
    }

    /** type ID TEXT, or type ID N TEXT for the N-th match (a number followed by more words). */
    private void type(String[] w) {
        // The index form needs four pieces with an all-digit third word. "type name 42" therefore
        // types "42" into the first match.
        boolean indexed = w.length > 3 && w[2].matches("\\d+");
        String text = indexed ? w[3] : w.length > 3 ? w[2] + " " + w[3] : w.length > 2 ? w[2] : "";
        ((EditText) find(w[1], indexed ? Integer.parseInt(w[2]) : 1)).setText(text);
    }

    /** A list shows its row n (from 1; past the end, the last); a wheel moves to value n as a swipe ends. */
    private static void scroll(View view, int n) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // n is clamped to 1..item count, then made zero-based. With 5 rows, n=9 goes to
            // position 4, and n=0 or an empty list goes to 0.
            list.scrollToPosition(Math.max(0, Math.min(n, list.getAdapter().getItemCount()) - 1));
        } else if (view instanceof NumberPicker) {
            // The private method is called with notify set to true so the value-change listener
            // fires; the public setValue does not notify listeners.
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, view, "setValueInternal",
                    ClassParameter.from(int.class, n), ClassParameter.from(boolean.class, true));
        } else {
            throw new IllegalArgumentException(idName(view) + " is neither a list nor a wheel");
        }
    }

    /** The back key, down and up, to the topmost window: a dialog or popup first, else the activity. */
    private void back() {
        View window = top();
        // Sending both the down and up events gives a complete press to handlers that react to
        // either.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Navigates as a caller would: ARouter types each value as the route's injector reads it. */
    private static void route(String[] words) {
        Uri.Builder uri = Uri.parse(words[1]).buildUpon();
        for (int i = 2; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            // A pair without "=" becomes a parameter with an empty value.
            uri.appendQueryParameter(pair[0], pair.length > 1 ? pair[1] : "");
        }
        // navigation starts the activity through the application, and settle() later picks the
        // intent up and builds the screen.
        ARouter.getInstance().build(uri.build()).navigation();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            // A component whose class is not on the classpath ends up in the catch below, and no
            // screen is pushed.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> covered = screens.peek();
            // The order follows Android: the covered screen pauses, the new one is created,
            // started and resumed by setup(), and only then is the covered one stopped.
            if (covered != null && !stopped.contains(covered)) covered.pause();
            screens.push(Robolectric.buildActivity(type, intent).setup());
            // add returns false for a screen that is already stopped, so stop is never called on
            // it twice.
            if (covered != null && stopped.add(covered)) covered.stop();
            System.out.println("==> " + type.getSimpleName() + extras(intent));
        } catch (ClassNotFoundException e) {
            System.out.println("==> (not built yet) " + intent.getComponent().getClassName() + extras(intent));
        }
    }

    private static String extras(Intent intent) {
        Bundle b = intent.getExtras();
        if (b == null) return "";
        StringBuilder s = new StringBuilder();
        // ARouter's own bookkeeping extras are left out, so only the caller's values are printed.
        for (String key : b.keySet()) if (!key.equals(ARouter.RAW_URI) && !key.equals(ARouter.AUTO_INJECT)) s.append(' ').append(key).append('=').append(b.get(key));
        return s.toString();
    }

    /** Lets requests and timers run, opening what was started and closing what finished, until all is quiet. */
    private void settle() throws InterruptedException {
        // Each round sleeps 50 ms of real time for background threads, then advances the main
        // looper by 100 ms. The loop ends after 3 consecutive quiet rounds or 30 rounds in all.
        // Opening a screen resets both counters, so a chain of screens can run past 30 rounds in
        // total.
        for (int round = 0, quiet = 0; round < 30 && quiet < 3; round++) {
            Thread.sleep(50);
            quiet = busy() ? 0 : quiet + 1;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // One started intent is taken per round. Intents without a component, such as implicit
            // ones, are dropped.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                round = 0;
                quiet = 0;
            }
            // Runs every round, so a screen that finishes during this settle is removed and the
            // one below it resumes before the next round.
            close();
        }
    }

    /** Work to come: a main-thread task due within the next step, a request running or an Rx timer waiting. */
    private static boolean busy() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        Duration next = main.getNextScheduledTaskTime();
        // A zero time is taken to mean no task is scheduled. The 100 ms window matches the idleFor
        // step in settle().
        if (!main.isIdle() || (!next.isZero() && next.toMillis() <= SystemClock.uptimeMillis() + 100)) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            boolean working = t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.TIMED_WAITING;
            // OkHttp threads count in any state. Rx pool threads count only while RUNNABLE or
            // TIMED_WAITING, so one parked without a timeout does not keep settle going.
            if (name.startsWith("OkHttp http") || (working && (name.startsWith("RxComputationThreadPool")
                    || name.startsWith("RxCachedThreadScheduler") || name.startsWith("RxNewThreadScheduler")))) return true;
        }
        return false;
    }

    /**
     * As Android closes a finished screen: it pauses, the one below restarts, gets its result and
     * resumes, then the finished one stops and is destroyed. Finished screens below the top go too.
     */
    private void close() {
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = screens.pop();
            // A finished screen that was already covered and stopped is neither paused nor stopped
            // again, only destroyed.
            boolean wasStopped = stopped.remove(done);
            if (!wasStopped) done.pause();
            ActivityController<? extends Activity> below = screens.peek();
            // The screen below restarts only if it had been stopped and is not finishing itself. A
            // finishing one is handled by the next pass of the loop.
            if (below != null && !below.get().isFinishing() && stopped.remove(below)) {
                below.restart();
                // The result is delivered only when the screen below had started an activity for a
                // result. The call consumes that record.
                ShadowActivity.IntentForResult asked = shadowOf(below.get()).getNextStartedActivityForResult();
                if (asked != null) {
                    ShadowActivity finished = shadowOf(done.get());
                    shadowOf(below.get()).receiveResult(asked.intent, finished.getResultCode(), finished.getResultIntent());
                }
                below.resume();
            }
            // The finished screen stops only after the one below has resumed, as on a device.
            if (!wasStopped) done.stop();
            done.destroy();
        }
        // Finished screens that are not on top are destroyed directly; they are not paused or
        // stopped here.
        screens.removeIf(s -> {
            if (!s.get().isFinishing()) return false;
            stopped.remove(s);
            s.destroy();
            return true;
        });
    }

    /** The topmost shown window of the top screen: a dialog or popup over it, else its own. */
    private View top() {
        // Assumes at least one screen; print checks for an empty stack before calling this.
        Activity activity = screens.peek().get();
        View own = activity.getWindow().getDecorView();
        String[] names = WindowManagerGlobal.getInstance().getViewRootNames();
        // Window roots are walked from newest to oldest, stopping at the activity's own decor, so
        // only windows added after it count. A root counts only if it is shown and its context
        // unwraps to this activity.
        for (int i = names.length - 1; i >= 0; i--) {
            View root = WindowManagerGlobal.getInstance().getRootView(names[i]);
            if (root == own) break;
            if (root != null && root.isShown() && owner(root.getContext()) == activity) return root;
        }
        return own;
    }

    private static Activity owner(Context context) {
        // Unwraps wrappers such as a dialog's themed context until an Activity is found. If none
        // is found, the result is null and the window is not counted.
        for (Context c = context; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }

    /** The n-th shown view (from 1) with this id, tag, description, text or hint. */
    private View find(String key, int n) {
        List<View> found = new ArrayList<>();
        find(top(), key, found);
        // Matches are collected depth-first in layout order, and n counts from 1 in that order.
        if (found.size() < n) throw new IllegalArgumentException("no view " + key + (n > 1 ? " " + n : ""));
        return found.get(n - 1);
    }

    private void find(View view, String key, List<View> found) {
        // A hidden view's whole subtree is skipped.
        if (!view.isShown()) return;
        // A match does not look into the view's children, so a matching group's children are never
        // added as well.
        if (key.equals(idName(view)) || key.equals(view.getTag()) || key.contentEquals(String.valueOf(view.getContentDescription()))) {
            found.add(view);
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text or hint match adds the nearest clickable ancestor, or an EditText, rather
            // than the text view itself.
            if (key.contentEquals(text.getText()) || (text.getHint() != null && key.contentEquals(text.getHint()))) {
                found.add(clickable(view));
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), key, found);
        }
    }

    /** A text inside a clickable row taps the row. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // An EditText counts, so a hint match returns the field itself for type. With no match
            // up the chain, the view itself is used.
            if (v.isClickable() || v instanceof EditText) return v;
        }
        return view;
    }

    private static String idName(View view) {
        // Views without an id, where View.NO_ID is -1, have no name. Ids missing from the
        // resources throw and also give null.
        if (view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // The toast's text is read from its shadow's "text" field by reflection.
            System.out.println("(toast) " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
        if (screens.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        View window = top();
        // PopupWindow adds its window as TYPE_APPLICATION_PANEL, so that type is labelled popup
        // and any other window over the activity is labelled dialog.
        String over = window == screens.peek().get().getWindow().getDecorView() ? ""
                : ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                ? " + popup" : " + dialog";
        System.out.println("---- " + screens.peek().get().getClass().getSimpleName() + over);
        print(window);
    }

    private void print(View view) {
        if (!view.isShown()) return;
        String id = idName(view);
        String off = view.isEnabled() ? "" : " (disabled)";
        if (view instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) view;
            StringBuilder values = new StringBuilder();
            String[] shown = wheel.getDisplayedValues();
            // Displayed values are indexed from the minimum. With min 1, max 3 and values [a, b,
            // c], this gives "1 a, 2 b, 3 c". Without displayed values, the range is printed
            // instead.
            for (int v = wheel.getMinValue(); shown != null && v <= wheel.getMaxValue(); v++) {
                values.append(v == wheel.getMinValue() ? "" : ", ").append(v).append(' ').append(shown[v - wheel.getMinValue()]);
            }
            System.out.println("  [wheel " + (id != null ? id : view.getTag()) + "] " + wheel.getValue()
                    + (shown != null ? " of " + values : " of " + wheel.getMinValue() + ".." + wheel.getMaxValue()));
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            // The first attached row's position is made 1-based. Children at positions 4 to 8
            // print "showing 5-9".
            int first = list.getChildCount() > 0 ? list.getChildAdapterPosition(list.getChildAt(0)) + 1 : 0;
            System.out.println("  [list " + (id == null ? "" : id) + "] " + list.getAdapter().getItemCount() + " rows"
                    + (first > 0 ? ", showing " + first + "-" + (first + list.getChildCount() - 1) : ""));
        }
        TextView t = view instanceof TextView ? (TextView) view : null;
        // Empty text falls back to the hint, shown in parentheses.
        String text = t == null ? "" : t.getText().length() > 0 ? t.getText().toString() : t.getHint() != null ? "(" + t.getHint() + ")" : "";
        // An EditText is always printed, even when it is empty, so it can be found and typed into.
        if (!text.isEmpty() || view instanceof EditText) {
            System.out.println((view instanceof EditText ? "  [edit " : "  [") + (id == null ? "" : id) + "] " + text + off);
        } else if (id != null && view.isClickable()) {
            CharSequence word = view.getContentDescription();
            System.out.println("  [" + id + "]" + (word == null ? "" : " " + word) + off);
        } else if (id != null && !view.getClass().getName().startsWith("android")) {
            // A widget that takes touches its own way, such as the gesture grid.
            System.out.println("  [" + id + "] " + view.getClass().getSimpleName() + off);
        }
        // Children print after their parent, so a list's rows follow its summary line.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
