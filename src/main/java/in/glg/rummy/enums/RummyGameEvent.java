package in.glg.rummy.enums;

/** The game server connection's state changes, posted on the EventBus. */
public enum RummyGameEvent {
    SERVER_CONNECTED, SERVER_DISCONNECTED
}
