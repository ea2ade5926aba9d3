/*
 * Drives one app session under Robolectric and prints what the user would see. startServer runs
 * the server and installs a global RxJava hook that counts io-thread work. perform parses one
 * action, does it on the views and then calls settle. settle loops: it idles the main looper, and
 * step() turns each activity the app started into an ActivityController on the stack. It also
 * moves finished activities to closing and destroys them after a delay. The loop ends once nothing
 * has happened for 300 ms. Output goes through show and showScreen, which print a screen or dialog
 * only when its text differs from what printed last recorded for it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.StubServer;

/**
 * The host side of a session under Robolectric, as Android would run the app: starts the server
 * stand-in, launches the MAIN/LAUNCHER activity found through the package manager, starts every
 * activity the app asks for, resumes the one below when the top one finishes, and passes the
 * user's taps and typing to the views. It prints each screen, dialog and toast. No screen logic.
 */
public class Device {
    /**
     * Static because the hook it feeds is global to RxJava; it is the number of tasks running
     * right now on io threads, read by settle().
     */
    private static final AtomicInteger ioRunning = new AtomicInteger();
    /**
     * Guards hookIo so that the schedule handler is installed only once per class loader, however
     * many Devices are made.
     */
    private static boolean hooked;

    private final PrintStream out;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Idling this shadow runs the tasks posted to the main thread and moves its virtual clock.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /** Open activities, bottom first. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Finished activities, paused, with the time they are stopped and destroyed: as on Android,
     * a little after the screen below shows again, so what onPause started (a request) gets out.
     */
    private final Map<ActivityController<? extends Activity>, Long> closing = new LinkedHashMap<>();
    /**
     * Compared in step() with System.currentTimeMillis, so this is real time, not looper time.
     */
    private static final long CLOSE_DELAY_MS = 400;
    /**
     * Last text printed per activity or dialog, plus a marker under the Device itself for the
     * no-screen line. Identity keys keep two equal objects apart, and a text is printed only when
     * it differs from the entry.
     */
    private final Map<Object, String> printed = new IdentityHashMap<>();
    /**
     * Robolectric keeps every toast shown; the ones from this index on have not been printed yet.
     */
    private int toastsSeen;

    /** Runs under a test or session with {@code @Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class})}. */
    public Device(PrintStream out) {
        this.out = out;
        // The shadow of a fresh TabHost shows which shadow class is active, so a missing @Config
        // fails here, before any screen is shown.
        if (!(Shadow.extract(new TabHost(app)) instanceof FrameworkTabHost)) {
            throw new IllegalStateException("the tab bars need @Config(shadows = {FrameworkTabHost.class, FrameworkTabSpec.class}) on the test");
        }
    }

    /** Starts the server stand-in (once a JVM class loader) and points the app's Api at it. */
    public static int startServer() throws Exception {
        // Passes 0 and builds the base URL from the port that comes back.
        int port = StubServer.start(0);
        System.setProperty("yitiku.api.base", "http://127.0.0.1:" + port);
        hookIo();
        return port;
    }

    /** Counts the io-pool work that is running (the requests), so settle() waits for the answers. */
    private static synchronized void hookIo() {
        if (hooked) return;
        hooked = true;
        // Every Runnable RxJava schedules is wrapped; the thread-name test runs on the thread that
        // executes it, so only work on io threads (RxCachedThreadScheduler-N) is counted.
        RxJavaPlugins.setScheduleHandler(r -> () -> {
            boolean io = Thread.currentThread().getName().startsWith("RxCachedThreadScheduler");
            if (io) ioRunning.incrementAndGet();
            try {
                r.run();
            } finally {
                if (io) ioRunning.decrementAndGet();
            }
        });
    }

    /** Resolves the MAIN/LAUNCHER intent of the app's package and starts that activity. */
    public Activity launch() {
        // setPackage limits the query to this app; if several activities declare the launcher
        // category, the first match is taken.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        main.setClassName(app.getPackageName(), found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started directly; whatever that activity starts in turn is picked up by step() inside
        // settle().
        start(main);
        settle();
        return top();
    }

