package in.glg.rummy.exceptions;

/** A request was made while the game engine has no connection to the game server. */
public class RummyGameEngineNotRunning extends Exception {
    public RummyGameEngineNotRunning(String message) {
        super(message);
    }
}
