/*
 * Keeps one shared Socket.IO connection to a game server picked by a mode code, and holds a
 * partial wake lock while that object exists. Callers obtain it through get, which builds the
 * socket and acquires the lock only when no instance exists, and then call connect. disconnect
 * releases the lock, closes the socket, drops its listeners and clears the shared instance, so the
 * next get builds a fresh one, possibly for another mode. Connect and disconnect events are
 * logged, and successful connects are counted.
 */
package com.calvitor.www.commonflow;

import android.content.Context;
import android.os.PowerManager;
import android.util.Log;

import com.calvitor.www.common.Common;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SocketGame {

    private static final String TAG = "TAG_SocketGame";
    private Socket mSocket;
    private Context context;
    /**
     * Acquired in the constructor with no timeout, so it stays held until disconnect releases it.
     */
    PowerManager.WakeLock wakeLock;

    private static SocketGame instance;

    public SocketGame(Context context, String mode) {
        Log.d(TAG, "SocketGame: ");
        this.context = context;
        mSocket = getServerSocket(mode);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The partial lock keeps the CPU running while the screen is off, so the socket can keep
        // working in the background.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "gameapp:SocketConnection");
        wakeLock.acquire();
    }


    /**
     * The mode is used only when no instance exists; an existing instance is returned as is, with
     * its context replaced by the caller's.
     */
    public static SocketGame get(Context context, String mode) {
        if (instance == null)
            instance = getSync(context, mode);

        instance.context = context;
        return instance;
    }

    /**
     * Re-checks under the class lock, so two callers that both found no instance in get end up
     * sharing one SocketGame.
     */
    private static synchronized SocketGame getSync(Context context, String mode) {
        if (instance == null) {

            Log.d(TAG, "getSync: new socket object"+mode);
            instance = new SocketGame(context, mode);

        }
        return instance;
    }

    public void connect() {
        if (mSocket != null)
            Log.d(TAG, "connect: ");
        mSocket.connect();
    }

    public void disconnect() {
        Log.d(TAG, "disconnect: wip");
        if(wakeLock!=null) {
            // Release is guarded because releasing a lock that is no longer held throws a
            // RuntimeException.
            try {
                wakeLock.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        connectCount=0;
        if (mSocket != null) {
            Log.d(TAG, "disconnect: here");
            mSocket.disconnect();
            mSocket.off();
        }

        // Clearing the shared instance makes the next get create a new socket and acquire a new
        // wake lock.
        instance = null;

    }

    public String getId() {
        if (mSocket != null)
            return mSocket.id();
        else
            return "";
    }

    // number of successful connects since the last disconnect()
    int connectCount = 0;

    public Socket getServerSocket(String mode) {
        try {
            IO.Options options = new IO.Options();
            // forceNew gives this socket its own connection manager instead of reusing one cached
            // for the same host.
            options.forceNew = true;
            options.reconnection = true;
            // Lost connections are retried up to 50 times, waiting 1 second at first and at most 5
            // seconds between tries.
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 5000L;
            options.reconnectionAttempts = 50;
            // Only the WebSocket transport is used, so there is no HTTP long-polling fallback.
            options.transports = new String[]{"websocket"};


          // The token, key and user id from shared preferences go into the handshake query string.
          // They are read once here, so later changes to them need a new SocketGame.
          String  s="Authorization=" + Common.get().getSharedPrefData("token") + "&key=" + Common.get().getSharedPrefData("key") + "&userId=" + Common.get().getSharedPrefData("userId");
            options.query=s;

            // Each known mode selects the server host and the socket.io path that server listens
            // on.
            switch (mode) {

                case "18": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/socket.io";
                    mSocket = IO.socket("https://chess.games.example/", options);

                }
                break;

                case "12": {

                    Log.d(TAG, "getServerSocket" + mode);
                    options.path = "/v1.1/socket.io";
                    mSocket = IO.socket("https://sllr.games.example/", options);

                }
                break;

                case "24": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/v2/socket.io";
                    mSocket = IO.socket("https://ludo.games.example/", options);

                }
                break;

                case "28": { // stick cricket

                    Log.d(TAG, "getServerSocket stick cricket" + mode);
                    options.path = "/socket.io";
                    mSocket = IO.socket("https://stick.games.example/", options);

                }
                break;

                case "32": { // Fruit

                    Log.d(TAG, "getServerSocket Fruit" + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://fs.games.example/", options);

                }
                break;

                case "33": { // ant

                    Log.d(TAG, "getServerSocket Ant" + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://ant.games.example/", options);

                }
                break;


                case "34": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://chain.games.example/", options);

                }
                break;
                case "35": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://stacky.games.example/", options);

                }
                break;

                case "37": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://ballcrush.games.example", options);

                }
                break;
                case "39": {

                    Log.d(TAG, "getServerSocket " + mode);
                    options.path = "/v1/socket.io";
                    mSocket = IO.socket("https://dino.games.example/", options);

                }
                break;

            }

         mSocket.on("connect", new Emitter.Listener() {
             @Override
             public void call(Object... args) {
                 // Runs on every connect, reconnects included, so after the first connect and two
                 // automatic reconnects the count is 3.
                 connectCount = connectCount + 1;
                 Log.d(TAG, "socket connect gameMode:"+ mode);
                 Log.d(TAG, "socket connect " + connectCount);
                 Log.d(TAG, " socket id:  " +mSocket.id());

             }
         }).on("event", new Emitter.Listener() {
             @Override
             public void call(Object... objects) {


             }
         })
                 .on("disconnect", new Emitter.Listener() {
                     @Override
                     public void call(Object... args) {
                         Log.d(TAG, "socket disconnectec" + mode);

                     }
                 });
        } catch (URISyntaxException e) {
            // A malformed server address is rethrown unchecked, so construction fails instead of
            // returning.
            throw new RuntimeException(e);
        }
        return mSocket;
    }

    public Socket getSocket() {
        return mSocket;
    }

    /**
     * Reports false when no socket exists rather than failing.
     */
    public boolean isConnected() {
        if (mSocket != null)
            return mSocket.connected();
        else
            return false;
    }


}