    /** The activity on top, or null when none is open. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The open activities, bottom first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) list.add(c.get());
        return list;
    }

    /**
     * Runs the main looper until the app is quiet: no request running, no activity to start or
     * finish, for 300 ms. Virtual time moves with real time. Gives up after 20 s.
     */
    public void settle() {
        // Real-time bounds, because the io threads run in real time. The looper's virtual clock is
        // moved in 20 ms steps alongside.
        long end = System.currentTimeMillis() + 20000;
        long quietSince = -1;
        while (System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(20));
            // Non-short-circuit | so step() always runs, even when the io count alone already says
            // busy.
            boolean busy = step() | ioRunning.get() > 0 | !closing.isEmpty();
            checkToasts();
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince >= 300) {
                break;
            }
            try {
                // Gives io threads real time to answer between looper rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and returns without the final print.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // After a quiet spell or the 20 s limit, one last idle and step so nothing queued is left
        // unprinted; show() then prints only what changed.
        looper.idle();
        step();
        checkToasts();
        show();
    }

    /**
     * One action: "tap:X", "type:NAME=TEXT", "row:id/LIST=N" or "row:id/LIST=N/id/VIEW" (scrolls
     * the list to its row N, from 0, and taps the row or the view VIEW in it), "back", or a bare X
     * (a tap). X is a visible text or id/NAME.
     */
    public void perform(String action) {
        action = action.trim();
        // Blank actions, such as those from ";;" or an empty line, are skipped with no output.
        if (action.isEmpty()) return;
        out.println("> " + action);
        if (action.equals("back")) {
            pressBack();
        } else if (action.startsWith("type:")) {
            String arg = action.substring(5);
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("type:NAME=TEXT expected, got " + action);
            type(arg.substring(0, eq), arg.substring(eq + 1));
        } else if (action.startsWith("row:")) {
            // Splits at '=' and at a '/' that starts id/: "id/list=3/id/btn" gives id/list, 3 and
            // id/btn. The limit of 3 keeps any further slashes in the last part.
            String[] arg = action.substring(4).split("=|/(?=id/)", 3);
            // N must be plain digits, so parseInt cannot fail and a sign is rejected.
            if (arg.length < 2 || !arg[1].matches("\\d+")) throw new IllegalArgumentException("row:id/LIST=N or row:id/LIST=N/id/VIEW expected, got " + action);
            tapRow(arg[0], Integer.parseInt(arg[1]), arg.length > 2 ? arg[2] : null);
        } else {
            tap(action.startsWith("tap:") ? action.substring(4) : action);
        }
        // Every action ends in settle(), so the app's answer and any new screen are printed before
        // the next action.
        settle();
    }

    /** Taps the view named by its visible text or by id/NAME, as a finger would: the nearest clickable view takes it. */
    public void tap(String name) {
        tap(find(name));
    }

    /**
     * Scrolls the list (a RecyclerView) named by id/NAME to its row at position (from 0, as the
     * adapter counts, headers included) and taps the row, or the view named by id/VIEW in it.
     */
    public void tapRow(String list, int position, String view) {
        View v = find(list.startsWith("id/") ? list : "id/" + list);
        if (!(v instanceof RecyclerView)) throw new IllegalArgumentException(list + " is no RecyclerView");
        RecyclerView rc = (RecyclerView) v;
        // The scroll is followed by settle() so the row gets laid out;
        // findViewHolderForAdapterPosition sees only rows that are laid out.
        rc.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder row = rc.findViewHolderForAdapterPosition(position);
        if (row == null) throw new IllegalArgumentException("no row " + position + " in " + list);
        if (view == null) {
            tap(row.itemView);
            return;
        }
        // substring(3) drops the id/ prefix of VIEW; the search stays inside this row's view.
        View in = findShownById(row.itemView, app.getResources().getIdentifier(view.substring(3), "id", app.getPackageName()));
        if (in == null) throw new IllegalArgumentException("no visible view " + view + " in row " + position + " of " + list);
        tap(in);
    }

    private void tap(View v) {
        View target = v;
        // Climbs to the nearest clickable ancestor, as a touch on a plain text inside a clickable
        // row reaches the row.
        while (target != null && !target.isClickable()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        // With no clickable ancestor, the click goes to the view itself.
        if (target == null) target = v;
        // a device's taps are seconds apart; the app drops taps within 500 ms of each other
        looper.idleFor(Duration.ofMillis(600));
        target.performClick();
    }

    /** Types text into the input named by id NAME (or id/NAME), replacing what it holds. */
    public void type(String name, String text) {
        View v = find(name.startsWith("id/") ? name : "id/" + name);
        EditText edit = v instanceof EditText ? (EditText) v : firstEdit(v);
        if (edit == null) throw new IllegalArgumentException("no text input in " + name);
        edit.requestFocus();
        edit.setText(text);
    }

    public void pressBack() {
        Activity a = top();
        if (a == null) return;
        // A showing dialog takes back first; if the activity finishes instead, step() notices it
        // during the settle that follows.
        Dialog d = topDialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            a.onBackPressed();
        }
    }

