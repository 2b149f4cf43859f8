/*
 * Holds the speed Ludo socket.io connection in a static singleton of its own, separate from
 * `SocketLudo`. Both can exist and hold wake locks at the same time, and they use the same lock
 * tag. The lifecycle is the same: building the holder creates the socket and acquires the wake
 * lock, `connect` opens the link, and `disconnect` releases the lock, closes the socket and clears
 * the singleton. The following `get` then reconnects with fresh credentials.
 */
package com.calvitor.www.Ludo;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.calvitor.www.common.Common;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SocketSpeedLudo {
    private Context context;
    private static SocketSpeedLudo instance = null;
    private Socket socket;
    /**
     * Increases on each `"connect"` event, reconnects included, and is used only in log lines. It
     * goes back to 0 on `disconnect`.
     */
    int connectCount = 0;
    /**
     * Held from construction until `disconnect`, with no timeout.
     */
    PowerManager.WakeLock wakeLock;

    public SocketSpeedLudo(Context context) {
        this.context = context;
        this.socket = getServerSocket();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "gameapp:SocketConnection");
        wakeLock.acquire();
    }

    /**
     * The synchronized re-check keeps concurrent first callers from building two holders.
     */
    private static synchronized SocketSpeedLudo createInstance(Context context) {
        if (instance == null) {
            instance = new SocketSpeedLudo(context);
        }
        return instance;
    }

    public static SocketSpeedLudo get(Context context) {
        if (instance == null) {
            instance = createInstance(context);
        }
        // The latest caller's context replaces the stored one on every call.
        instance.context = context;
        return instance;

    }

    /** Whether a holder is built, so a caller can reach its socket without building one. */
    public static boolean isBuilt() {
        return instance != null;
    }

    public void connect() {
        if (socket != null)
            socket.connect();

    }

    /**
     * The release is guarded because Android throws when the lock is already released. `off()`
     * clears all listeners, so callers must register them again after a rebuild.
     */
    public void disconnect() {
        if (wakeLock != null) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        connectCount = 0;

        if (socket != null) {
            socket.disconnect();
            socket.off();

        }
        // With the singleton cleared, the next `get` builds a new socket and acquires a new wake
        // lock.
        instance = null;
    }

    public Socket getServerSocket() {
        try {
            IO.Options options = new IO.Options();
            // `forceNew` keeps this socket's manager separate from any other socket to the same
            // host.
            options.forceNew = true;
            options.reconnection = true;
            // Automatic reconnection is limited to 50 attempts, waiting 1000 ms at first and
            // backing off to a maximum of 5000 ms.
            options.reconnectionAttempts = 50;
            options.reconnectionDelay = 1000;
            options.reconnectionDelayMax = 5000;
            options.transports = new String[]{"websocket"};
            options.path = "/v2/socket.io";
            // Token, key and user id are read once, when the socket is built. A credential change
            // needs `disconnect` followed by `get`.
            options.query = "Authorization=" + Common.get().getSharedPrefData("token") + "&key=" + Common.get().getSharedPrefData("key") + "&userId=" + Common.get().getSharedPrefData("userId");

            socket = IO.socket("https://speedludo.game-server.example/", options);

            socket.on("connect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    connectCount++;
                    Log.i("socket", "socket connect " + connectCount);
                    Log.i("socket", " socket id:  " + socket.id());
                }
            }).on("event", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                }
            }).on("disconnect", new Emitter.Listener() {
                @Override
                public void call(Object... args) {

                }
            });

        } catch (URISyntaxException e) {
            // A bad server URI surfaces as an unchecked exception from the constructor.
            throw new RuntimeException(e);
        }
        return socket;
    }

    public Socket getSocket() {
        return socket;
    }

    public boolean isConnected() {
        if (socket != null) {
            return socket.connected();
        } else {
            return false;
        }
    }

}
