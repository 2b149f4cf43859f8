package com.calvitor.carrom;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs a libGDX game off the Android renderer, on a thread of its own: a 1080x1920 screen, a fixed
 * 1/60 s frame, the app's assets, no sound or input device, and a GL that accepts every call and
 * draws nothing, so the game's own logic (physics, turns, fouls, scores) runs frame by frame.
 * Needs libGDX's desktop natives (gdx, box2d, freetype) on the test class path.
 */
public final class HeadlessHost {
    public static final int WIDTH = 1080, HEIGHT = 1920;

    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean running = true;

    /** Whether libGDX's desktop natives are on the class path. */
    public static boolean natives() {
        return HeadlessHost.class.getResource("/libgdx64.so") != null
                && HeadlessHost.class.getResource("/libgdx-box2d64.so") != null
                && HeadlessHost.class.getResource("/libgdx-freetype64.so") != null;
    }

    /** A device part that answers every call with nothing (0, false, "", or another such part). */
    @SuppressWarnings("unchecked")
    static <T> T nothing(Class<T> type, InvocationHandler answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
            if (method.getName().equals("equals")) return proxy == args[0];
            Object answer = answers == null ? null : answers.invoke(proxy, method, args);
            if (answer != null) return answer;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r == String.class) return "";
            return r.isInterface() ? nothing(r, null) : null;
        });
    }

    private static final GL20 NO_DRAWING = nothing(GL20.class, (proxy, method, args) -> {
        if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
            int name = (Integer) args[1];
            ((IntBuffer) args[2]).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
        }
        return method.getName().startsWith("glCreate") ? 1 : null;
    });

    /** The app's assets as a device's internal files. */
    public static Files assets() {
        String root = new File("src/main/assets").getAbsolutePath() + "/";
        return nothing(Files.class, (proxy, method, args) ->
                method.getName().equals("internal") ? new FileHandle(new File(root + args[0])) : null);
    }

    /** Starts the game on its thread and waits for its create(). */
    public static HeadlessHost run(ApplicationListener game, Files files) throws Exception {
        com.badlogic.gdx.utils.GdxNativesLoader.load();
        HeadlessHost host = new HeadlessHost();
        CompletableFuture<Void> created = new CompletableFuture<>();
        Thread loop = new Thread(() -> {
            Gdx.app = nothing(Application.class, (proxy, method, args) -> {
                if (method.getName().equals("postRunnable")) host.queue.add((Runnable) args[0]);
                return method.getName().equals("getType") ? Application.ApplicationType.HeadlessDesktop : null;
            });
            Gdx.graphics = nothing(Graphics.class, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "getWidth": case "getBackBufferWidth": return WIDTH;
                    case "getHeight": case "getBackBufferHeight": return HEIGHT;
                    case "getDeltaTime": return 1 / 60f;
                    case "getGL20": return NO_DRAWING;
                    default: return null;
                }
            });
            Gdx.gl = Gdx.gl20 = NO_DRAWING;
            Gdx.gl30 = null;
            Gdx.files = files;
            Gdx.audio = nothing(com.badlogic.gdx.Audio.class, null);
            Gdx.input = nothing(com.badlogic.gdx.Input.class, null);
            try {
                game.create();
                created.complete(null);
            } catch (Throwable e) {
                created.completeExceptionally(e);
                return;
            }
            while (host.running) {
                for (Runnable r; (r = host.queue.poll()) != null; ) r.run();
                game.render();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
            game.dispose();
        }, "carrom-game");
        loop.setDaemon(true);
        loop.start();
        created.get(20, TimeUnit.SECONDS);
        return host;
    }

    /** Runs the action on the game's thread, between two frames, and returns its result. */
    public <T> T call(Callable<T> action) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        queue.add(() -> {
            try {
                result.complete(action.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    /** Lets frames run until the condition, checked on the game's thread, holds. */
    public void await(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    public void stop() {
        running = false;
    }
}