    /** Finishes every open activity (end of a session or test). */
    public void close() {
        // Top first. A failing teardown is printed and the remaining activities still close.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            try {
                // Open activities are at least started, so pause comes before stop; those already
                // destroyed are skipped so nothing is destroyed twice.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException e) {
                out.println("[close] " + c.get().getClass().getName() + ": " + e);
            }
        }
        stack.clear();
        // Activities in closing were paused when they finished, so they need only stop and
        // destroy.
        for (ActivityController<? extends Activity> c : closing.keySet()) {
            try {
                if (!c.get().isDestroyed()) c.stop().destroy();
            } catch (RuntimeException e) {
                out.println("[close] " + c.get().getClass().getName() + ": " + e);
            }
        }
        closing.clear();
        looper.idle();
    }

    /** Visible texts of the top screen and of the dialog over it, in order. */
    public List<String> texts() {
        List<String> list = new ArrayList<>();
        Activity a = top();
        // The screen's texts come first; the dialog's follow, with images on, so a dialog of
        // tappable pictures still lists something.
        if (a != null) collect(a.getWindow().getDecorView(), list, false);
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) collect(d.getWindow().getDecorView(), list, true);
        return list;
    }

    /** The dialog showing last over the top screen, or null. */
    public Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Newest first. A dialog with no owner activity is taken as being over the top screen.
            if (d.isShowing() && (d.getOwnerActivity() == null || d.getOwnerActivity() == top())) return d;
        }
        return null;
    }

    // ---- activities ----

    private void start(Intent intent) {
        // An intent that names no component is for no activity of this app, so it is printed and
        // not followed.
        if (intent.getComponent() == null) {
            out.println("[outside the app] " + intent);
            return;
        }
        String cls = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            // Only a missing class is caught; a class that is no Activity makes asSubclass throw
            // ClassCastException.
            type = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("[not built] " + cls);
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The one below is paused before the new one is set up and stopped after it, the order
        // Android uses when a screen opens over another. One that is already finishing is left to
        // step().
        if (below != null && !below.get().isFinishing()) below.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        stack.add(c);
        out.println("[screen] " + cls);
        // Robolectric's setup() runs create, start, postCreate, resume and visible.
        c.setup();
        if (below != null && !below.get().isFinishing()) below.stop();
        looper.idle();
        showScreen(c.get());
    }

    /** Starts what the app asked for and removes what finished; true if anything happened. */
    private boolean step() {
        boolean did = false;
        Intent next;
        // Robolectric records startActivity calls instead of running them; each is taken off that
        // queue and started here, newest on top.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
            looper.idle();
            did = true;
        }
        // Walks top down so removing by index leaves the lower indexes valid; a finished activity
        // below the top is removed too.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            // Only a finished top is paused here and has the one below resumed; a lower one was
            // already stopped when something opened over it.
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!a.isDestroyed()) {
                if (wasTop) c.pause();
                // Kept paused for CLOSE_DELAY_MS. An activity finished at t is stopped and
                // destroyed by the first step at or after t+400 ms, after the one below has
                // resumed.
                closing.put(c, System.currentTimeMillis() + CLOSE_DELAY_MS);
            }
            out.println("[closed] " + a.getClass().getName());
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> now = stack.get(stack.size() - 1);
                // restart() then resume() brings the stopped activity back, as when the screen
                // over it goes.
                if (!now.get().isFinishing()) now.restart().resume();
            }
            looper.idle();
            did = true;
        }
        long now = System.currentTimeMillis();
        // An explicit iterator so entries can be removed while walking the map.
        for (Iterator<Map.Entry<ActivityController<? extends Activity>, Long>> it = closing.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ActivityController<? extends Activity>, Long> e = it.next();
            if (now < e.getValue()) continue;
            it.remove();
            if (!e.getKey().get().isDestroyed()) e.getKey().stop().destroy();
            looper.idle();
            did = true;
        }
        return did;
    }

    // ---- output ----

    private void checkToasts() {
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.println("[toast] " + toastText(toasts.get(i)));
        }
        toastsSeen = toasts.size();
    }

    /** The text of a toast (made by makeText, or the texts of its own view). */
    public static String toastText(Toast t) {
        // Robolectric's Toast keeps the text of makeText/setText in its shadow
        Object text = ReflectionHelpers.getField(Shadow.extract(t), "text");
        // A toast with its own view and no text: that view's texts are joined with spaces.
        if (text == null && t.getView() != null) {
            List<String> list = new ArrayList<>();
            collectAll(t.getView(), list);
            text = String.join(" ", list);
        }
        // String.valueOf so a toast with neither prints null instead of throwing.
        return String.valueOf(text);
    }

    private void show() {
        Activity a = top();
        if (a == null) {
            // Keyed by this Device, so the line prints at most once per Device.
            if (!"".equals(printed.get(this))) out.println("[no screen open]");
            printed.put(this, "");
            return;
        }
        showScreen(a);
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) {
            List<String> dl = new ArrayList<>();
            collect(d.getWindow().getDecorView(), dl, true);
            String ds = String.join(" | ", dl);
            // Printed only when the dialog's texts differ from what was last printed for it.
            if (!ds.equals(printed.get(d))) {
                out.println("[dialog " + d.getClass().getSimpleName() + "] " + ds);
                printed.put(d, ds);
            }
        }
    }

    private void showScreen(Activity a) {
        List<String> list = new ArrayList<>();
        collect(a.getWindow().getDecorView(), list, false);
        String s = String.join(" | ", list);
        if (!s.equals(printed.get(a))) {
            out.println("[" + a.getClass().getSimpleName() + "] " + s);
            printed.put(a, s);
        }
    }

    /** Shown texts and inputs; with images, also the pictures that take taps (a dialog may hold nothing else). */
    private void collect(View v, List<String> list, boolean images) {
        // A hidden view hides its whole subtree; only the visibility flag is checked, not size or
        // position.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText and CompoundButton are TextViews too, so they are matched before the plain
        // TextView case.
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            // An empty input shows its hint, or nothing if it has none.
            String text = e.getText().length() > 0 ? e.getText().toString() : String.valueOf(e.getHint() == null ? "" : e.getHint());
            list.add("[input " + idOf(v) + "] " + text);
        } else if (v instanceof CompoundButton) {
            list.add((((CompoundButton) v).isChecked() ? "[x " : "[ ") + idOf(v) + "] " + ((TextView) v).getText());
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) list.add(t.toString().trim());
        } else if (images && v instanceof ImageView && v.isClickable() && v.getId() != View.NO_ID) {
            list.add("[image " + idOf(v) + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), list, images);
        }
    }

    private static void collectAll(View v, List<String> list) {
        // Unlike collect(), there is no visibility check and no trimming, so every non-empty text
        // in the toast's view is read.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) list.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectAll(((ViewGroup) v).getChildAt(i), list);
        }
    }

    /** "id/NAME" of the view or of its nearest ancestor with an id. */
    private String idOf(View v) {
        // Walks up through the parents until a view has an id the resources can name.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getId() != View.NO_ID) {
                try {
                    return "id/" + p.getResources().getResourceEntryName(p.getId());
                } catch (Resources.NotFoundException ignored) {
                    // an id made in code
                }
            }
        }
        // No named id up to the root: the label gets an empty id part.
        return "";
    }

    // ---- finding views ----

    /** The shown view named by text (exact, else contained) or by id/NAME: in the dialog if one shows (it takes the taps), else on the screen. */
    public View find(String name) {
        List<View> roots = new ArrayList<>();
        Dialog d = topDialog();
        if (d != null && d.getWindow() != null) {
            roots.add(d.getWindow().getDecorView());
        } else if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        if (roots.isEmpty()) throw new IllegalArgumentException("no screen open");
        if (name.startsWith("id/")) {
            int id = app.getResources().getIdentifier(name.substring(3), "id", app.getPackageName());
            // getIdentifier gives 0 for a name the app's resources lack.
            if (id == 0) throw new IllegalArgumentException("no id " + name);
            for (View root : roots) {
                View v = findShownById(root, id);
                if (v != null) return v;
            }
            throw new IllegalArgumentException("no visible view " + name);
        }
        // Every root is tried for an exact match before any contained one. So "登录" picks a view
        // reading exactly that over one whose text merely contains it.
        for (boolean exact : new boolean[]{true, false}) {
            for (View root : roots) {
                View v = findByText(root, name, exact);
                if (v != null) return v;
            }
        }
        throw new IllegalArgumentException("no visible view with text \"" + name + "\"");
    }

    private static View findShownById(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShownById(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findByText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Inputs are skipped, so typed text can't be tapped by its content; id/NAME reaches them.
        if (v instanceof TextView && !(v instanceof EditText)) {
            String t = ((TextView) v).getText().toString().trim();
            if (exact ? t.equals(text) : t.contains(text)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findByText(g.getChildAt(i), text, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static EditText firstEdit(View v) {
        // Depth-first, so this is the first EditText in layout order under the named view.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = firstEdit(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
