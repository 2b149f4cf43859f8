package com.calvitor.www.socket;

import android.content.Context;

import com.calvitor.www.calvitor.R;
import com.calvitor.www.common.Common;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

/**
 * The socket.io connection to the Snake & Ladder game server (namespace /sll of the socket
 * setting), signed with the user's token, key and id. One at a time; disconnect drops it, and the
 * next get builds a new one with the credentials of that moment.
 */
public class SocketConnection {
    private static SocketConnection instance;
    private final Socket socket;

    private SocketConnection(Context context) {
        socket = open(context, "/sll", "");
    }

    public static synchronized SocketConnection get(Context context) {
        if (instance == null) instance = new SocketConnection(context);
        return instance;
    }

    /** A socket to namespace of the socket setting, reconnecting, with the user's credentials. */
    static Socket open(Context context, String namespace, String extraQuery) {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.reconnectionDelay = 1000;
        options.reconnectionDelayMax = 5000;
        options.reconnectionAttempts = 50;
        options.transports = new String[]{"websocket"};
        options.query = "authorization=" + Common.get().getSharedPrefData("token") + "&key=" + Common.get().getSharedPrefData("key")
                + "&userId=" + Common.get().getSharedPrefData("userId") + extraQuery;
        try {
            return IO.socket(context.getString(R.string.socket_url) + namespace, options);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("bad socket_url setting", e);
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public void connect() {
        socket.connect();
    }

    public boolean isConnected() {
        return socket.connected();
    }

    public void disconnect() {
        socket.disconnect();
        socket.off();
        synchronized (SocketConnection.class) {
            if (instance == this) instance = null;
        }
    }
}
