package com.calvitor.www.calvitor.main;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.ContextWrapper;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import io.socket.thread.EventThread;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Stand-in for libGDX's Android renderer (GL surface, EGL), which Robolectric has not: a libGDX
 * AndroidApplication's initializeForView runs the game on libGDX's headless backend
 * (HeadlessApplication: create then render about 60 times a second, each frame on socket.io's
 * event thread, as {@link #onEventThread} tells) at the
 * size of the plain view it hands back, with the app's assets, mock audio and a GL that draws
 * nothing; the view's touches reach the game's input processor. Register it with
 * {@code @Config(shadows = GdxHost.class, instrumentedPackages = "com.badlogic.gdx.backends.android")}.
 */
@Implements(AndroidApplication.class)
public class GdxHost extends ShadowActivity {
    @RealObject
    private AndroidApplication activity;
    private HeadlessApplication app;

    @Implementation
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        View view = new View(activity);
        app = start(listener, view, activity);
        return view;
    }

    /**
     * Runs the listener headless at the view's size once the view is laid out (as a GL surface
     * starts the game after layout), reading the app's assets; the view's touches reach the
     * game's input processor on the render thread.
     */
    public static HeadlessApplication start(ApplicationListener game, View view, ContextWrapper context) {
        MockGraphics graphics = new MockGraphics() {
            @Override public int getWidth() { return view.getWidth(); }
            @Override public int getHeight() { return view.getHeight(); }
            @Override public int getBackBufferWidth() { return view.getWidth(); }
            @Override public int getBackBufferHeight() { return view.getHeight(); }
        };
        MockInput input = new MockInput() {
            InputProcessor processor;
            @Override public void setInputProcessor(InputProcessor p) { processor = p; }
            @Override public InputProcessor getInputProcessor() { return processor; }
        };
        // A GL that draws nothing: every shader compiles and links, every object gets a name.
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (p, m, a) -> {
            String n = m.getName();
            if (n.endsWith("iv") && a.length == 3 && a[2] instanceof IntBuffer) {
                ((IntBuffer) a[2]).put(0, a[1].equals(GL20.GL_COMPILE_STATUS) || a[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
            }
            Class<?> r = m.getReturnType();
            return r == int.class ? (n.startsWith("glCreate") || n.startsWith("glGen") ? 1 : 0)
                    : r == boolean.class ? false : r == float.class ? 0f : r == String.class ? "" : null;
        });
        HeadlessApplication app = new HeadlessApplication(new ApplicationListener() {
            boolean created;

            @Override public void create() { }
            @Override public void render() {
                if (!created) {
                    if (view.getWidth() == 0) return;
                    created = true;
                    Gdx.graphics = graphics;
                    Gdx.input = input;
                    Gdx.files = new DefaultAndroidFiles(context.getAssets(), context, false);
                    Gdx.gl = Gdx.gl20 = gl;
                    game.create();
                    game.resize(view.getWidth(), view.getHeight());
                }
                graphics.updateTime();
                onEventThread(game::render);
            }
            @Override public void resize(int w, int h) { }
            @Override public void pause() { if (created) game.pause(); }
            @Override public void resume() { if (created) game.resume(); }
            @Override public void dispose() { if (created) game.dispose(); }
        });
        view.setOnTouchListener((v, e) -> {
            int x = (int) e.getX(), y = (int) e.getY(), action = e.getActionMasked();
            app.postRunnable(() -> onEventThread(() -> {
                InputProcessor p = input.getInputProcessor();
                if (action == MotionEvent.ACTION_DOWN) p.touchDown(x, y, 0, 0);
                else if (action == MotionEvent.ACTION_MOVE) p.touchDragged(x, y, 0);
                else if (action == MotionEvent.ACTION_UP) p.touchUp(x, y, 0, 0);
            }));
            return true;
        });
        return app;
    }

    /**
     * Runs a frame or a touch on socket.io's event thread, where the game's socket callbacks move
     * its bodies, and waits for it: no callback lands inside a physics step (the Box2D natives
     * abort on a body moved while the world steps).
     */
    private static void onEventThread(Runnable work) {
        CountDownLatch done = new CountDownLatch(1);
        Throwable[] failed = new Throwable[1];
        EventThread.exec(() -> {
            try {
                work.run();
            } catch (Throwable t) {
                failed[0] = t;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failed[0] instanceof RuntimeException) throw (RuntimeException) failed[0];
        if (failed[0] instanceof Error) throw (Error) failed[0];
    }

    @Implementation
    protected void onResume() {
        reflector(Super.class, activity).onResume();
    }

    @Implementation
    protected void onPause() {
        reflector(Super.class, activity).onPause();
    }

    @Implementation
    protected void onDestroy() {
        if (app != null) app.exit();
        reflector(Super.class, activity).onDestroy();
    }

    @Implementation
    public void onWindowFocusChanged(boolean hasFocus) {
        reflector(Super.class, activity).onWindowFocusChanged(hasFocus);
    }

    @ForType(Activity.class)
    interface Super {
        @Direct void onResume();
        @Direct void onPause();
        @Direct void onDestroy();
        @Direct void onWindowFocusChanged(boolean hasFocus);
    }
}
