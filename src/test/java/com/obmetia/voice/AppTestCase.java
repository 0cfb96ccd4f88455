package com.obmetia.voice;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: the stand-in server on loopback behind the app's base-URL setting, activities and services
 * started as the system would start them from the intents the app sends, and the main looper turned while the app's
 * background work (HTTP, timers) finishes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {
    /**
     * Static and started once per JVM, so later test classes reuse the same server and base URL.
     */
    protected static BackendServer server;
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = BackendServer.start();
            // Must be set before the app builds its first request, which is why this is a
            // @BeforeClass step.
            System.setProperty("voice.baseUrl", server.baseUrl());
        }
    }

    @After
    public void destroyAll() {
        // Newest first, so each screen is destroyed before the one that started it.
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = activities.get(i);
            // Skips activities the app has already finished and destroyed.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        for (ServiceController<? extends Service> s : services) s.destroy();
        idle();
    }

    /** A fresh account on the server, logged in on the device as the login screen would leave it. */
    protected String loginAs(String mobile) {
        // Reuses an existing account; a new one gets the password 123456.
        if (server.user(mobile) == null) server.addUser(mobile, "123456", null);
        // Saving the login model is the state the app treats as logged in.
        new com.obmetia.voice.model.LoginModel(server.login(mobile)).save();
        return mobile;
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(
                (Class<? extends Activity>) classOf(intent), intent).setup();
        activities.add(c);
        idle();
        return (T) c.get();
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(app(), cls));
    }

    /** Starts what the app asked the system to start last: services first, then the newest activity. */
    protected <T extends Activity> T follow() {
        ShadowApplication sa = shadowOf(app());
        // Waits because the start may come from a background reply.
        waitFor(() -> sa.peekNextStartedActivity() != null);
        // Services are started before the activity, so the new screen finds them running.
        startServices();
        Intent next = sa.getNextStartedActivity();
        // Drains the queue and keeps only the last intent; earlier ones are never launched.
        for (Intent i; (i = sa.getNextStartedActivity()) != null; ) next = i;
        return launch(next);
    }

    /** Runs the services the app started; MusicService is started as a foreground service. */
    protected void startServices() {
        ShadowApplication sa = shadowOf(app());
        for (Intent i; (i = sa.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> running = null;
            // A service already running gets the new intent instead of a second instance, as on a
            // device.
            for (ServiceController<? extends Service> s : services) if (s.get().getClass() == classOf(i)) running = s;
            if (running == null) {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) classOf(i);
                running = Robolectric.buildService(cls, i).create();
                services.add(running);
            }
            running.withIntent(i).startCommand(0, 0);
        }
        idle();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An intent naming a class not on the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper's due work, giving the app's background threads a moment to post theirs. */
    protected void idle() {
        // Five rounds of 10 ms give background threads about 50 ms to post back.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Turns the looper on every pass, so posted callbacks can make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
            } catch (Exception ignored) {
                // not there yet
            }
            // Fails after 10 seconds.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /** The first TextView under root that shows exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What a tap on this view reaches: the view itself or the nearest clickable view around it. */
    protected static View clickable(View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }

    /** The texts a person sees on a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Invisible or gone subtrees are left out, as a person would not see them.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Draws a window's decor view into a PNG. */
    public static void png(View decor, File file) throws IOException {
        // A view that was never laid out has size 0, so it falls back to 480x800; createBitmap
        // needs a positive size.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 100 has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
