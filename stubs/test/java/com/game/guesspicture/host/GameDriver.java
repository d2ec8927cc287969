package com.game.guesspicture.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.game.guesspicture.WordActivity;
import com.game.guesspicture.screens.LoadingScreen;
import com.game.guesspicture.screens.WordGame;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Host stand-in for the phone around the game: it launches WordActivity under Robolectric, plays
 * the GL thread (surface 480x800, about 30 frames a second in real time), idles the main looper
 * as the UI thread, and sends taps (game units, y up) and the Back key to the game view.
 */
public class GameDriver {
    public static final int WIDTH = 480;
    public static final int HEIGHT = 800;

    public final ActivityController<WordActivity> controller;
    public final WordActivity activity;
    public final WordGame game;
    private final AtomicInteger frames = new AtomicInteger();
    private volatile boolean running = true;
    private volatile Throwable failure;
    private final Thread glThread;

    private GameDriver() {
        controller = Robolectric.buildActivity(WordActivity.class).setup();
        activity = controller.get();
        game = (WordGame) activity.getApplicationListener();
        final AndroidGraphics graphics = (AndroidGraphics) activity.getGraphics();
        // Every GL call does nothing and gives an empty answer, so nothing is drawn and no GL
        // query gives a real value.
        final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (proxy, method, args) -> defaultValue(method.getReturnType()));
        glThread = new Thread(() -> {
            try {
                // Gets a null config, where the phone's GL thread passes the config it chose.
                graphics.onSurfaceCreated(gl, null);
                graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
                while (running) {
                    graphics.onDrawFrame(gl);
                    frames.incrementAndGet();
                    Thread.sleep(33);
                }
            } catch (InterruptedException e) {
                // stopped
            } catch (Throwable t) {
                failure = t;
            }
        }, "GLThread stand-in");
        glThread.setDaemon(true);
        glThread.start();
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        if (type == String.class) return "";
        return null;
    }

    /** Launches the game and waits until the loading screen has handed over to the main menu. */
    public static GameDriver launch() {
        GameDriver driver = new GameDriver();
        driver.waitUntil(() -> driver.game.getScreen() != null
                && !(driver.game.getScreen() instanceof LoadingScreen), 20000);
        return driver;
    }

    /** Launches the game and returns while the loading screen still shows. */
    public static GameDriver start() {
        GameDriver driver = new GameDriver();
        driver.waitUntil(() -> driver.game.getScreen() != null, 10000);
        return driver;
    }

    public View view() {
        return ((AndroidGraphics) activity.getGraphics()).getView();
    }

    /** Runs the UI thread's pending messages. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        if (failure != null) {
            throw new AssertionError("GL thread failed", failure);
        }
    }

    /** Lets n more frames be drawn, running the UI thread's messages meanwhile. */
    public void frames(int n) {
        int target = frames.get() + n;
        waitUntil(() -> frames.get() >= target, 10000);
    }

    /** Runs r on the GL thread, between frames, and waits for it. */
    public void onGlThread(Runnable r) {
        AtomicBoolean done = new AtomicBoolean();
        activity.postRunnable(() -> {
            r.run();
            done.set(true);
        });
        waitUntil(done::get, 10000);
    }

    public void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the game");
            }
            sleep(5);
        }
        idle();
    }

    public void waitSeconds(double seconds) {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            idle();
            sleep(10);
        }
        frames(2);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at (x, y) in game units, y up. */
    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(2);
    }

    /** A drag from (x1, y1) to (x2, y2) in game units, y up, in a few moves. */
    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frames(1);
        for (int i = 1; i <= 4; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frames(2);
    }

    public void back() {
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    public String screenName() {
        return game.getScreen() == null ? "none" : game.getScreen().getClass().getSimpleName();
    }

    /** Pauses the activity as the phone would; the GL thread keeps drawing meanwhile. */
    public void pause() {
        controller.pause();
        frames(1);
    }

    /** Stops the GL thread and ends the activity's life as far as stop; the settings stay. */
    public void close() {
        controller.pause().stop();
        running = false;
        try {
            glThread.join(2000);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
    }
}
