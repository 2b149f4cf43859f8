/* Stand-in for the Evdezo tracker (io.evdezo.ujmtracker, not served here): only the members
 * EventGroup calls. The cache keeps stored events in memory; the dispatcher's handler takes the
 * groups' messages (0 flush wanted, 1 batch sent, -1 batch ended) on the main thread. */
package io.evdezo.ujmtracker.event;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private final Cache cache = new Cache();
    private final Dispatcher dispatcher = new Dispatcher();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public Cache getCache() {
        return cache;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public static final class Cache {
        private final Map<String, Object[]> events = new ConcurrentHashMap<>();

        public void storeEvent(String id, String groupId, String name, Map<String, Object> properties, long time, String meta) {
            events.put(id, new Object[]{groupId, name, properties, time, meta});
        }

        public void removeEvent(String id) {
            events.remove(id);
        }
    }

    public static final class Dispatcher {
        private Handler handler;

        public synchronized Handler getHandler() {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            return handler;
        }
    }
}
