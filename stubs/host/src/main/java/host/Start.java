package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The host that starts the app: Android's launcher and window system are Robolectric here. It
 * starts the launcher activity (or the one named by the system property {@code start.activity}),
 * follows the activities the app starts, and reads steps from standard input:
 * {@code tap <text>}, {@code tap @<id>}, {@code tap <x>,<y>}, {@code hold <text>}, {@code hold <x>,<y>},
 * {@code type <text>}, {@code back}, {@code scroll}, {@code wait <ms>},
 * {@code shot <name>}, {@code grant}, {@code deny}, {@code pick <file>}, {@code intent},
 * {@code relaunch}. After each step it prints the current activity, a crash of the app, the texts on
 * screen (View and Compose), the app's log lines since the last step, and writes a PNG of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp", shadows = host.location.PlaceGeocoder.class)
public class Start {

    /** Log tags of the platform and libraries, left out of the app's log lines. */
    private static final java.util.Set<String> FRAMEWORK_TAGS = java.util.Set.of("SystemFonts", "OverlayConfig",
            "LifecycleMonitor", "AppCompatDelegate", "ActivityThread", "Robolectric", "CameraX", "CameraRepository",
            "CameraValidator", "CameraStateRegistry", "Camera2CameraImpl", "UseCaseAttachState", "ResourceType",
            "WindowOnBackDispatcher");

    private final Deque<Opened> stack = new ArrayDeque<>();
    private final List<ShadowActivity.IntentForResult> outside = new ArrayList<>();
    private Intent lastIntent;
    private int logIndex;
    private int step;
    private CharSequence lastToast;
    private ShadowActivity.PermissionsRequest answered;
    private Throwable crash;

    private record Opened(ActivityController<? extends Activity> controller, Activity caller, Intent forResult) {
        Activity activity() {
            return controller.get();
        }
    }

