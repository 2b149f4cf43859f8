package com.calvitor.www.socket;

import android.content.Context;
import android.net.Uri;

import io.socket.client.Socket;

/**
 * The socket.io connection to the chat of one game room (Ludo, Speed Ludo), namespace /chat of the socket setting, signed like SocketConnection. One at a time: asking for
 * another one drops the old connection.
 */
public class SocketChat {
    private static SocketChat instance;
    private final String key;
    private final Socket socket;

    private SocketChat(Context context, String roomId, String name) {
        key = roomId + "|" + name;
        socket = SocketConnection.open(context, "/chat", "&roomId=" + roomId + "&name=" + Uri.encode(name));
    }

    public static synchronized SocketChat get(Context context, String roomId, String name) {
        if (instance != null && !instance.key.equals(roomId + "|" + name)) instance.disconnect();
        if (instance == null) instance = new SocketChat(context, roomId, name);
        return instance;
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
        synchronized (SocketChat.class) {
            if (instance == this) instance = null;
        }
    }
}
