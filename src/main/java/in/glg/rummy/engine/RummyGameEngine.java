package in.glg.rummy.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import in.glg.rummy.R;
import in.glg.rummy.RummyApplication;
import in.glg.rummy.api.RummyOnResponseListener;
import in.glg.rummy.enums.RummyGameEvent;
import in.glg.rummy.exceptions.RummyGameEngineNotRunning;
import in.glg.rummy.models.RummyEvent;
import in.glg.rummy.utils.RummyTLog;
import in.glg.rummy.utils.RummyUtils;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The connection to the rummy game server: one socket.io connection (namespace /rummy of the
 * socket setting) carrying "message"s in the server's XML form. A request goes out as a
 * &lt;request&gt; element (RummyUtils.getObjXMl); its &lt;reply&gt; carries the same uuid and is read into
 * the listener's reply class on the main thread. &lt;event&gt;s the server pushes go to the EventBus as
 * RummyEvents, and the connection's state as RummyGameEvents.
 */
public class RummyGameEngine {
    private static final String TAG = "RummyGameEngine";
    private static final Pattern UUID = Pattern.compile("\\buuid=\"([^\"]*)\"");
    private static RummyGameEngine instance;
    private final Map<String, RummyOnResponseListener> pending = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Socket socket;

    public static synchronized RummyGameEngine getInstance() {
        if (instance == null) instance = new RummyGameEngine();
        return instance;
    }

    public boolean isSocketConnected() {
        return socket != null && socket.connected();
    }

    /** Connects with the user's rummy token, once; SERVER_CONNECTED follows on the EventBus. */
    public synchronized void start(Context context, String token) {
        if (socket != null) return;
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.reconnection = true;
        options.transports = new String[]{"websocket"};
        options.query = "token=" + token;
        try {
            socket = IO.socket(context.getString(R.string.socket_url) + "/rummy", options);
        } catch (URISyntaxException e) {
            throw new IllegalStateException("bad socket_url setting", e);
        }
        socket.on(Socket.EVENT_CONNECT, args -> main.post(() -> EventBus.getDefault().post(RummyGameEvent.SERVER_CONNECTED)));
        socket.on(Socket.EVENT_DISCONNECT, args -> main.post(() -> EventBus.getDefault().post(RummyGameEvent.SERVER_DISCONNECTED)));
        socket.on("message", args -> receive(String.valueOf(args[0])));
        socket.connect();
    }

    public synchronized void stop() {
        if (socket == null) return;
        socket.off();
        socket.disconnect();
        socket = null;
        pending.clear();
    }

    /** Sends a request; the listener (may be null) gets the reply that carries its uuid. */
    public static void sendRequestToEngine(Context context, String request, RummyOnResponseListener listener) throws RummyGameEngineNotRunning {
        RummyGameEngine engine = getInstance();
        Socket socket = engine.socket;
        if (socket == null || !socket.connected()) throw new RummyGameEngineNotRunning("no connection to the game server");
        Matcher m = UUID.matcher(request);
        if (listener != null && m.find()) engine.pending.put(m.group(1), listener);
        socket.emit("message", request);
    }

    private void receive(String message) {
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new StringReader(message));
            p.nextTag();
            if (p.getName().equals("event")) {
                RummyEvent event = read(p, RummyEvent.class);
                main.post(() -> {
                    RummyApplication.getInstance().getEventList().add(event);
                    EventBus.getDefault().post(event);
                });
                return;
            }
            String uuid = p.getAttributeValue(null, "uuid");
            RummyOnResponseListener listener = uuid == null ? null : pending.remove(uuid);
            if (listener == null) return;
            Object reply = read(p, listener.getResponseClass());
            main.post(() -> listener.onResponse(reply));
        } catch (Exception e) {
            RummyTLog.e(TAG, "unreadable message " + message + ": " + e);
        }
    }

    /** The element at the parser as an object of the type: attributes to fields, children to lists. */
    private static <T> T read(XmlPullParser p, Class<T> type) throws Exception {
        T object = type.getDeclaredConstructor().newInstance();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                String value = p.getAttributeValue(null, RummyUtils.snakeCase(f.getName()));
                if (value == null) continue;
                f.setAccessible(true);
                if (f.getType() == String.class) f.set(object, value);
                else if (f.getType() == int.class) f.setInt(object, Integer.parseInt(value));
                else if (f.getType() == boolean.class) f.setBoolean(object, Boolean.parseBoolean(value));
            }
        }
        int depth = p.getDepth();
        while (p.next() != XmlPullParser.END_DOCUMENT && !(p.getEventType() == XmlPullParser.END_TAG && p.getDepth() == depth)) {
            if (p.getEventType() != XmlPullParser.START_TAG) continue;
            Field list = listField(type, p.getName());
            if (list == null) continue;
            Class<?> item = (Class<?>) ((ParameterizedType) list.getGenericType()).getActualTypeArguments()[0];
            list.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<Object> items = (List<Object>) list.get(object);
            items.add(read(p, item));
        }
        return object;
    }

    /** The list field that holds child elements of the tag: "table" elements go to "tables". */
    private static Field listField(Class<?> type, String tag) {
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields())
                if (List.class.isAssignableFrom(f.getType()) && f.getName().equals(tag + "s")) return f;
        return null;
    }
}
