/* Stand-in for the Evdezo tracker's event-group host (io.evdezo.ujmtracker, not served here):
 * only the members EventGroup calls. */
package io.evdezo.ujmtracker.event;

import java.util.ArrayList;

public interface GroupProvider {
    String getGroupId();

    String resolveName(String name);

    boolean accepts(TrackEvent event);

    TrackEvent createPersistentEvent(TrackEvent event);

    int getMaxQueueSize();

    int getTrimCount();

    FlushPolicy getFlushPolicy();

    ArrayList<TrackEvent> selectBatch(ArrayList<TrackEvent> queue, boolean force);

    void sendBatch(ArrayList<TrackEvent> batch, SendSuccessCallback onSuccess, SendEndCallback onEnd);

    interface FlushPolicy {
        boolean shouldFlush(EventGroup group);
    }
}
