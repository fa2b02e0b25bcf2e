package com.dravevel.resource.resource.investigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (README): runs the launcher activity under Robolectric with the app's own
 * Application class, follows every screen the app opens and prints each screen's activity and visible
 * texts. Commands on standard input: tap ID|TEXT, type ID|HINT TEXT, draw ID POINTS (a
 * gesture over the 3x3 grid's points 1-9, row by row), back, show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while (!screens.isEmpty() && (line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "tap": find(words[1]).performClick(); break;
                    case "type": ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : ""); break;
                    case "draw": ScreenTests.draw(find(words[1]), words[2]); break;
                    case "back": back(); break;
                    case "show": break;
                    case "quit": return;
                    default: System.out.println("commands: tap ID|TEXT, type ID|HINT TEXT, draw ID POINTS, back, show, quit");
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            print();
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            screens.push(Robolectric.buildActivity(type, intent).setup());
            System.out.println("==> " + type.getSimpleName() + extras(intent));
        } catch (ClassNotFoundException e) {
            System.out.println("==> (not built yet) " + intent.getComponent().getClassName() + extras(intent));
        }
    }

    private static String extras(Intent intent) {
        Bundle b = intent.getExtras();
        if (b == null) return "";
        StringBuilder s = new StringBuilder();
        for (String key : b.keySet()) s.append(' ').append(key).append('=').append(b.get(key));
        return s.toString();
    }

    /** Lets requests and timers run, then opens what was started and drops what finished. */
    private void settle() throws InterruptedException {
        for (int round = 0; round < 30; round++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                round = 0;
            }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = screens.pop();
                ShadowActivity finished = shadowOf(done.get());
                done.pause().stop().destroy();
                if (!screens.isEmpty()) {
                    ShadowActivity.IntentForResult asked = shadowOf(screens.peek().get()).getNextStartedActivityForResult();
                    if (asked != null) {
                        shadowOf(screens.peek().get()).receiveResult(asked.intent, finished.getResultCode(), finished.getResultIntent());
                    }
                    screens.peek().resume();
                }
            }
        }
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        else screens.peek().get().onBackPressed();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return screens.peek().get().getWindow().getDecorView();
    }

    private View find(String key) {
        View found = find(root(), key);
        if (found == null) throw new IllegalArgumentException("no view " + key);
        return found;
    }

    private View find(View view, String key) {
        if (!view.isShown()) return null;
        if (key.equals(idName(view)) || key.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (key.contentEquals(text.getText()) || (text.getHint() != null && key.contentEquals(text.getHint()))) {
                return clickable(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A text inside a clickable row taps the row. */
    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v instanceof EditText) return v;
        }
        return view;
    }

    private static String idName(View view) {
        if (view.getId() <= 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void print() {
        if (screens.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("---- " + screens.peek().get().getClass().getSimpleName());
        print(root());
    }

    private void print(View view) {
        if (!view.isShown()) return;
        String id = idName(view);
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() != null ? "(" + t.getHint() + ")" : "";
            if (!text.isEmpty() || view instanceof EditText) {
                System.out.println((view instanceof EditText ? "  [edit " : "  [") + (id == null ? "" : id) + "] " + text);
            }
        } else if (id != null && view.isClickable()) {
            CharSequence word = view.getContentDescription();
            System.out.println("  [" + id + "]" + (word == null ? "" : " " + word));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
