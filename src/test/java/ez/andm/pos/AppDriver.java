package ez.andm.pos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import ez.andm.pos.activity.IntroScreenActivity;
import ez.andm.pos.activity.LoginActivity;
import ez.andm.pos.activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandInServer;

/**
 * Drives the app as a user does, with Robolectric as its host: starts the stand-in server, launches the
 * launcher activity, opens each activity the app starts, types, clicks and waits for the app's background
 * work. The start program (AppStart) also prints each screen's texts and saves it as a PNG.
 */
public class AppDriver implements AutoCloseable {
    public final StandInServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    public Activity current;
    private final boolean show;
    private int shots;
    private Dialog shown;
    private final List<Activity> opened = new ArrayList<>();

    public AppDriver(boolean show) throws java.io.IOException {
        this.show = show;
        File[] old = new File("target/screens").listFiles();
        if (show && old != null) for (File f : old) f.delete();
        if (Boolean.getBoolean("log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    /** Launches the app from its launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, SplashScreenActivity.class);
        return open(intent);
    }

    private Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, intent).setup().get();
            opened.add(current);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle();
        if (show) show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
        return current;
    }

    /** From a fresh start: intro, login with the given account, the expiry alert (OK) if it shows, until the first screen after login. */
    public Activity login(String domain, String emailPhone, String password) {
        openLogin();
        type(R.id.editAccountDomain, domain);
        type(R.id.editEmailPhone, emailPhone);
        type(R.id.editPassword, password);
        click(R.id.btnLogin);
        waitUntil("the first screen after login", () -> {
            View ok = dialog() == null ? null : dialog().findViewById(R.id.buttonPositive);
            if (ok != null) ok.performClick(); // the subscription's expiry alert
            return ok == null && !(current instanceof LoginActivity);
        });
        return current;
    }

    /** From the start to the login screen, through the intro on a fresh install. */
    public LoginActivity openLogin() {
        launch();
        waitUntil("intro or login", () -> !(current instanceof SplashScreenActivity));
        if (current instanceof IntroScreenActivity) click(R.id.tvLogin);
        return waitFor(LoginActivity.class);
    }

    /** The seeded admin of the stand-in server (stubs/server/seed.json). */
    public Activity loginAsAdmin() {
        return login("demo", "an.nguyen@example.com", "demo123");
    }

    /** Runs what the app posted to its main thread, giving its background threads time to answer. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Opens the activities the app starts, until the condition holds (or fails after 30 s). */
    public void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " on " + current + ": " + texts());
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            else idle();
            Dialog top = dialog();
            if (show && top != null && top != shown) show(current.getClass().getSimpleName() + " dialog", top.getWindow().getDecorView());
            shown = top;
        }
    }

    /** Lets the app run for a while, opening the activities it starts. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        try {
            waitUntil("", () -> System.currentTimeMillis() > end);
        } catch (AssertionError ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitFor(Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> screen.isInstance(current));
        return (T) current;
    }

    /** After the screen in front finishes: back to the given screen below it, which gets its result if it asked for one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T back(Class<T> screen) {
        Activity done = current;
        waitUntil(done.getClass().getSimpleName() + " to close", done::isFinishing);
        Activity below = null;
        for (int i = opened.indexOf(done) - 1; i >= 0 && below == null; i--)
            if (screen.isInstance(opened.get(i))) below = opened.get(i);
        if (below == null) throw new AssertionError("no " + screen.getSimpleName() + " below " + done);
        current = below;
        try {
            shadowOf(current).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notForResult) {
        }
        idle();
        return (T) current;
    }

    /** Clicks the item at that position of a list, as a user taps it. */
    public void clickItem(int listId, int position) {
        android.widget.AdapterView<?> list = view(listId);
        if (!shadowOf(list).performItemClick(position))
            throw new AssertionError("nothing happens on tapping item " + position + " of " + app.getResources().getResourceEntryName(listId));
        idle();
        if (show) show("after item " + position + " of " + app.getResources().getResourceEntryName(listId), root());
    }

    /** The dialog on top (the last shown that still shows, as one closing uncovers the one under it), or null. */
    public Dialog dialog() {
        List<Dialog> shownDialogs = ShadowDialog.getShownDialogs();
        for (int i = shownDialogs.size() - 1; i >= 0; i--)
            if (shownDialogs.get(i).isShowing()) return shownDialogs.get(i);
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null ? d.getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    public <V extends View> V view(int id) {
        V v = root().findViewById(id);
        if (v == null) v = current.findViewById(id);
        if (v == null) throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on " + current);
        return v;
    }

    /** Presses OK on the confirmation on top. */
    public void confirm() {
        waitUntil("a confirmation", () -> dialog() != null && dialog().findViewById(R.id.buttonPositive) != null);
        click(R.id.buttonPositive);
    }

    public void type(int id, String text) {
        EditText field = view(id);
        field.setText(text);
        idle();
    }

    public void click(int id) {
        View v = view(id);
        if (!v.performClick()) throw new AssertionError("nothing happens on clicking " + app.getResources().getResourceEntryName(id));
        idle();
        if (show) show("after " + app.getResources().getResourceEntryName(id), root());
    }

    /** The texts the screen (or its dialog on top) shows. */
    public String texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return String.join(" | ", out);
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Prints what the screen shows and saves it under target/screens. */
    public void show(String title, View root) {
        System.out.println("== " + title + ": " + texts());
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, title.replaceAll("\\W+", "_")));
        try (FileOutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}
