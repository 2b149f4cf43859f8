/* Stand-in for the Evdezo tracker's send callback (io.evdezo.ujmtracker, not served here). */
package io.evdezo.ujmtracker.event;

public interface SendEndCallback {
    void onEnd();
}
