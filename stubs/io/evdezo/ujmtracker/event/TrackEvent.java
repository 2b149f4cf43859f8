/* Stand-in for the Evdezo tracker's event (io.evdezo.ujmtracker, not served here): only the
 * members EventGroup calls. */
package io.evdezo.ujmtracker.event;

import java.util.Map;

public class TrackEvent {
    public enum CacheState { CSTATE_NOT_CACHED, CSTATE_CACHED }

    private final String id;
    private final String name;
    private final Map<String, Object> properties;
    private final long time;
    private final String meta;
    private CacheState cacheState = CacheState.CSTATE_NOT_CACHED;

    public TrackEvent(String id, String name, Map<String, Object> properties, long time, String meta) {
        this.id = id;
        this.name = name;
        this.properties = properties;
        this.time = time;
        this.meta = meta;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public long getTime() {
        return time;
    }

    public String getMeta() {
        return meta;
    }

    public CacheState getCacheState() {
        return cacheState;
    }

    public void setCacheState(CacheState cacheState) {
        this.cacheState = cacheState;
    }
}