    public static void main(String[] args) throws java.io.IOException {
        // The weather stand-in, where the app's weather repository is pointed before it is built.
        System.setProperty("watermarkcamera.weather.url", standin.ForecastServer.start(0).url());
        if (args.length > 0) {
            System.setProperty("start.activity", args[0]);
        }
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = null;
        // Frames follow the clock the steps move, so a screen that animates forever still settles.
        ShadowChoreographer.setPaused(true);
        // What the main thread's loop hands on (a coroutine's failure) ends the app on a device; here the step reports it.
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
        host.camera.CameraDevice.install(RuntimeEnvironment.getApplication());
        host.location.GpsDevice.install(RuntimeEnvironment.getApplication());
        launch();
        report("start");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                perform(line);
            } catch (RuntimeException | Error e) {
                failed(line, e);
            }
            try {
                settle();
            } catch (RuntimeException | Error e) {
                failed(line, e);
            }
            report(line);
        }
        while (!stack.isEmpty()) {
            stack.pop().controller().pause().stop().destroy();
        }
    }

    private void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        }
        open(intent, null);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Unlike Android, which pauses the caller, then creates, starts and resumes the new
            // activity, and only afterwards stops the caller, this pauses and stops the caller
            // first, so the caller's onStop runs before the new activity's onCreate.
            if (!stack.isEmpty()) {
                stack.peek().controller().pause().stop();
            }
            stack.push(new Opened(Robolectric.buildActivity(cls, intent).setup(), caller, caller == null ? null : intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void perform(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "tap" -> tap(arg, false);
            case "hold" -> tap(arg, true);
            case "type" -> type(arg);
            case "back" -> back();
            case "scroll" -> scroll();
            case "wait" -> idle(Long.parseLong(arg));
            case "shot" -> shot(arg);
            case "grant", "deny" -> answerPermissions(parts[0].equals("grant"));
            case "pick" -> pick(arg);
            case "intent" -> intent();
            case "relaunch" -> {
                while (!stack.isEmpty()) {
                    stack.pop().controller().pause().stop().destroy();
                }
                launch();
            }
            default -> System.out.println("!! unknown step: " + line);
        }
    }

    /**
     * Runs what is due on the main thread, lets background work finish, follows new activities; at
     * least a second passes, so what a step changed (and its transition) is drawn.
     */
    private void settle() {
        // Every step moves the main looper's clock by at least 50 rounds of 20 ms (one second),
        // while a device's clock moves only by the real time the step took.
        for (int round = 0; round < 100; round++) {
            idle(20);
            boolean changed = follow();
            if (round >= 50 && !changed && Looper.getMainLooper().getQueue().isIdle()) {
                break;
            }
        }
    }

    private void idle(long ms) {
        for (long done = 0; done < ms; done += 20) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            try {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                roots().forEach(this::measure);
            } catch (RuntimeException | Error e) {
                crash = e;
            }
        }
    }

    /** The app's code threw (a crash, reported with the step), or the step itself failed. */
    private void failed(String line, Throwable e) {
        if (appFrames(e).isEmpty()) {
            System.out.println("!! " + line + ": " + e);
        } else {
            crash = e;
        }
    }

    private static List<StackTraceElement> appFrames(Throwable e) {
        String app = RuntimeEnvironment.getApplication().getPackageName() + ".";
        return java.util.Arrays.stream(e.getStackTrace()).filter(f -> f.getClassName().startsWith(app)).limit(5).toList();
    }

    /** Compose measures (and starts what a new size animates) when it draws; here only a shot draws. */
    private void measure(View v) {
        if (v instanceof ViewRootForTest root) {
            root.measureAndLayoutForTest();
        } else if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                measure(g.getChildAt(i));
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        if (!stack.isEmpty()) {
            ShadowActivity top = shadowOf(stack.peek().activity());
            List<ShadowActivity.IntentForResult> forResult = new ArrayList<>();
            for (ShadowActivity.IntentForResult r; (r = top.getNextStartedActivityForResult()) != null; ) {
                if (r.requestCode >= 0) {
                    forResult.add(r);
                }
            }
            for (Intent i; (i = top.getNextStartedActivity()) != null; ) {
                lastIntent = i;
                Intent started = i;
                ShadowActivity.IntentForResult r = forResult.stream().filter(f -> f.intent == started).findFirst().orElse(null);
                // Only an activity of the app's own package is started. An intent for any other
                // app opens nothing, unlike on Android. If that intent asked for a result and is
                // not a permission request, it waits in outside until a pick step answers it.
                if (isOurs(i)) {
                    open(i, r == null ? null : stack.peek().activity());
                    top = shadowOf(stack.peek().activity());
                    changed = true;
                } else if (r != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                    outside.add(r);
                }
            }
        }
        // Here a finished activity is paused, stopped and destroyed before the one below it
        // restarts and resumes, and its result arrives after that resume. Android stops and
        // destroys the finished activity only after the one below has resumed, and calls
        // onActivityResult just before onResume.
        while (!stack.isEmpty() && stack.peek().activity().isFinishing()) {
            Opened done = stack.pop();
            done.controller().pause().stop().destroy();
            if (!stack.isEmpty()) {
                Opened below = stack.peek();
                below.controller().restart().resume();
                if (done.caller() == below.activity()) {
                    ShadowActivity s = shadowOf(done.activity());
                    shadowOf(below.activity()).receiveResult(done.forResult(), s.getResultCode(), s.getResultIntent());
                }
            }
            changed = true;
        }
        return changed;
    }

    private boolean isOurs(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            return false;
        }
        try {
            app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            return intent.getComponent().getPackageName().equals(app.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    /** The roots on screen, the activity's first, then each dialog that shows. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (Dialog d : dialogs()) {
            if (d.getWindow() != null) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        roots.addAll(popups());
        return roots;
    }

    /** The popup windows (a popup menu's list) that show over the top activity. */
    private List<View> popups() {
        List<View> shown = new ArrayList<>();
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View v : windows) {
            android.content.Context c = v.getContext();
            while (c instanceof android.content.ContextWrapper w && !(c instanceof Activity)) {
                c = w.getBaseContext();
            }
            if (v.isShown() && c == top() && v.getLayoutParams() instanceof android.view.WindowManager.LayoutParams p
                    && p.type >= android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && p.type <= android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                shown.add(v);
            }
        }
        return shown;
    }

    /** The dialogs that show over the top activity. */
    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper w && !(c instanceof Activity)) {
                c = w.getBaseContext();
            }
            if (d.isShowing() && c == top()) {
                shown.add(d);
            }
        }
        return shown;
    }

    /** A tap (or, held, a long press) on a text, an {@code @id}, or an {@code x,y} point of the step's PNG. */
    private void tap(String target, boolean hold) {
        if (target.matches("\\d+\\s*,\\s*\\d+")) {
            String[] xy = target.split("\\s*,\\s*");
            touch(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), hold);
            return;
        }
        boolean byId = target.startsWith("@");
        String key = byId ? target.substring(1) : target;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = byId ? byIdName(roots.get(i), key) : byText(roots.get(i), key);
            if (v != null) {
                // A row of a list (a popup menu's item) is chosen through its list.
                for (View row = v; !hold && row.getParent() instanceof View parent; row = parent) {
                    if (parent instanceof android.widget.AdapterView<?> list) {
                        int position = list.getPositionForView(row);
                        list.performItemClick(row, position, list.getItemIdAtPosition(position));
                        return;
                    }
                }
                // A View is tapped by calling performClick or performLongClick on the nearest
                // clickable ancestor, not with touch events. So an OnTouchListener or gesture
                // detector on the way never sees the tap, unlike on a device.
                while (!(hold ? v.isLongClickable() : v.isClickable()) && v.getParent() instanceof View parent) {
                    v = parent;
                }
                if (hold) {
                    v.performLongClick();
                } else {
                    v.performClick();
                }
                return;
            }
            for (SemanticsNode node : nodes(roots.get(i))) {
                if (byId ? key.equals(config(node, SemanticsProperties.INSTANCE.getTestTag())) : texts(node).stream().anyMatch(t -> t.trim().equals(key))) {
                    for (SemanticsNode n = node; n != null; n = n.getParent()) {
                        AccessibilityAction<Function0<Boolean>> click =
                                config(n, hold ? SemanticsActions.INSTANCE.getOnLongClick() : SemanticsActions.INSTANCE.getOnClick());
                        // A Compose node is tapped by invoking the OnClick or OnLongClick
                        // semantics action of the node, or of its nearest ancestor that has one,
                        // which bypasses the pointer input handlers a real touch would go through.
                        if (click != null && click.getAction() != null) {
                            click.getAction().invoke();
                            return;
                        }
                    }
                }
            }
        }
        System.out.println("!! nothing to tap: " + target);
    }

    /**
     * Presses the topmost window at a point of the PNG (a dialog is drawn centred there) and lets go
     * at once, or, held, after a second of the clock and of real time (Compose times a long press on
     * both).
     */
    private void touch(int x, int y, boolean hold) {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            System.out.println("!! nothing to tap");
            return;
        }
        View root = roots.get(roots.size() - 1);
        // Every window above the activity is taken to sit centred on it, so a popup anchored
        // elsewhere gets the same offset. On Android, each window's position follows its own
        // gravity and coordinates.
        float dx = (roots.get(0).getWidth() - root.getWidth()) / 2f;
        float dy = (roots.get(0).getHeight() - root.getHeight()) / 2f;
        long down = SystemClock.uptimeMillis();
        press(root, down, MotionEvent.ACTION_DOWN, x - dx, y - dy);
        for (int i = 0; i < (hold ? 50 : 3); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        press(root, down, MotionEvent.ACTION_UP, x - dx, y - dy);
    }

    private static void press(View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    private View byIdName(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    private View byText(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView t && t.getText() != null && t.getText().toString().trim().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void type(String text) {
        for (View root : roots()) {
            View focused = root.findFocus();
            if (focused instanceof EditText e) {
                // The whole text is replaced at once through setText, with no key events or input
                // method, unlike typing on a device.
                e.setText(text);
                return;
            }
            for (SemanticsNode node : nodes(root)) {
                AccessibilityAction<Function1<AnnotatedString, Boolean>> set = config(node, SemanticsActions.INSTANCE.getSetText());
                if (set != null && set.getAction() != null) {
                    // Text goes into the first node with a SetText action in this root, whether or
                    // not that node has focus, and its old text is replaced rather than appended
                    // to.
                    set.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
                    return;
                }
            }
            EditText first = firstEditText(root);
            if (first != null) {
                first.setText(text);
                return;
            }
        }
        System.out.println("!! nothing to type into");
    }

    private EditText firstEditText(View v) {
        if (v instanceof EditText e && e.isShown()) {
            return e;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = firstEditText(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void back() {
        List<Dialog> shown = dialogs();
        if (!shown.isEmpty()) {
            // Back on a dialog calls its onBackPressed directly, instead of dispatching a back key
            // event to the dialog's window as Android does.
            shown.get(shown.size() - 1).onBackPressed();
            return;
        }
        if (top() instanceof ComponentActivity c) {
            c.getOnBackPressedDispatcher().onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    /** Scrolls the last scrollable container on screen down by most of its height. */
    private void scroll() {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<SemanticsNode> nodes = nodes(roots.get(i));
            for (int n = nodes.size() - 1; n >= 0; n--) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> by =
                        config(nodes.get(n), SemanticsActions.INSTANCE.getScrollBy());
                // The scroll is an instant jump through the ScrollBy semantics action, by 80% of
                // the node's height (a node 600 px high moves 480 px), with no drag or fling,
                // unlike a swipe.
                if (by != null && by.getAction() != null) {
                    by.getAction().invoke(0f, nodes.get(n).getBoundsInRoot().getHeight() * 0.8f);
                    return;
                }
            }
            View v = scrollable(roots.get(i));
            if (v != null) {
                // A View container jumps with scrollBy by 80% of its height, again with no touch,
                // drag or fling.
                v.scrollBy(0, (int) (v.getHeight() * 0.8f));
                return;
            }
        }
        System.out.println("!! nothing to scroll");
    }

    private View scrollable(View v) {
        if (v.isShown() && v.canScrollVertically(1)) {
            return v;
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = scrollable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest request = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        if (request == null || request == answered) {
            System.out.println("!! no permission request");
            return;
        }
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same answer, unlike the system dialog, which lets
        // each one be granted or denied on its own.
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        answered = request;
        // Through the activity's own dispatch, which clears its pending request as the system's answer does.
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /** The last started intent; for a chooser, also the intent it carries. */
    private void intent() {
        System.out.println("intent: " + (lastIntent == null ? "none" : lastIntent.toUri(0)));
        Intent inner = lastIntent != null && Intent.ACTION_CHOOSER.equals(lastIntent.getAction())
                ? lastIntent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class) : null;
        if (inner != null) {
            Object stream = inner.getExtras() == null ? null : inner.getExtras().get(Intent.EXTRA_STREAM);
            System.out.println("  chooses: " + inner.getAction() + " type=" + inner.getType() + " stream=" + stream);
        }
    }

    private void pick(String path) {
        if (outside.isEmpty() || top() == null) {
            System.out.println("!! nothing waits for a result");
            return;
        }
        ShadowActivity.IntentForResult request = outside.remove(outside.size() - 1);
        // The answer is always RESULT_OK with a file: Uri of the given path, whereas a system
        // picker on a device answers with a content: Uri and can be cancelled.
        Intent data = new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile()));
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
    }

    private void report(String line) throws Exception {
        step++;
        System.out.println("== " + step + ": " + line);
        System.out.println("activity: " + (top() == null ? "none (app closed)" : top().getClass().getName()));
        if (crash != null) {
            System.out.println("!! crash: " + crash.getClass().getName() + ": " + String.valueOf(crash.getMessage()).lines().findFirst().orElse(""));
            appFrames(crash).forEach(f -> System.out.println("     at " + f));
            crash.printStackTrace();
            crash = null;
        }
        for (View root : roots()) {
            List<String> texts = new ArrayList<>();
            viewTexts(root, texts);
            for (SemanticsNode node : nodes(root)) {
                texts.addAll(texts(node));
            }
            for (String t : texts) {
                System.out.println("  | " + t.replace('\n', ' '));
            }
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logIndex < logs.size(); logIndex++) {
            ShadowLog.LogItem item = logs.get(logIndex);
            if (item.type >= android.util.Log.DEBUG && !FRAMEWORK_TAGS.contains(item.tag)) {
                System.out.println("log: " + item.tag + ": " + item.msg + (item.throwable == null ? "" : " " + item.throwable));
            }
        }
        shot(String.format("%02d", step));
    }

    private void viewTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView t && t.getText() != null && !t.getText().toString().isBlank()) {
            out.add(t.getText().toString());
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                viewTexts(g.getChildAt(i), out);
            }
        }
    }

    /** The Compose semantics nodes under a root, in order, that lie on screen. */
    private List<SemanticsNode> nodes(View v) {
        List<SemanticsNode> out = new ArrayList<>();
        collectCompose(v, out);
        return out;
    }

    private void collectCompose(View v, List<SemanticsNode> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof ViewRootForTest root) {
            walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                collectCompose(g.getChildAt(i), out);
            }
        }
    }

    private void walk(SemanticsNode node, List<SemanticsNode> out) {
        androidx.compose.ui.geometry.Rect r = node.getBoundsInRoot();
        if (r.getWidth() <= 0 || r.getHeight() <= 0) {
            return;
        }
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }

    private static <T> T config(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
    }

    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = config(node, SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> out.add(t.getText()));
        }
        AnnotatedString edit = config(node, SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) {
            out.add(edit.getText());
        }
        List<String> described = config(node, SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null && text == null) {
            out.addAll(described);
        }
        return out;
    }

    private void shot(String name) throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) {
            return;
        }
        View main = roots.get(0);
        int w = Math.max(1, main.getWidth());
        int h = Math.max(1, main.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        main.draw(canvas);
        for (View dialog : roots.subList(1, roots.size())) {
            // Each window above the activity, popups included, is drawn centred over a fixed
            // translucent colour. On Android a popup is not dimmed, and each window keeps its own
            // position and dim amount.
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate((w - dialog.getWidth()) / 2f, (h - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("start.shots", "target/shots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("shot: " + file.getPath());
    }
}
