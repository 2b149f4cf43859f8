/* Stand-in for the Evdezo (Hansel) analytics SDK (not served here): only the members this app
 * calls. Nothing is uploaded; the user id, profile attributes and events are kept in memory. */
package io.evdezo.hanselsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Evdezo {
    private static final User USER = new User();
    private static final List<String> EVENTS = new ArrayList<>();

    private Evdezo() {
    }

    public static User getUser() {
        return USER;
    }

    /** Records an event by name (its properties are not kept). */
    public static synchronized void logEvent(String name, Map<String, ?> properties) {
        EVENTS.add(name);
    }

    /** The user the events are attributed to. */
    public static final class User {
        private String userId;
        private final Map<String, Object> attributes = new HashMap<>();

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public synchronized void putAttribute(String key, Object value) {
            attributes.put(key, value);
        }
    }
}
