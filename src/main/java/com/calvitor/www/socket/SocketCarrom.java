/*
 * Holds one process-wide Socket.IO connection to a game server, kept in a static instance and a
 * static socket. The first get creates the instance, which builds the socket with the stored auth
 * token and user id and takes a ten-minute partial wake lock; callers then call connect.
 * disconnect releases the lock, closes the socket, removes its listeners and drops the instance,
 * so the next get builds everything again.
 */
package com.calvitor.www.socket;

import android.content.Context;
import android.os.PowerManager;

import com.calvitor.www.common.Common;
import com.calvitor.www.custom.L;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.client.SocketIOException;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public class SocketCarrom {
    private static SocketCarrom instance;
    private Context context;
    private static Socket socket;
    PowerManager.WakeLock wakeLock;
    int connectCount = 0;
    private String gameType;
    /**
     * gameType is assigned first because getServerSocket reads it to choose the server URL.
     */
    public SocketCarrom(Context context, String gameType) {
        this.gameType=gameType;
        this.socket = getServerSocket();
        PowerManager powerManager=(PowerManager)context.getSystemService(Context.POWER_SERVICE);
        wakeLock=powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,"gameapp:SocketConnection");
        // The timeout lets the lock lapse after ten minutes even if disconnect is never called.
        wakeLock.acquire(10*60*1000L /*10 minutes*/);
    }

    private static synchronized SocketCarrom createInstance(Context context,String gameType) {
        if (instance == null) {
            instance = new SocketCarrom(context,gameType);
        }
        return instance;
    }

    /**
     * gameType only matters on the first call; later calls return the existing instance and just
     * replace its context.
     */
    public static SocketCarrom get(Context context,String gameType) {
        if(instance ==null) {
            instance = createInstance(context, gameType);
        }
        instance.context = context;
        return instance;
    }

    /**
     * Does nothing when no socket was built; otherwise opens the connection with the options set
     * in getServerSocket.
     */
    public void connect() {
        if(socket!=null) {
            socket.connect();
        }
    }

    public void disconnect() {
        if(wakeLock!=null){
            try {
                // Caught so that a failing release does not stop the socket from being closed
                // below.
                wakeLock.release();
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        connectCount = 0;
        if(socket!=null) {
            socket.disconnect();
            socket.off();
        }
        // Clearing the singleton makes the next get build a new instance, socket and wake lock.
        instance = null;
    }


    /**
     * Builds the Socket.IO client for the game type's namespace and registers its listeners.
     */

    public Socket getServerSocket() {
        try {
                IO.Options options = new IO.Options();
                // forceNew makes the client open its own manager instead of reusing a cached one
                // for the same URL.
                options.forceNew = true;
                options.reconnection = true;
                // Reconnect waits start at 1000 ms and grow to at most 5000 ms, for up to 50
                // attempts.
                options.reconnectionDelay = 1000;
                options.reconnectionDelayMax = 5000;
                options.reconnectionAttempts = 50;
                options.path = "//socket.io";
                // The token and user id are read once, when the socket is built, and sent as query
                // parameters, so a changed token only takes effect with a new instance.
                String query = "Authorization=" + Common.get().getSharedPrefData("token") + "&userId=" + Common.get().getSharedPrefData("userId");
                options.query = query;
                // A gameType of exactly "20" selects the carrom namespace; any other value selects
                // freestyle.
                Socket socket = IO.socket((gameType.equals("20")) ? "https://carrom.gameapp.example/carrom" : "https://carrom.gameapp.example/freestyle", options);
                // The connect listener reads the static field, so it is set here as well as when
                // the constructor stores the return value.
                this.socket=socket;
                socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Counts every connect event, reconnections included, until disconnect
                        // resets it; one drop followed by a reconnect logs 2.
                        connectCount++;
                        L.d(SocketCarrom.class, "socket connect "+connectCount);
                        String socketId=SocketCarrom.socket.id();
                        L.d(SocketCarrom.class, " socket id:  "+socketId);
                    }
                });

                socket.on(Socket.EVENT_ERROR, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        // Only SocketIOException arguments get a stack trace printed; other
                        // arguments are skipped.
                        for(Object arg:args){
                            if(arg instanceof  SocketIOException){
                                ((SocketIOException) arg).printStackTrace();
                            }
                        }
                        L.d(SocketCarrom.class, "socket event ");
                    }
                });



                socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        L.d(SocketCarrom.class, "socket disconnect ");
                    }
                });
                socket.on(Socket.EVENT_DISCONNECT,args -> L.d(SocketCarrom.class, "socket disconnect "));
                socket.on(Socket.EVENT_PING, args -> L.d(SocketCarrom.class, "ping" ));

            socket.on(io.socket.engineio.client.Socket.EVENT_MESSAGE, args -> {
                String msg = args[0].toString();
                L.d(SocketCarrom.class, "Socket Message " + msg);
            });



            return socket;

        } catch (URISyntaxException e) {
            // The URL failed to parse; the error is logged and rethrown unchecked, so the
            // constructor and get fail with it.
            L.d(SocketConnection.class, e.getMessage());
            throw new RuntimeException(e);
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public boolean isConnected(){
        // Returns false rather than failing when no socket exists.
        if(socket!=null) return socket.connected();
        else return  false;
    }
}
