package com.calvitor.www.socket;

import android.content.Context;

import io.socket.client.Socket;

/**
 * The socket.io connection to the quiz server for one quiz type, namespace /quiz of the socket setting, signed like SocketConnection. One at a time: asking for
 * another one drops the old connection.
 */
public class SocketSingleton {
    private static SocketSingleton instance;
    private final String key;
    private final Socket socket;

    private SocketSingleton(Context context, String quizType) {
        key = quizType;
        socket = SocketConnection.open(context, "/quiz", "&quizType=" + quizType);
    }

    public static synchronized SocketSingleton get(Context context, String quizType) {
        if (instance != null && !instance.key.equals(quizType)) instance.disconnect();
        if (instance == null) instance = new SocketSingleton(context, quizType);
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
        synchronized (SocketSingleton.class) {
            if (instance == this) instance = null;
        }
    }
}
