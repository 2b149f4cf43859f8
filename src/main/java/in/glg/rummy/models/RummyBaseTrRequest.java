package in.glg.rummy.models;

/** A request to the game server: its command and the uuid its reply carries back. */
public class RummyBaseTrRequest {
    private String command;
    private String uuid;

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
