/* Stand-in for a part of the TalvoNix install-attribution SDK that its classes in src/main/java
 * call (the rest of the SDK is not in the source): only those members. One recorded event. */
package com.talvonix.android;

public class Event {
    public String name;
    public long timestamp;
    public String sessionId;
    public long sessionStart;
    public String eventId;
    public String sessionKey;
    public String type;
    public String params;
    public Long count;
}
