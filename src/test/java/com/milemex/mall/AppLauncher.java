package com.milemex.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.milemex.mall.common.pulltorefresh.library.PullToRefreshBase;
import com.milemex.mall.server.BackendServer;
import com.milemex.mall.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Starts the app under Robolectric (its host here) against the backend stand-in, and does what a user
 * does, step by step. Not a test (its name matches no Surefire pattern):
 *
 *   mvn -q test -Dtest=AppLauncher [-Dactivity=.activity.LoginActivity] [-Dsteps=type:et_login_username=zhangsan,...]
 *
 * Steps, comma-separated: click:X (X = a view's id name, or else its text; the dialog on top first),
 * type:ID=TEXT, item:ID=N (the N-th row, from 0, of the list or grid in view ID), hold:ID=N (a long press on
 * that row), pull:ID (pull the list ID down to refresh), sms:ID=PHONE (type the code the stand-in sent to
 * PHONE), tab:N, back, wait:MS, restart (start the app again; what it saved stays), open:.activity.X (start
 * a screen by name, as a shell would), enter:ID (the field's keyboard action key), wheel:ID=N (turn the
 * WheelView ID, or the ID-th wheel from 0 of a picker, to item N), answer:FILE (answer the system's last
 * picker, camera or crop request with that image file).
 * After each step it writes target/screens/NN-Activity.png and prints the view tree, the last toast
 * and the dialog on top. Started activities are followed; a finished one returns to the one below.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> starts = new ArrayDeque<>();
    private ShadowActivity.IntentForResult asked;
    private int shot;
    private int toasts;
    private File dir;

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        dir = new File(System.getProperty("screens.dir", "target/screens"));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String activity = System.getProperty("activity", "");
        Intent intent = activity.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                : screen(pkg, activity);
        start(new ShadowActivity.IntentForResult(intent, -1, null));
        follow();
        report();
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            Activity current = stack.peek().get();
            if (step.startsWith("click:")) {
                find(arg, true).performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = arg.split("=", 2);
                field(kv[0]).setText(kv[1]);
            } else if (step.startsWith("enter:")) {
                TextView field = field(arg);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            } else if (step.startsWith("wheel:")) {
                String[] kv = arg.split("=", 2);
                turn(kv[0].matches("\\d+") ? wheels(kv[0]) : (WheelView) find(kv[0], false), Integer.parseInt(kv[1]));
            } else if (step.startsWith("answer:")) {
                answer(current, new File(arg));
            } else if (step.startsWith("sms:")) {
                String[] kv = arg.split("=", 2);
                ((TextView) find(kv[0], false)).setText(BackendServer.smsCode(kv[1]));
            } else if (step.startsWith("open:")) {
                start(new ShadowActivity.IntentForResult(screen(pkg, arg), -1, null));
            } else if (step.equals("restart")) {
                start(new ShadowActivity.IntentForResult(new Intent(intent)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), -1, null));
            } else if (step.startsWith("item:") || step.startsWith("hold:")) {
                String[] kv = arg.split("=", 2);
                pick(find(kv[0], false), Integer.parseInt(kv[1]), step.startsWith("hold:"));
            } else if (step.startsWith("pull:")) {
                ((PullToRefreshBase<?>) find(arg, false)).setRefreshing();
            } else if (step.startsWith("tab:")) {
                TabLayout tabs = firstOf(current.getWindow().getDecorView(), TabLayout.class);
                tabs.getTabAt(Integer.parseInt(arg)).select();
            } else if (step.equals("back")) {
                Dialog dialog = topDialog();
                if (dialog != null) dialog.onBackPressed(); else current.onBackPressed();
            } else if (step.startsWith("wait:")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            follow();
            if (stack.isEmpty()) {
                System.out.println("(the app has closed)");
                return;
            }
            report();
        }
    }

    private static Intent screen(String pkg, String name) {
        return new Intent().setClassName(pkg, name.startsWith(".") ? pkg + name : name);
    }

    /** Starts what the app started, and goes back down the stack past finished activities. */
    private void follow() throws Exception {
        Host.settle();
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(stack.peek().get()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() == null) {
                System.out.println("(asked the system: " + next.intent + ")");
                asked = next;
                continue;
            }
            if (next != null) {
                start(next);
                continue;
            }
            ActivityController<? extends Activity> top = stack.peek();
            if (top == null || !top.get().isFinishing()) return;
            stack.pop();
            ShadowActivity.IntentForResult started = starts.pop();
            Activity finished = top.get();
            top.pause().stop().destroy();
            if (stack.isEmpty()) return;
            if (started.requestCode >= 0) {
                ShadowActivity s = shadowOf(finished);
                shadowOf(stack.peek().get()).receiveResult(started.intent, s.getResultCode(), s.getResultIntent());
            }
            stack.peek().restart().start().resume();
            System.out.println("(" + finished.getClass().getSimpleName() + " finished)");
            Host.settle();
        }
    }

    private void start(ShadowActivity.IntentForResult started) throws Exception {
        Intent intent = started.intent;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                stack.pop().stop().destroy();
                starts.pop();
            }
        }
        ActivityController<? extends Activity> below = stack.peek();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        starts.push(started);
        if (below != null) below.stop();
        Host.settle();
    }

    private void report() throws Exception {
        Activity a = stack.peek().get();
        Screens.settle(a, 3000);
        String name = String.format("%02d-%s", shot++, a.getClass().getSimpleName());
        File png = Screens.save(Screens.render(a), new File(dir, name + ".png"));
        System.out.println("== " + a.getClass().getName() + "  ->  " + png.getPath());
        dump(a.getWindow().getDecorView(), "  ");
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.shownToastCount() != toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    private static Dialog topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** A view of the dialog on top or of the current activity, by id name or else by its text. */
    private View find(String key, boolean byText) {
        Activity a = stack.peek().get();
        int id = a.getResources().getIdentifier(key, "id", a.getPackageName());
        Dialog dialog = topDialog();
        View[] roots = dialog == null ? new View[] {a.getWindow().getDecorView()}
                : new View[] {dialog.getWindow().getDecorView(), a.getWindow().getDecorView()};
        for (View root : roots) {
            View v = id == 0 ? null : root.findViewById(id);
            if (v == null && byText) v = withText(root, key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + key + " in " + a);
    }

    /** The text field ID, or the one inside it (a SearchView's). */
    private TextView field(String key) {
        View v = find(key, false);
        return v instanceof TextView ? (TextView) v : firstOf(v, EditText.class);
    }

    private static View withText(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void pick(View view, int n, boolean hold) {
        AdapterView<?> list = firstOf(view, AdapterView.class);
        if (list != null) {
            int position = n + (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0);
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            long id = list.getItemIdAtPosition(position);
            if (!hold) list.performItemClick(row, position, id);
            else if (list.getOnItemLongClickListener() != null) list.getOnItemLongClickListener().onItemLongClick(list, row, position, id);
            else row.performLongClick();
            return;
        }
        View row = firstOf(view, RecyclerView.class).findViewHolderForAdapterPosition(n).itemView;
        if (hold) row.performLongClick(); else row.performClick();
    }

    /** The system's answer to the last request, as the device gives it: a picked file, or a photo or crop written where asked. */
    private void answer(Activity current, File file) throws Exception {
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (out != null) {
            try (OutputStream o = current.getContentResolver().openOutputStream(out)) {
                Files.copy(file.toPath(), o);
            }
        }
        Intent data = Intent.ACTION_PICK.equals(asked.intent.getAction()) ? new Intent().setData(Uri.fromFile(file)) : null;
        shadowOf(current).receiveResult(asked.intent, Activity.RESULT_OK, data);
    }

    /** The n-th wheel (from 0) of the dialog on top or of the screen: a picker's wheels have no id. */
    private WheelView wheels(String n) {
        Dialog dialog = topDialog();
        List<WheelView> found = new ArrayList<>();
        allOf(dialog != null ? dialog.getWindow().getDecorView() : stack.peek().get().getWindow().getDecorView(), found);
        return found.get(Integer.parseInt(n));
    }

    private static void allOf(View v, List<WheelView> found) {
        if (v instanceof WheelView) found.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) allOf(((ViewGroup) v).getChildAt(i), found);
        }
    }

    /** Drags the wheel a few pixels at a time, as a finger does, until item n stands in the middle, and lets go. */
    private static void turn(WheelView wheel, int n) {
        long t = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f, step = n > wheel.getCurrentItem() ? -4 : 4;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int i = 0; i < 10000 && wheel.getCurrentItem() != n; i++) {
            y += step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
    }

    private static <T> T firstOf(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = firstOf(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        if (v instanceof WebView) sb.append(" url=").append(shadowOf((WebView) v).getLastLoadedUrl());
        if (v.isClickable()) sb.append(" [clickable]");
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
