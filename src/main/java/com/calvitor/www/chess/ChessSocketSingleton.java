/*
 * Keeps one process-wide socket.io connection to the chess server together with a partial wake
 * lock that stays held while the connection exists. get builds the instance on first use, whose
 * constructor creates the socket and acquires the lock, and stores the newest context on each
 * call. connect opens the socket, and disconnect releases the lock, closes the socket, removes all
 * its listeners and clears the instance so the next get builds a fresh socket and lock. The
 * registered handlers only log.
 */
package com.calvitor.www.chess;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.calvitor.www.common.Common;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class ChessSocketSingleton {

    private static ChessSocketSingleton instance;
    private Context context;
    private String sessionKey;

    PowerManager.WakeLock wakeLock;

    /**
     * The wake lock is acquired without a timeout and is held until disconnect releases it.
     */
    public ChessSocketSingleton(Context context) {
        this.context = context;
        this.sessionKey = sessionKey;
        socket = getServerSocket();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK |
                PowerManager.ON_AFTER_RELEASE, "gameapp:SocketConnection");
        wakeLock.acquire();
    }

    private static synchronized ChessSocketSingleton createInstance(Context context) {
        if (instance == null) {
            instance = new ChessSocketSingleton(context);
        }
        return instance;
    }

    /**
     * The unsynchronized check skips locking once an instance exists; createInstance checks again
     * under the lock so only one instance is built.
     */
    public static ChessSocketSingleton get(Context context) {
        if (instance == null) instance = createInstance(context);
        instance.context = context;
        return instance;
    }

    private Socket socket;
    /**
     * Counts connect events, including reconnects, since the last disconnect.
     */
    int connectCount = 0;

    public void connect() {
        if (socket != null) {
            socket.connect();
        }

    }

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
            // off with no arguments removes every listener, including those added by other classes
            // through getSocket.
            socket.off();
        }
        instance = null;
    }

    public Socket getServerSocket() {
        try {
            IO.Options options = new IO.Options();
            // forceNew gives each instance its own connection; reconnection waits from 1 to 5
            // seconds and stops after 50 attempts, using only the websocket transport.
            options.forceNew = true;
            options.reconnection = true;
            options.reconnectionDelay = 1000;
            options.reconnectionDelayMax = 5000;
            options.reconnectionAttempts =50;
            options.transports = new String[] { "websocket" };
            options.path = "/socket.io";
            // Token, key and user id are read once when the socket is built, so new credentials
            // take effect only after disconnect and a new get.
            options.query= "authorization="+ Common.get().getSharedPrefData("token")+"&key="+ Common.get().getSharedPrefData("key")
            +"&userId="+Common.get().getSharedPrefData("userId");
            socket = IO.socket("https://chess.server.example/chess", options);


            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    connectCount++;
                    Log.i("socket", "socket connect " + connectCount);
                    Log.i("socket", " socket id:  " + socket.id());
                }
            })
                    .on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

                        @Override
                        public void call(Object... args) {
                            Log.e("chess", "socket disconnectec");
                        }

                    })

                    .on("event", new Emitter.Listener() {

                        @Override
                        public void call(Object... args) {
                            Log.e("chess", "event call ");
                        }

                    });
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }


        return socket;
    }


    public Socket getSocket() {
        return socket;
    }

}
